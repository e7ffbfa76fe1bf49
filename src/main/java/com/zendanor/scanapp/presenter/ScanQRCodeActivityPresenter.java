/*
 * Runs the QR-code login screen: it relays lifecycle, camera and button events to the activity,
 * filters repeated barcode reads, and posts a login request with device credentials and the
 * scanned barcode. Login results come back through the OnRetrofitResponseListener methods, and
 * bind registers this presenter as that listener. On success, if the returned username differs
 * from the locally stored one, local user data is wiped while the auth token and cached countries
 * are carried over. bind and unbind pair a Realm instance with a user-table subscription whose
 * only effect is hiding the loading indicator.
 */
package com.zendanor.scanapp.presenter;

import android.text.TextUtils;

import com.zendanor.scanapp.callback.IBasePresenter;
import com.zendanor.scanapp.callback.OnRetrofitResponseListener;
import com.zendanor.scanapp.datasource.CountryDataSource;
import com.zendanor.scanapp.datasource.LoginDataSource;
import com.zendanor.scanapp.datasource.UserDataSource;
import com.zendanor.scanapp.model.DeviceCredentials;
import com.zendanor.scanapp.model.RealmAuthToken;
import com.zendanor.scanapp.model.RealmCountry;
import com.zendanor.scanapp.model.RealmUser;
import com.zendanor.scanapp.push.FCMTokenHelper;
import com.zendanor.scanapp.ui.activity.ScanQRCodeActivity;
import com.zendanor.scanapp.util.Utils;

import io.realm.Realm;

import java.util.List;

import rx.Subscription;

public class ScanQRCodeActivityPresenter implements IBasePresenter, OnRetrofitResponseListener {

    /**
     * Sent in the login credentials; null unless setDeviceId was called.
     */
    private String mDeviceId;
    private ScanQRCodeActivity mScanQRCodeActivity;
    private Utils mUtils;
    private Realm mRealm;
    private UserDataSource mUserDataSource;
    private LoginDataSource mLoginDataSource;
    private Subscription mUserViewSubscription;
    /**
     * Username stored before the login request, compared with the returned user in onSuccess.
     */
    private String mCurrUsername;
    private CountryDataSource mCountryDataSource;
    /**
     * Together with isDoneCountDown, this lets a barcode equal to the previous one pass only once
     * a countdown has been marked done.
     */
    private String mLastBarcode;
    private boolean isDoneCountDown;

    public ScanQRCodeActivityPresenter(ScanQRCodeActivity activity, LoginDataSource loginDataSource, UserDataSource userDataSource, CountryDataSource countryDataSource, Utils utils) {
        mScanQRCodeActivity = activity;
        mLoginDataSource = loginDataSource;
        mUserDataSource = userDataSource;
        mCountryDataSource = countryDataSource;
        mUtils = utils;
    }

    public void initViews() {
        mScanQRCodeActivity.setToolBar();
        mScanQRCodeActivity.setupViews();
        mScanQRCodeActivity.setupSound();
    }

    public void homeButtonClicked() {
        mScanQRCodeActivity.backPreviousScreen();
    }

    public void onBackPressed(){
        mScanQRCodeActivity.backPreviousScreen();
    }

    public void onResume() {
        mScanQRCodeActivity.startCameraSource();
    }

    public void onPause() {
        mScanQRCodeActivity.stopCameraSource();
    }

    public void checkCamera() {
        mScanQRCodeActivity.checkCameraPermission();
    }

    public void showSettingsAlert() {
        mScanQRCodeActivity.showSettingsAlert();
    }

    public void showPermissionAlert() {
        mScanQRCodeActivity.showPermissionAlert();
    }

    public void onFlashClicked() {
        mScanQRCodeActivity.switchFlashLight();
    }

    /**
     * A new non-null barcode is accepted at once and resets the countdown. A repeat or null
     * barcode is rejected and starts the countdown until setDoneCountDown(true) is called. For
     * example, scanning A returns true, A again returns false and starts the countdown, and after
     * the flag is set A returns true once and clears it.
     */
    public boolean isValidScan(String barcode) {
        if (barcode != null && (TextUtils.isEmpty(mLastBarcode) || !mLastBarcode.equals(barcode))) { // also check if not equal to last barcode, to avoid multiple scanning of same barcode
            mLastBarcode = barcode;
            setDoneCountDown(false);
            mScanQRCodeActivity.cancelCountDown();
            return true;
        } else {
            if (isDoneCountDown()) {
                setDoneCountDown(false);
                return true;
            } else {
                mScanQRCodeActivity.startCountDown();
                return false;
            }
        }
    }

    private boolean isDoneCountDown() {
        return isDoneCountDown;
    }

