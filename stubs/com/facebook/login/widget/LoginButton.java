// Stand-in for Facebook's LoginButton: the SDK is built on android.support or does not resolve.
// A Button; a click starts, from the hosting activity, an intent of action ACTION_LOGIN (extra
// "permissions") for result with CallbackManager.LOGIN_REQUEST_CODE. No activity answers it here: a run
// hands the result back to the CallbackManager (see CallbackManager for the extras).
package com.facebook.login.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.Button;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;
import java.util.ArrayList;
import java.util.List;

public class LoginButton extends Button {
    public static final String ACTION_LOGIN = "com.facebook.login.LOGIN";
    private final ArrayList<String> permissions = new ArrayList<>();

    public LoginButton(Context context) { this(context, null); }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getText().length() == 0) setText("Log in with Facebook");
    }

    public void setReadPermissions(List<String> permissions) {
        this.permissions.clear();
        this.permissions.addAll(permissions);
    }

    public List<String> getPermissions() { return permissions; }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbackManager.registerLoginCallback(callback);
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        Context c = getContext();
        while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        if (c instanceof Activity) {
            ((Activity) c).startActivityForResult(new Intent(ACTION_LOGIN)
                    .putStringArrayListExtra("permissions", permissions), CallbackManager.LOGIN_REQUEST_CODE);
            return true;
        }
        return handled;
    }
}
