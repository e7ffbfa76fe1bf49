/*
 * Fetches, enables and disables device scanners through the API and mirrors each result into the
 * local scanner database; it also keeps sync records in a second database. The list fetches store
 * on an IO thread and deliver on the main thread, while the enable and disable calls set no
 * schedulers. updateDeviceScanner ties the two listeners together: after the DAO refreshes a
 * scanner, it reports it locally and then tells the server the scanner's enabled and online state.
 */
package com.zendanor.scanapp.datasource;

import android.util.Log;

import com.zendanor.scanapp.api.ZendaNorApiService;
import com.zendanor.scanapp.callback.OnPushReceivedListener;
import com.zendanor.scanapp.dao.ScannerDao;
import com.zendanor.scanapp.dao.SyncScannerDao;
import com.zendanor.scanapp.model.PushNotification;
import com.zendanor.scanapp.model.RealmScanner;
import com.zendanor.scanapp.model.RealmSyncScanner;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ScannerDataSource {
    private final ZendaNorApiService mZendaNorApiService;

    private OnDeviceScannerListener mOnDeviceScannerListener;
    private OnPushReceivedListener mOnPushReceivedListener;

    //local database
    private final ScannerDao mScannerDao;
    private final SyncScannerDao mSyncScannerDao;


    public ScannerDataSource(ZendaNorApiService zendaNorApiService,
                             ScannerDao scannerDao, SyncScannerDao syncScannerDao) {
        mZendaNorApiService = zendaNorApiService;
        mScannerDao = scannerDao;
        mSyncScannerDao = syncScannerDao;
    }

    /**
     * Stores the fetched scanners on top of what is already saved, without clearing, so entries
     * stored earlier stay in the database; the String overload below clears first.
     */
    public Observable<List<RealmScanner>> getScanners(int eventId) {
        return mZendaNorApiService.getDeviceScanner(eventId)
                .map(deviceScanners -> {
                    Log.e("DEBUG", "getScanners");
                    mScannerDao.storeOrUpdate(deviceScanners);
                    return deviceScanners;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<RealmScanner>> getScanners(String deviceId) {
        return mZendaNorApiService.getDeviceScanner(deviceId)
                .map(new Func1<List<RealmScanner>, List<RealmScanner>>() {
                    @Override
                    public List<RealmScanner> call(List<RealmScanner> deviceScanners) {
                        Log.e("DEBUG", "getScanners");
                        // Clearing first leaves only the scanners from this fetch in the table.
                        mScannerDao.clearDatabase();
                        mScannerDao.storeOrUpdate(deviceScanners);
                        return deviceScanners;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * doOnNext stores the returned scanner as a side effect and passes the same object on,
     * matching what the map in the device-id overload does.
     */
    public Observable<RealmScanner> enableScannersFromRetrofit(String scanner, int eventId) {
        return mZendaNorApiService.enableDeviceScanner(scanner, eventId)
                .doOnNext(enabledScanner -> mScannerDao.storeOrUpdate(enabledScanner));
    }

    public Observable<RealmScanner> enableScannersFromRetrofit(String deviceId) {
        return mZendaNorApiService.enableDeviceScanner(deviceId)
                .map(new Func1<RealmScanner, RealmScanner>() {
                    @Override
                    public RealmScanner call(RealmScanner enabledScanner) {
                        Log.e("DEBUG", "enableScannersFromRetrofit");
                        mScannerDao.storeOrUpdate(enabledScanner);
                        return enabledScanner;
                    }
                });
    }

    /**
     * No schedulers are set here, so where the store runs depends on the caller's subscription and
     * on the API observable.
     */
    public Observable<RealmScanner> disableScannersFromRetrofit(String scanner, int eventId) {
        return mZendaNorApiService.disableDeviceScanner(scanner, eventId)
                .doOnNext(disabledScanner -> mScannerDao.storeOrUpdate(disabledScanner));
    }

    public Observable<RealmScanner> disableScannersFromRetrofit(String deviceId) {
        return mZendaNorApiService.disableDeviceScanner(deviceId)
                .map(new Func1<RealmScanner, RealmScanner>() {
                    @Override
                    public RealmScanner call(RealmScanner disabledScanner) {
                        Log.e("DEBUG", "disableScannersFromRetrofit");
                        mScannerDao.storeOrUpdate(disabledScanner);
                        return disabledScanner;
                    }
                });
    }

    public RealmScanner getScannersFromRealm(String deviceId) {
        return mScannerDao.getDeviceScanners(deviceId);
    }

    public RealmSyncScanner getLastSyncScannersFromRealm(String deviceId) {
        return mSyncScannerDao.getLastSyncScanners(deviceId);
    }

    /**
     * Passes false as the DAO's filter flag and returns whatever list the DAO builds for it.
     */
    public List<RealmSyncScanner> getUnSyncScannerList() {
        return mSyncScannerDao.getRealmSyncScannerList(false);
    }

    public void saveScannerOffline(RealmSyncScanner syncScanner) {
        mSyncScannerDao.storeOrUpdate(syncScanner);
    }

    public void updateDeviceScanner(String deviceId) {
        // The DAO both reads and stores the scanner here; a null result skips both notifications.
        RealmScanner scanner = mScannerDao.getAndStoreOrUpdateScanner(deviceId);
        if (scanner != null) {
            // Both listeners are used without null checks, so setOnDeviceScannerListener and
            // setOnPushReceivedListener must be called first. The local callback always runs
            // before the server notification.
            mOnDeviceScannerListener.onDeviceScannerSaveSuccessful(scanner);
            // The notification carries the DeviceStatistic type, the scanner's device id, and its
            // enabled and online flags as the DAO returned them.
            PushNotification pushNotification = new PushNotification("DeviceStatistic",
                    scanner.getDeviceId(), scanner.isEnabled(), scanner.isOnline());
            mOnPushReceivedListener.notifyServer(pushNotification);
        }
    }

    public void setOnDeviceScannerListener(OnDeviceScannerListener listener) {
        this.mOnDeviceScannerListener = listener;
    }

    public void setOnPushReceivedListener(OnPushReceivedListener mOnPushReceivedListener) {
        this.mOnPushReceivedListener = mOnPushReceivedListener;
    }

    public interface OnDeviceScannerListener {
        void onDeviceScannerSaveSuccessful(RealmScanner scanner);
    }
}
