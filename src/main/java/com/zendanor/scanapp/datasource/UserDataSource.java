package com.zendanor.scanapp.datasource;

import android.util.Log;

import com.facebook.login.LoginManager;
import com.zendanor.scanapp.api.ZendaNorApiService;
import com.zendanor.scanapp.dao.UserDao;
import com.zendanor.scanapp.model.BookingEvents;
import com.zendanor.scanapp.model.RealmUser;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The signed-in user: the stored user, server logout and check-out-all. Logout results are
 * reported through the listener from setLogoutResponseListener, which must be set before logout.
 */
public class UserDataSource {

    private ZendaNorApiService mZendaNorApiService;

    //local database
    private UserDao mUserDao;

    private onLogoutResponseListener mLogoutResponseListener;

    public UserDataSource(ZendaNorApiService api, UserDao userDao) {
        this.mZendaNorApiService = api;
        this.mUserDao = userDao;
    }

    /**
     * Returns a detached copy of the stored user, or null when nobody is logged in.
     */
    public RealmUser getUserFromRealm() {
        return mUserDao.getFirstRealmUser();
    }

    public void disconnectFacebook() {
        LoginManager.getInstance().logOut();
    }

    /**
     * A non-successful response goes to onFailed with the "message" field of the JSON error body,
     * or "" when it cannot be read. Transport failures go to onNetworkProblem.
     */
    public void logout() {
        mZendaNorApiService.getLogout()
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        if (response.isSuccessful()) {
                            mLogoutResponseListener.onSuccess();
                        } else {
                            mLogoutResponseListener.onFailed(getErrorMessage(response));
                        }
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        mLogoutResponseListener.onNetworkProblem();
                    }
                });
    }

    /**
     * Fire and forget: the server checks the tickets out and reports through pushes, so the
     * response is only logged.
     */
    public void scanOutAllTickets(BookingEvents bookingEvents, String deviceId) {
        mZendaNorApiService.postScanOutAllTickets(bookingEvents, deviceId)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (!response.isSuccessful()) {
                            Log.e("DEBUG", "scanOutAllTickets: " + getErrorMessage(response));
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        Log.e("DEBUG", "scanOutAllTickets: " + t.getMessage());
                    }
                });
    }

    private static String getErrorMessage(Response<?> response) {
        String message = "";
        try {
            JSONObject jObjError = new JSONObject(response.errorBody().string());
            message = jObjError.getString("message");
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
        return message;
    }

    public void setLogoutResponseListener(onLogoutResponseListener listener) {
        this.mLogoutResponseListener = listener;
    }

    public interface onLogoutResponseListener {
        void onSuccess();

        void onFailed(String message);

        void onNetworkProblem();
    }
}
