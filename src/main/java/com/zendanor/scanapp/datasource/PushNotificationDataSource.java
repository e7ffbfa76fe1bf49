/*
 * Reports a received push notification back to the server asynchronously. The outcome, whether
 * success or network failure, is only written to the log, and nothing is returned to the caller.
 */
package com.zendanor.scanapp.datasource;

import android.util.Log;

import com.zendanor.scanapp.api.ZendaNorApiService;
import com.zendanor.scanapp.model.PushNotification;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PushNotificationDataSource {
    private final ZendaNorApiService mZendaNorApiService;

    public PushNotificationDataSource(ZendaNorApiService zendaNorApiService) {
        this.mZendaNorApiService = zendaNorApiService;
    }

    public void postPushNotification(PushNotification pushNotification) {
        mZendaNorApiService.postReceivedPushNotification(pushNotification)
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        // isSuccessful is true only for 2xx status codes; the Void body is never
                        // read.
                        Log.e("DEBUG", "postPushNotificationData - onResponse - " + response.isSuccessful());
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        Log.e("DEBUG", "postPushNotificationData - onFailure - " + t.getMessage());
                    }
                });
    }
}
