/*
 * Base fragment that builds the user's Dagger component before subclass setup, passes itself to
 * the injected presenter once its view exists, and calls the presenter's unBind when the view and
 * the fragment are torn down. It owns a reusable progress dialog and alert dialog: subclasses
 * create them with setupLoading and initAlertDialog and show them through the show methods, and
 * both are closed on pause and destroy. Helpers read the stored RealmUser, hide the keyboard,
 * restart at the landing screen, and probe reachability with a socket.
 */
package com.zendanor.scanapp.ui.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zendanor.scanapp.R;
import com.zendanor.scanapp.ZendaNorApplication;
import com.zendanor.scanapp.model.RealmUser;
import com.zendanor.scanapp.presenter.BaseFragmentPresenter;
import com.zendanor.scanapp.service.InternetService;
import com.zendanor.scanapp.ui.activity.LandingActivity;
import com.zendanor.scanapp.util.Installation;

import io.realm.Realm;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.util.List;

import javax.inject.Inject;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public abstract class BaseFragment extends Fragment {

    /**
     * Set by a members injector. It is first dereferenced in onViewCreated, so injection must have
     * happened by then.
     */
    @Inject
    BaseFragmentPresenter mPresenter;

    public Unbinder mUnbinder;
    public FirebaseAnalytics mFirebaseAnalytics;

    public ProgressDialog mProgressDialog;
    private AlertDialog mAlertDialog;
    private String mCurrErrorMsg;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the subclass hook so that, when a stored user and the API component exist,
        // the user component is already built when setupActivityUserComponent runs.
        validateUserComponent();
        setupActivityUserComponent();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mFirebaseAnalytics = ZendaNorApplication.get(getActivity()).getFirebaseAnalytics();
        mPresenter.initFragment(this);
        mPresenter.initViews();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
        // The dialogs are closed but not nulled, so the same instances can be shown again after
        // the fragment resumes.
        dismissProgressDialog();
        dismissDialog();
    }

    @Override
    public void onDestroyView() {
        mPresenter.unBind();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // When a view existed, onDestroyView has already called unBind, so the presenter must
        // accept a repeated call.
        mPresenter.unBind();
        dismissProgressDialog();
        dismissDialog();
        super.onDestroy();
    }

    public String getDeviceId() {
        return mPresenter.getDeviceId();
    }

    protected abstract void setupActivityUserComponent();

    // Loading
    public void setupLoading() {
        if(getActivity() != null) {
            mProgressDialog = new ProgressDialog(getActivity());
            mProgressDialog.setCancelable(false);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgressDialog.setMessage("Loading...");
        }
    }

    public void showLoading(boolean displayLoading) {
        if (mProgressDialog != null) {
            if (displayLoading) {
                mProgressDialog.show();
            } else {
                mProgressDialog.dismiss();
            }
        }
    }

    public void showLoading(boolean displayLoading, String message) {
        if (mProgressDialog != null) {
            if (displayLoading) {
                // The text goes to the title. The body keeps "Loading..." or whatever
                // setLoadingMessage last set.
                mProgressDialog.setTitle(message);
                mProgressDialog.show();
            } else {
                mProgressDialog.dismiss();
            }
        }
    }

    public void setLoadingMessage(String message) {
        if (mProgressDialog != null) {
            // The change is posted to the UI thread. If the fragment has lost its activity by the
            // time the thread runs, the new message is dropped.
            new Thread() {
                public void run() {
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            public void run() {
                                mProgressDialog.setMessage(message);
                            }
                        });
                    }
                }
            }.start();
        }
    }

    // Alert Dialog
    public void initAlertDialog() {
        if (getActivity() != null) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
            alertDialogBuilder
                    .setCancelable(false)
                    .setPositiveButton("Okay", (dialog, id) -> {
                        dialog.cancel();
                        mPresenter.onShowAlertMessageClicked(mCurrErrorMsg);
                    });
            mAlertDialog = alertDialogBuilder.create();
        }
    }

    public void showAlertMessage(String message) {
        // Stored only when shown, so OK reports the message on screen.
        if (mAlertDialog != null && !mAlertDialog.isShowing()) {
            mCurrErrorMsg = message;
            mAlertDialog.setMessage(message);
            mAlertDialog.show();
        }
    }

    public void showLandingScreen() {
        if(getActivity() != null) {
            Intent intent = new Intent(getActivity(), LandingActivity.class);
            // CLEAR_TASK combined with NEW_TASK empties the task so that LandingActivity becomes
            // its only activity. finish and the slide animation then close the current screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            getActivity().finish();
            getActivity().overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        }
    }

    // User Component + Realm User
    public void validateUserComponent() {
        if(ZendaNorApplication.getInstance().getUserComponent() == null) {
            // The user is read from Realm before the API component is checked, and first() throws
            // when no RealmUser is stored, so a saved user is required whenever the user component
            // is missing.
            RealmUser user = getRealmUser();
            if(ZendaNorApplication.getInstance().getZendaNorApiComponent() != null) {
                ZendaNorApplication.getInstance().createUserComponent(user);
            }
        }
    }

    public void forceHideKeyboard() {
        Activity activity = getActivity();
        if (activity != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                View view = activity.getCurrentFocus();
                if (view == null) {
                    view = new View(activity);
                }
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    public List<Integer> getEventListIDs() {
        return mPresenter.getEventListIDs();
    }

    public Integer[] getEventListIds() {
        return mPresenter.getEventListIds();
    }

    public RealmUser getUser() {return getRealmUser();}

    // PRIVATE
    private RealmUser getRealmUser() {
        try (Realm realm = Realm.getDefaultInstance()) {
            // copyFromRealm returns an unmanaged copy, so the returned user stays readable after
            // try-with-resources closes the Realm instance. Only the first stored user is used.
            return realm.copyFromRealm(realm.where(RealmUser.class).findAll().first());
        }
    }

    private void dismissProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    private void dismissDialog() {
        if (mAlertDialog != null) {
            mAlertDialog.cancel();
        }
    }

    public boolean isAccountHolder() {
        return mPresenter.isAccountHolder();
    }

    public boolean isInternetConnected() {
        return InternetService.isConnected();
    }

    public void deleteDeviceID() {
        Installation.deleteDeviceId(getActivity());
    }

    public static Single<Boolean> hasInternetConnection() {
        return Single.fromCallable(() -> {
            try (Socket sock = new Socket()) {
                SharedPreferences prefs = ZendaNorApplication.getInstance().getSharedPreferences("settings", Context.MODE_PRIVATE);
                SocketAddress socketAddress = new InetSocketAddress(prefs.getString("probeHost", "8.8.8.8"), prefs.getInt("probePort", 53));
                sock.connect(socketAddress, 1500);
                return true;
            } catch (IOException e) {
                return false;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
