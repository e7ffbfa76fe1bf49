package com.zendanor.scanapp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.zendanor.scanapp.R;
import com.zendanor.scanapp.ui.fragment.LoginActivityFragment;

/**
 * Login screen. LoginActivityFragment does the work and injects itself from the API component.
 */
public class LoginActivity extends BaseDefaultActivity {

    @Override
    protected void setupActivityComponent() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // On recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, new LoginActivityFragment(), "LoginActivityFragment")
                    .commitNow();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Requests the fragment started itself are routed to it by super (their code carries the
        // fragment index above bit 16). Requests started from the activity, as the Facebook login
        // button does, are passed on here.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("LoginActivityFragment");
        if ((requestCode >> 16) == 0 && fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
