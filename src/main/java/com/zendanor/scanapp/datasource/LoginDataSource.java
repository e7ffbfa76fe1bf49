/*
 * Signs a user in, either with login credentials or with device credentials plus an id, and
 * persists the session locally. Both calls run asynchronously through Retrofit and report back
 * through the listener given to setOnRetrofitResponseListener. On success the user's role is
 * checked first. Then the token from the response headers and the user record are stored, each
 * replacing what was saved before. The header token goes under id 1, the id getToken reads back.
 */
package com.zendanor.scanapp.datasource;

import android.text.TextUtils;

import com.zendanor.scanapp.api.ZendaNorApiService;
import com.zendanor.scanapp.callback.OnRetrofitResponseListener;
import com.zendanor.scanapp.dao.AuthTokenDao;
import com.zendanor.scanapp.dao.UserDao;
import com.zendanor.scanapp.model.DeviceCredentials;
import com.zendanor.scanapp.model.LoginCredentials;
import com.zendanor.scanapp.model.RealmAuthToken;
import com.zendanor.scanapp.model.RealmUser;

import io.realm.Realm;

import java.io.IOException;

import okhttp3.Headers;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginDataSource {

    private ZendaNorApiService mZendaNorApiService;

    //local database
    private AuthTokenDao mAuthTokenDao;
    private UserDao mUserDao;

    private OnRetrofitResponseListener mResponseListener;

    public LoginDataSource(ZendaNorApiService api, AuthTokenDao authTokenDao, UserDao userDao) {
        this.mZendaNorApiService = api;
        this.mAuthTokenDao = authTokenDao;
        this.mUserDao = userDao;
    }

    public void postLogin(LoginCredentials loginCredentials) {
        mZendaNorApiService.postLogin(loginCredentials)
                .enqueue(new Callback<RealmUser>() {
                    @Override
                    public void onResponse(Call<RealmUser> call,
                                           Response<RealmUser> response) {
                        if (response.isSuccessful()) {
                            responseSuccessFul(response);
                        } else {
                            String message = "";

                            try {
                                // The error body is expected to be JSON with a message field. If
                                // reading or parsing fails, the exception is only printed and
                                // onFailed still fires, with the message left empty.
                                JSONObject jObjError = new JSONObject(response.errorBody().string());
                                message = jObjError.getString("message");
                            } catch (JSONException | IOException e) {
                                e.printStackTrace();
                            }

                            mResponseListener.onFailed(message);
                        }
                    }

                    @Override
                    public void onFailure(Call<RealmUser> call, Throwable t) {
                        // Retrofit reaches this on transport failures such as no connection. HTTP
                        // error codes go through onResponse instead.
                        mResponseListener.onNetworkProblem();
                    }
                });
    }

    /**
     * This follows the same flow as the credential login, but against the QR-code user endpoint
     * with the given id; success and error handling are identical.
     */
    public void postLogin(DeviceCredentials deviceCredentials, String id) {
        mZendaNorApiService.postQRCodeUser(deviceCredentials, id)
                .enqueue(new Callback<RealmUser>() {
                    @Override
                    public void onResponse(Call<RealmUser> call, Response<RealmUser> response) {
                        if (response.isSuccessful()) {
                            responseSuccessFul(response);
                        } else {
                            String message = "";

                            try {
                                JSONObject jObjError = new JSONObject(response.errorBody().string());
                                message = jObjError.getString("message");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            mResponseListener.onFailed(message);
                        }
                    }

                    @Override
                    public void onFailure(Call<RealmUser> call, Throwable t) {
                        mResponseListener.onNetworkProblem();
                    }
                });
    }

    private void responseSuccessFul(Response<RealmUser> response) {

        String roles = response.body().getRole();
        // A role string containing Administrator or Support anywhere is rejected; for example,
        // Support Agent is denied. An empty or null role passes the check.
        if (!TextUtils.isEmpty(roles) && (roles.contains("Administrator") || roles.contains("Support"))) {
            mResponseListener.onFailed("ACCESS DENIED");
        } else {
            // When a token is already stored, nothing is saved and the listener gets no callback
            // at all.
            if (mAuthTokenDao.isAuthTokenEmpty()) {
                saveAuthToken(response.headers());
                saveRealmUser(response.body().getId(), response.body().getRole(),
                        response.body().getUsername(), response.body().getFirstname(),
                        response.body().getLastname(), response.body().getEventId(),
                        response.body().hasMultiAccount(),
                        response.body().isScanOutAlwaysEnabled());
            }
        }
    }

    private void saveAuthToken(Headers headers) {
        // Clearing first keeps a single token row. The value comes from the token response header,
        // and OkHttp returns null for it when the header is absent. It is stored under the fixed
        // id 1 that getToken reads.
        mAuthTokenDao.clearDatabase();
        String token = headers.get("token");
        RealmAuthToken authToken = new RealmAuthToken();
        authToken.setId(1L);
        authToken.setAuthToken(token);
        mAuthTokenDao.storeOrUpdateAuthToken(authToken);
    }

    private void saveRealmUser(String id, String role, String username, String firstname,
                               String lastname, int eventId, boolean hasMultiAccount,
                               boolean isAlwaysEnabledScanOut) {
        // The previous user is wiped so the table holds only this user, which getRealmUser then
        // returns as the first record. onSuccess is called only after the store.
        mUserDao.clearDatabase();
        RealmUser realmUser = new RealmUser();
        realmUser.setId(id);
        realmUser.setUsername(username);
        realmUser.setRole(role);
        realmUser.setFirstname(firstname);
        realmUser.setLastname(lastname);
        realmUser.setEventId(eventId);
        realmUser.setHasMultiAccount(hasMultiAccount);
        realmUser.setScanOutAlwaysEnabled(isAlwaysEnabledScanOut);
        mUserDao.storeOrUpdateUser(realmUser);

        mResponseListener.onSuccess(realmUser);
    }

    /**
     * Stores the given user without clearing the table first, unlike the private overload used
     * after login.
     */
    public void saveRealmUser(RealmUser user) {
        mUserDao.storeOrUpdateUser(user);
    }

    public void saveAuthToken(RealmAuthToken token) {
        mAuthTokenDao.storeOrUpdateAuthToken(token);
    }

    public RealmAuthToken getToken() {
        return mAuthTokenDao.getAuthToken(1L);
    }

    public void clearToken() {
        mAuthTokenDao.clearDatabase();
    }

    public RealmUser getRealmUser() {
        // A default Realm instance is opened around the DAO read and closed before returning.
        Realm realm = Realm.getDefaultInstance();
        RealmUser realmUser = mUserDao.getFirstRealmUser();
        realm.close();
        return realmUser;
    }

    /**
     * Both login callbacks and the role check dereference this listener without a null check, so
     * it has to be set before postLogin is called.
     */
    public void setOnRetrofitResponseListener(OnRetrofitResponseListener listener) {
        this.mResponseListener = listener;
    }
}
