package io.realm;

import com.zendanor.scanapp.model.RealmInt;

public interface RealmRuleSetRealmProxyInterface {
    public int realmGet$Id();
    public void realmSet$Id(int value);
    public String realmGet$Name();
    public void realmSet$Name(String value);
    /**
     * A single int EventId sits beside the EventIds list, so a rule set exposes both forms.
     */
    public int realmGet$EventId();
    public void realmSet$EventId(int value);
    public boolean realmGet$EnableOfflineScan();
    public void realmSet$EnableOfflineScan(boolean value);
    /**
     * Every id list holds RealmInt elements rather than plain int values, so callers read ids
     * through that element type.
     */
    public RealmList<RealmInt> realmGet$DoorIds();
    public void realmSet$DoorIds(RealmList<RealmInt> value);
    public RealmList<RealmInt> realmGet$EventIds();
    public void realmSet$EventIds(RealmList<RealmInt> value);
    public RealmList<RealmInt> realmGet$SectionIds();
    public void realmSet$SectionIds(RealmList<RealmInt> value);
    public RealmList<RealmInt> realmGet$TicketTypeIds();
    public void realmSet$TicketTypeIds(RealmList<RealmInt> value);
    public RealmList<RealmInt> realmGet$SessionTimeIds();
    public void realmSet$SessionTimeIds(RealmList<RealmInt> value);
}
