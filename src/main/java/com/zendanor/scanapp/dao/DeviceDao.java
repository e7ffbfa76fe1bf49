/*
 * Stores device rows in the default Realm and looks them up by the DeviceId string. A lookup can
 * return a detached copy of the row, a plain existence check, or only the device's event rule id.
 * Each method opens and closes its own instance, copying rows out before the close. clearDatabase
 * deletes the whole RealmDevice table, which BookingDao.clearRealmDevice also empties.
 */
package com.zendanor.scanapp.dao;

import com.zendanor.scanapp.model.RealmDevice;

import io.realm.Realm;
import io.realm.RealmResults;

public class DeviceDao extends AbstractDao {

    public void storeOrUpdateDevice(final RealmDevice realmDevice) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(realm1 -> realm1.insertOrUpdate(realmDevice));
        realm.close();
    }

    /**
     * Only the argument's DeviceId is used as the key; its other fields are ignored, and null is
     * returned when no stored row matches.
     */
    public RealmDevice getDevice(RealmDevice realmDevice) {
        Realm realm = Realm.getDefaultInstance();
        String deviceId  = realmDevice.getDeviceId();
        RealmDevice realmDevice1  = realm.where(RealmDevice.class)
                .equalTo("DeviceId", deviceId)
                .findFirst();
        if (realmDevice1 != null)
            realmDevice1 = realm.copyFromRealm(realmDevice1);
        realm.close();
        return realmDevice1;
    }

    public boolean isDeviceEmpty(String deviceId) {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<RealmDevice> realmDevices = realm.where(RealmDevice.class)
                .equalTo("DeviceId", deviceId)
                .findAll();
        // The null check is folded into the flag so the instance is closed on a single path before
        // returning.
        boolean isEmpty = null == realmDevices || realmDevices.size() == 0;
        realm.close();
        return isEmpty;
    }

    /**
     * Returns 0 when no device matches, which a caller cannot tell apart from a stored rule id of
     * 0; with several rows for one id, the first in query order is used.
     */
    public int getRealmDeviceRuleId(String deviceId) {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<RealmDevice> result = realm.where(RealmDevice.class)
                .equalTo("DeviceId", deviceId)
                .findAll();
        int EventRuleId = 0;
        if (result != null && result.size() > 0) {
            RealmDevice device = result.first();
            if (device != null) {
                EventRuleId = device.getDeviceEventRuleId();
            }
        }
        realm.close();
        return EventRuleId;
    }

    /**
     * Same lookup as getDevice but keyed by a bare id string: a detached copy of the first match,
     * or null when none match.
     */
    public RealmDevice getRealmDevice(String DeviceId) {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<RealmDevice> result = realm.where(RealmDevice.class)
                .equalTo("DeviceId", DeviceId)
                .findAll();
        RealmDevice realmDevices = null;
        if (result != null && result.size() > 0)
            realmDevices = realm.copyFromRealm(result.first());
        realm.close();
        return realmDevices;
    }

    @Override
    public void clearDatabase() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(realm1 -> realm1.delete(RealmDevice.class));
        realm.close();
    }
}
