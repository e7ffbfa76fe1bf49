/*
 * Drives the login screen: it builds credentials for a password or social-media sign-in, hands
 * them to the login data source, and handles the result through the listener callbacks that the
 * constructor registers on that data source. A successful response marks the user logged in,
 * stores the scan-out preference and routes to account or event selection, while failures and
 * network problems hide the loading indicator and show a modal. mUsername and mPassword are public
 * and are only read here. mCurrUsername is captured before a password request and compared with
 * the returned user to detect an account switch.
 */
package com.zendanor.scanapp.presenter;

import android.text.TextUtils;

import com.zendanor.scanapp.callback.OnRetrofitResponseListener;
import com.zendanor.scanapp.datasource.CountryDataSource;
import com.zendanor.scanapp.datasource.LoginDataSource;
import com.zendanor.scanapp.datasource.UserDataSource;
import com.zendanor.scanapp.model.LoginCredentials;
import com.zendanor.scanapp.model.RealmAuthToken;
import com.zendanor.scanapp.model.RealmCountry;
import com.zendanor.scanapp.model.RealmUser;
import com.zendanor.scanapp.push.FCMTokenHelper;
import com.zendanor.scanapp.ui.fragment.LoginActivityFragment;
import com.zendanor.scanapp.util.Utils;

import io.realm.Realm;

import java.util.List;

import rx.Subscription;

public class LoginActivityPresenter implements OnRetrofitResponseListener {

    /**
     * Assigned only through setDeviceId and sent in every credentials object; getDeviceId reads
     * shared preferences rather than this field.
     */
    private String mDeviceId;

    public String mUsername;
    public String mPassword;
    private Subscription mLoginSubscription;
    private LoginActivityFragment mLoginActivityFragment;
    private LoginDataSource mLoginDataSource;
    private UserDataSource mUserDataSource;
    private CountryDataSource mCountryDataSource;
    private Utils mUtils;
    /**
     * Username already stored in Realm when a password login started. It stays null if none was
     * stored, which skips the account-switch cleanup in onSuccess. socialMediaLogin never updates
     * it, so it can still hold the value from an earlier password login.
     */
    private String mCurrUsername;

    public LoginActivityPresenter(LoginActivityFragment loginActivityFragment, LoginDataSource loginDataSource, UserDataSource userDataSource, CountryDataSource countryDataSource, Utils utils) {
        mLoginActivityFragment = loginActivityFragment;
        mLoginDataSource = loginDataSource;
        mUserDataSource = userDataSource;
        mCountryDataSource = countryDataSource;
        mUtils = utils;
        // From here on, postLogin results arrive at onSuccess, onFailed or onNetworkProblem.
        mLoginDataSource.setOnRetrofitResponseListener(this);
    }

    public void init() {
        mLoginActivityFragment.initViews();
    }

    public void onLoginClick(){

        String fcmToken = FCMTokenHelper.getInstance().getFCMToken();

        // Without a push token the click does nothing: no loading indicator and no error modal.
        if(TextUtils.isEmpty(fcmToken)) {
            return;
        }

        mLoginActivityFragment.showLoading(true);
        mLoginActivityFragment.hideKeyboard();

        LoginCredentials loginCredentials = new LoginCredentials(mUsername, mPassword, mDeviceId, fcmToken, "android");

        //Check user details saved in Realm regardless of signed-in state
        RealmUser user = mUserDataSource.getUserFromRealm();

        //Save current user
        if(user != null && !TextUtils.isEmpty(user.getUsername())) {
            // Only a non-empty stored username overwrites the field; otherwise the earlier value
            // is kept.
            mCurrUsername = user.getUsername();
        }
        mLoginDataSource.postLogin(loginCredentials);
    }

    public void socialMediaLogin(String socialMediaType, String socialMediaToken) {

        if(TextUtils.isEmpty(socialMediaToken) || TextUtils.isEmpty(socialMediaType)) {
            return;
        }

        String fcmToken = FCMTokenHelper.getInstance().getFCMToken();

        if(TextUtils.isEmpty(fcmToken)) {
            return;
        }

        mLoginActivityFragment.showLoading(true);
        mLoginActivityFragment.hideKeyboard();

        LoginCredentials loginCredentials = new LoginCredentials("", "", mDeviceId, fcmToken, "android", socialMediaType, socialMediaToken);

        mLoginDataSource.postLogin(loginCredentials);

        //Remember whether this was a Facebook login
        boolean isSocialMediaTypeFacebook = "Facebook".equals(socialMediaType);
        // Saved right after posting and before any response, so the flag is set even when the
        // login later fails.
        mUtils.saveToSharedPrefIsFBLogin(isSocialMediaTypeFacebook);
    }

