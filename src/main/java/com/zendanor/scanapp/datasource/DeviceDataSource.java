/*
 * Sends device settings to the API and keeps the local device record in step, and sends device
 * updates whose outcome is reported through listeners. postDeviceUpdate can answer from the stored
 * device and go to the network only when needed; network replies are stored after local flags are
 * copied onto them. The patch methods use Retrofit's enqueue, so outcomes arrive asynchronously,
 * and a listener that is not set is skipped.
 */
package com.zendanor.scanapp.datasource;

import android.util.Log;

import com.zendanor.scanapp.api.ZendaNorApiService;
import com.zendanor.scanapp.dao.DeviceDao;
import com.zendanor.scanapp.model.DeviceAccount;
import com.zendanor.scanapp.model.RealmDevice;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;

public class DeviceDataSource {
    private ZendaNorApiService mZendaNorApiService;
    private DeviceDao mDeviceDao;

    private OnPatchDeviceListener mPatchDeviceListener;
    private OnPatchDeviceAccountListener mPatchDeviceAccountListener;

    public DeviceDataSource(ZendaNorApiService zendaNorApiService, DeviceDao deviceDao) {
        mZendaNorApiService = zendaNorApiService;
        mDeviceDao = deviceDao;
    }

    /**
     * With withLocal false, only the network result is emitted. With it true, the stored device
     * comes first, and takeFirst keeps the first non-null item. Concat subscribes to the network
     * Observable only after the local one completes, and takeFirst unsubscribes once it gets a
     * match. So the network call runs only when no device is stored. If neither source emits a
     * non-null device, the stream completes with no item.
     */
    public Observable<RealmDevice> postDeviceUpdate(boolean withLocal, RealmDevice realmDevice) {
        Observable<RealmDevice> concat = postDeviceUpdateFromRetrofit(realmDevice);

        return (!withLocal) ? concat : Observable.concat(getDeviceFromRealm(realmDevice), concat)
                .takeFirst(device -> device != null);
    }

    /**
     * Stores the device with no network call and emits it as read back from the store.
     */
    public Observable<RealmDevice> postDeviceUpdateOffline(RealmDevice realmDevice) {
        mDeviceDao.storeOrUpdateDevice(realmDevice);
        return getDeviceFromRealm(realmDevice);
    }

    private Observable<RealmDevice> postDeviceUpdateFromRetrofit(RealmDevice realmDevice) {
        // Validate-only, checking-in and synced are copied from the request onto the reply before
        // storing, so the stored record keeps the values the app sent instead of those in the
        // reply.
        return mZendaNorApiService.postDeviceUpdate(realmDevice).doOnNext(realmDeviceFromWeb -> {
            realmDeviceFromWeb.setValidateOnly(realmDevice.isValidateOnly());
            realmDeviceFromWeb.setCheckingIn(realmDevice.isCheckingIn());
            realmDeviceFromWeb.setSynced(realmDevice.isSynced());

            mDeviceDao.storeOrUpdateDevice(realmDeviceFromWeb);
        });
    }

    private Observable<RealmDevice> getDeviceFromRealm(RealmDevice realmDevice) {
        // defer postpones the DAO read until subscription, so inside the concat it sees the store
        // as it is then, not as it was when the Observable was built.
        return Observable.defer(() -> {
            Log.e("DEBUG", "getDeviceFromRealm");
            return Observable.just(mDeviceDao.getDevice(realmDevice));
        });
    }

    public boolean isDeviceEmpty(String deviceId) {
        return mDeviceDao.isDeviceEmpty(deviceId);
    }

    public int getDeviceRuleId(String deviceId) {
        return mDeviceDao.getRealmDeviceRuleId(deviceId);
    }

    public RealmDevice getDevice(String deviceId) {
        return mDeviceDao.getRealmDevice(deviceId);
    }

    public void clearData() {
        mDeviceDao.clearDatabase();
    }

    /**
     * Sends the rule id for the device asynchronously; no listener learns the outcome.
     */
    public void updateDevice(int ruleId, String deviceId) {
        mZendaNorApiService.patchDeviceUpdate(deviceId, ruleId).enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                response.isSuccessful();
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Sends the account id asynchronously. A transport failure in onFailure also reaches
     * onPatchFailed when a listener is set.
     */
    public void patchDeviceAccountId(DeviceAccount account) {
        mZendaNorApiService.patchDeviceAccountId(account).enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                // A successful response reaches onPatchSuccess. An unsuccessful response
                // reaches onPatchFailed.
                if (response.isSuccessful() && mPatchDeviceAccountListener != null) {
                    Log.e("DEBUG", "patchDeviceAccountId");

                    mPatchDeviceAccountListener.onPatchSuccess();
                } else if (!response.isSuccessful() && mPatchDeviceAccountListener != null) {
                    mPatchDeviceAccountListener.onPatchFailed();
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                if (mPatchDeviceAccountListener != null) {
                    mPatchDeviceAccountListener.onPatchFailed();
                }
            }
        });
    }

    /**
     * Sends the region ids for the device log id. A transport failure also ends in onPatchFailed,
     * and nothing is called when no listener is set.
     */
    public void patchDevice(String deviceLogId, List<Integer> regionIds) {
        mZendaNorApiService.patchDeviceUpdate(deviceLogId, regionIds).enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                // As with the account patch, an unsuccessful response calls onPatchFailed.
                if (response.isSuccessful() && mPatchDeviceListener != null) {
                    mPatchDeviceListener.onPatchSuccess();
                } else if (!response.isSuccessful() && mPatchDeviceListener != null) {
                    mPatchDeviceListener.onPatchFailed();
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {

                if (mPatchDeviceListener != null) {
                    mPatchDeviceListener.onPatchFailed();
                }
            }
        });
    }

    public void setOnPatchDeviceListener(OnPatchDeviceListener listener) {
        mPatchDeviceListener = listener;
    }

    public void setOnPatchDeviceAccountListener(OnPatchDeviceAccountListener listener) {
        mPatchDeviceAccountListener = listener;
    }

    /**
     * Separate from the account interface even though the methods match, so the region patch and
     * the account patch can report to different listeners.
     */
    public interface OnPatchDeviceListener {

        void onPatchSuccess();

        void onPatchFailed();
    }

    public interface OnPatchDeviceAccountListener {

        void onPatchSuccess();

        void onPatchFailed();
    }
}
