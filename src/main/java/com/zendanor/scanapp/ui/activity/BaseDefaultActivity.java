package com.zendanor.scanapp.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zendanor.scanapp.ZendaNorApplication;
import com.zendanor.scanapp.util.LocaleManager;

/**
 * Base of the screens shown before login (walkthrough, landing, QR login, login). They inject
 * from the API component in setupActivityComponent, which runs inside onCreate before the
 * subclass body. The saved language is applied to every screen's context.
 */
public abstract class BaseDefaultActivity extends AppCompatActivity {

    public Unbinder mUnbinder;
    public FirebaseAnalytics mFirebaseAnalytics;
    public ProgressDialog mProgressDialog;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleManager.setLocale(base));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActivityComponent();
        mFirebaseAnalytics = ZendaNorApplication.get(this).getFirebaseAnalytics();
    }

    protected abstract void setupActivityComponent();

    /**
     * The country of the locale this screen runs in, e.g. "US" or "AU".
     */
    public String getCountry() {
        return LocaleManager.getLocale(getResources()).getCountry();
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            View view = getCurrentFocus();
            imm.hideSoftInputFromWindow((view != null ? view : getWindow().getDecorView()).getWindowToken(), 0);
        }
    }

    /**
     * Starts the screen again so a new locale is applied, without a transition.
     */
    public static void restartActivity(Activity activity) {
        Intent intent = new Intent(activity, activity.getClass());
        activity.finish();
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }
}