    public void retrieveUserLoggedIn() {

        // Logged in but with a null user or null role shows no screen at all. When not logged in,
        // any token left in the data source is cleared.
        if(mUtils.isUserLoggedIn()) {
            RealmUser user = mLoginDataSource.getRealmUser();
            if(user != null && user.getRole() != null) {
                //Multi-account users pick an account first, others go straight to event selection
                if (user.hasMultiAccount()) {
                    mLoginActivityFragment.showAccountSelectionScreen(user);
                } else {
                    mLoginActivityFragment.showEventSelectionScreen(user);
                }
            }
        }else{
            if(mLoginDataSource.getToken() != null){
                mLoginDataSource.clearToken();
            }
        }
    }

    @Override
    public void onSuccess(RealmUser user) {

        mLoginActivityFragment.showLoading(false);

        // A null user only hides the loading indicator.
        if(user != null) {

            //If a different user signed in, clear the previous user's data
            //while keeping the countries cache and the new auth token

            if(!TextUtils.isEmpty(mCurrUsername) && !TextUtils.isEmpty(user.getUsername()) && !mCurrUsername.equals(user.getUsername())) {

                // The token comes out of Realm as an unmanaged copy, so it survives the close and
                // deleteCurrentUser and can be saved again.
                Realm realm = Realm.getDefaultInstance();
                RealmAuthToken realmAuthToken = mLoginDataSource.getToken();
                List<RealmCountry> countryList = mCountryDataSource.getCountries();
                realm.close();

                //Delete the current user's data
                mUtils.deleteCurrentUser();

                //Copy countries cache
                mCountryDataSource.copyCacheToRealmCountries(countryList);

                //Save token
                mLoginDataSource.saveAuthToken(realmAuthToken);
                //Save user
                mLoginDataSource.saveRealmUser(user);
            }

            //Set isUserLoggedIn shared pref to true first
            mUtils.saveToSharedPrefUser(true);
            //Update ScanOutAlways preference
            mUtils.saveToSharedPrefScanOutAlwaysEnabled(user.isScanOutAlwaysEnabled());
            // Runs after the preference writes because it branches on mUtils.isUserLoggedIn(). A
            // false result there would clear the auth token instead of routing.
            retrieveUserLoggedIn();
        }
    }

    @Override
    public void onFailed(String errorMessage) {
        mLoginActivityFragment.showLoading(false);
        // Runs on every failure, password logins included.
        mUserDataSource.disconnectFacebook();

        // Case-sensitive substring match: "ERROR: ACCESS DENIED" shows the access-denied modal,
        // while a null, empty or any other message shows the invalid-user modal.
        if(!TextUtils.isEmpty(errorMessage) && errorMessage.contains("ACCESS DENIED")){
            mLoginActivityFragment.showAccessDeniedModal();
        }
        else {
            mLoginActivityFragment.showInvalidUserModal();
        }
    }

    @Override
    public void onNetworkProblem() {
        mLoginActivityFragment.showLoading(false);
        mLoginActivityFragment.showNetworkProblemModal();
    }

    public void setDeviceId(String uuid) {
        mDeviceId = uuid;
    }

    public void onLogoutEvent() {
        mLoginActivityFragment.resetFields();
    }

    public String getDeviceId() {
        return mUtils.getSharedPrefDeviceId();
    }

    public void logoutFacebook() {
        mUserDataSource.disconnectFacebook();
    }

    /**
     * Shows the "or" label and both social buttons, then sets up Facebook login before Google
     * login.
     */
    public void setupSocialMediaLogin() {
        mLoginActivityFragment.toggleOrLabel(true);
        mLoginActivityFragment.toggleGoogleLoginButton(true);
        mLoginActivityFragment.toggleFacebookLoginButton(true);
        mLoginActivityFragment.setupFacebookLogin();
        mLoginActivityFragment.setupGoogleLogin();
    }
}
