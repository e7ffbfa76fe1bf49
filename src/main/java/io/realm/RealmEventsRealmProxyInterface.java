package io.realm;

public interface RealmEventsRealmProxyInterface {
    public int realmGet$Id();
    public void realmSet$Id(int value);
    public String realmGet$Name();
    public void realmSet$Name(String value);
    public boolean realmGet$IsPastEvent();
    public void realmSet$IsPastEvent(boolean value);
    /**
     * isSelected starts lowercase, unlike the other fields, and the accessor names keep that exact
     * case.
     */
    public boolean realmGet$isSelected();
    public void realmSet$isSelected(boolean value);
    public boolean realmGet$IsAdded();
    public void realmSet$IsAdded(boolean value);
}
