package com.zendanor.scanapp.datasource;

import com.zendanor.scanapp.api.ZendaNorApiService;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches this device's QR login code. Results go to the listener from setQrCodeListener, which
 * must be set before getQrCode.
 */
public class EventQrCodeDataSource {

    private ZendaNorApiService mZendaNorApiService;

    private QrCodeListener mQrCodeListener;

    public EventQrCodeDataSource(ZendaNorApiService api) {
        this.mZendaNorApiService = api;
    }

    /**
     * A non-successful response goes to onFailedQrCode with the "message" field of the JSON error
     * body, or "" when it cannot be read; a transport failure with the exception's message.
     */
    public void getQrCode(String deviceId) {
        mZendaNorApiService.getQrCode(deviceId)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (response.isSuccessful()) {
                            mQrCodeListener.onSuccessQrCode(response.body());
                        } else {
                            String message = "";

                            try {
                                JSONObject jObjError = new JSONObject(response.errorBody().string());
                                message = jObjError.getString("message");
                            } catch (JSONException | IOException e) {
                                e.printStackTrace();
                            }

                            mQrCodeListener.onFailedQrCode(message);
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        mQrCodeListener.onFailedQrCode(t.getMessage());
                    }
                });
    }

    public void setQrCodeListener(QrCodeListener listener) {
        this.mQrCodeListener = listener;
    }

    public interface QrCodeListener {
        void onSuccessQrCode(String qrCode);

        void onFailedQrCode(String message);
    }
}