    public void setDoneCountDown(boolean isDoneCountDown) {
        this.isDoneCountDown = isDoneCountDown;
    }

    /**
     * Plays the sound before any checks. With no FCM token it returns without showing loading or
     * sending a request.
     */
    public void loginScanUser(String barcode) {
        mScanQRCodeActivity.playSound();

        String clientId = FCMTokenHelper.getInstance().getFCMToken();

        if (TextUtils.isEmpty(clientId)){
            return;
        }

        mScanQRCodeActivity.showLoading(true);

        DeviceCredentials deviceCredentials = new DeviceCredentials(mDeviceId,clientId,"android");
        // Captures the current username before posting, so onSuccess can tell whether a different
        // user logged in.
        RealmUser currentUser = mUserDataSource.getUserFromRealm();

        if (currentUser != null && !TextUtils.isEmpty(currentUser.getUsername())){
            mCurrUsername = currentUser.getUsername();
        }

        mLoginDataSource.postLogin(deviceCredentials, barcode);
    }

    @Override
    public void bind() {
        mRealm = Realm.getDefaultInstance();

        if (mUserViewSubscription == null || mUserViewSubscription.isUnsubscribed()) {
            // Async query. Any emission or error only hides the loading indicator.
            mUserViewSubscription = mRealm.where(RealmUser.class).findAllAsync()
                    .asObservable()
                    .filter(realmObject -> realmObject.isLoaded())
                    .filter(realmObject -> realmObject.isValid())
                    .filter(realmObject -> realmObject != null)
                    .subscribe(realmObject -> {
                        mScanQRCodeActivity.showLoading(false);
                    }, error -> {
                        mScanQRCodeActivity.showLoading(false);
                    });
        }

        mLoginDataSource.setOnRetrofitResponseListener(this);
    }

    @Override
    public void unbind() {
        if (mUserViewSubscription != null && !mUserViewSubscription.isUnsubscribed()) {
            mUserViewSubscription.unsubscribe();
        }

        mScanQRCodeActivity.releaseSound();
        mScanQRCodeActivity.releaseCameraSource();

        if (mRealm != null) {
            mRealm.removeAllChangeListeners();
            mRealm.close();
        }
    }

    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    @Override
    public void onSuccess(RealmUser realmUser) {
        mUtils.saveToSharedPrefUser(true);

        if (realmUser == null) {
            mScanQRCodeActivity.showLoading(false);
            mScanQRCodeActivity.showLoadingScreen(realmUser);
        }

        if (realmUser != null) {
            // a different user logged in: reset local data but keep the token and cached countries
            if (!TextUtils.isEmpty(mCurrUsername) && !TextUtils.isEmpty(realmUser.getUsername()) && !mCurrUsername.equals(realmUser.getUsername())) {
                Realm realm = Realm.getDefaultInstance();
                // The token comes out detached, so it survives deleteCurrentUser and the close of
                // this Realm instance.
                RealmAuthToken realmAuthToken = mLoginDataSource.getToken();
                // Countries are read before deleteCurrentUser so they can be written back after
                // the wipe.
                List<RealmCountry> cachedCountries = mCountryDataSource.getCountries();
                realm.close();

                // The order is read, wipe, restore. Saving the token, countries or new user before
                // this call would lose them.
                mUtils.deleteCurrentUser();

                mCountryDataSource.copyCacheToRealmCountries(cachedCountries);
                mLoginDataSource.saveAuthToken(realmAuthToken);
                mLoginDataSource.saveRealmUser(realmUser);
            }

            mUtils.saveToSharedPrefUser(true);
            mUtils.saveToSharedPrefScanOutAlwaysEnabled(realmUser.isScanOutAlwaysEnabled());

            mScanQRCodeActivity.showLoading(false);
            mScanQRCodeActivity.showLoadingScreen(realmUser);
        }

    }

    @Override
    public void onFailed(String errorMessage) {
        mScanQRCodeActivity.showLoading(false);
        if (!TextUtils.isEmpty(errorMessage)) {
            // A message containing "ACCESS DENIED" picks the access-denied modal, and any other
            // non-empty text is shown as invalid user. An empty message only hides loading.
            if (errorMessage.contains("ACCESS DENIED")) {
                mScanQRCodeActivity.showAccessDeniedModal();
            } else {
                mScanQRCodeActivity.showInvalidUserModal(errorMessage);
            }
        }
    }

    @Override
    public void onNetworkProblem() {
        mScanQRCodeActivity.showLoading(false);
        mScanQRCodeActivity.showNetworkProblemModal();
    }

    /**
     * Returns the id kept in shared preferences, not mDeviceId.
     */
    public String getDeviceId() {
        return mUtils.getSharedPrefDeviceId();
    }
}
