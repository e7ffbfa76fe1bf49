/*
 * Drives the login screen: it gathers email and password, offers Facebook and Google sign-in, and
 * hands every decision to an injected LoginActivityPresenter. onCreate injects the presenter
 * through a subcomponent of the application's API component. onViewCreated then binds the views,
 * starts the presenter, and pipes every keystroke into the presenter's mUsername and mPassword
 * fields and every login click into onLoginClick. Social sign-ins end in
 * presenter.socialMediaLogin with a provider name and a token, and setupFacebookLogin must run
 * before any activity result arrives. A local broadcast receiver, registered only while the
 * fragment is resumed, forwards push tokens to FCMTokenHelper.
 */
package com.zendanor.scanapp.ui.fragment;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.zendanor.scanapp.R;
import com.zendanor.scanapp.ZendaNorApplication;
import com.zendanor.scanapp.event.Event;
import com.zendanor.scanapp.model.RealmUser;
import com.zendanor.scanapp.module.LoginActivityModule;
import com.zendanor.scanapp.presenter.LoginActivityPresenter;
import com.zendanor.scanapp.push.FCMTokenHelper;
import com.zendanor.scanapp.ui.activity.AccountSelectionActivity;
import com.zendanor.scanapp.ui.activity.EventSelectionActivity;
import com.zendanor.scanapp.ui.activity.LoadingActivity;

import java.util.Arrays;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;

public class LoginActivityFragment extends Fragment {


    /**
     * The only Facebook read permission requested in setupFacebookLogin.
     */
    private static final String EMAIL = "email";
    /**
     * Request code tagging the Google sign-in activity so onActivityResult can pick out its
     * result.
     */
    private static final int RC_SIGN_IN = 9001;
    /**
     * Injected in onCreate only when the application has an API component; everything from
     * onViewCreated on assumes it is set.
     */
    @Inject
    LoginActivityPresenter mPresenter;
    @BindView(R.id.txt_field_password)
    EditText mFieldPassword;
    @BindView(R.id.txt_field_email_add)
    EditText mFieldEmailAdd;
    @BindView(R.id.btn_login)
    Button mBtnLogin;
    @BindView(R.id.lbl_or)
    TextView mLblOr;
    @BindView(R.id.btn_fb_sign_in)
    RelativeLayout mFbLayout;
    @BindView(R.id.btn_google_sign_in)
    RelativeLayout mGoogleLayout;
    @BindView(R.id.login_button)
    LoginButton mFbLoginButton;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    private ProgressDialog mProgressDialog;
    /**
     * All three are created in onViewCreated and unsubscribed in onDestroyView, and again in
     * onDestroy.
     */
    private Subscription mSubscriptionEmailAdd;
    private Subscription mSubscriptionPassword;
    private Subscription mSubscriptionBtnLogin;
    private Unbinder unbinder;


    /**
     * Created only in setupFacebookLogin; onActivityResult forwards every result to it.
     */
    private CallbackManager mCallbackManager;

    /**
     * mGoogleSignInClient and mAuth are both set only in setupGoogleLogin while an activity is
     * attached; googleSignOut does nothing until both exist.
     */
    private GoogleSignInClient mGoogleSignInClient;

    private FirebaseAuth mAuth;


    /**
     * Reads the "fcmToken" extra from broadcasts with the "fcm_token_receiver" action and stores
     * it in the FCMTokenHelper singleton.
     */
    private BroadcastReceiver fcmTokenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            String fcmToken = bundle.getString("fcmToken");
            FCMTokenHelper.getInstance().setFCMToken(fcmToken);
        }
    };


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (ZendaNorApplication.getInstance().getZendaNorApiComponent() != null) {
            // plus() builds a subcomponent carrying a module for this fragment, and that
            // subcomponent fills the @Inject field.
            ZendaNorApplication.getInstance().getZendaNorApiComponent()
                    .plus(new LoginActivityModule(this)).inject(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so tokens are received only while the fragment is
        // resumed.
        LocalBroadcastManager.getInstance(getActivity())
                .registerReceiver(fcmTokenReceiver, new IntentFilter("fcm_token_receiver"));
    }

    @Override
    public void onPause() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(fcmTokenReceiver);
        super.onPause();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_login, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must come before the Rx bindings below, which subscribe to the bound fields; the
        // unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        if (getActivity() != null && getActivity().getWindow() != null) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }

        // The presenter is initialised before being asked for an already logged-in user, and the
        // device ID it reports is written straight back to it.
        mPresenter.init();
        mPresenter.retrieveUserLoggedIn();

        mPresenter.setDeviceId(mPresenter.getDeviceId());

        scrollView.setEnabled(false);

        // The text streams emit the current text on subscribe and then on every change, so the
        // presenter always holds the fields' latest contents when login is clicked.
        mSubscriptionEmailAdd = RxTextView.textChangeEvents(mFieldEmailAdd).subscribe(textViewTextChangeEvent -> mPresenter.mUsername = textViewTextChangeEvent.text().toString());
        mSubscriptionPassword = RxTextView.textChanges(mFieldPassword).subscribe(charSequence -> mPresenter.mPassword = charSequence.toString());
        // The clicks stream installs the button's click listener; each click calls onLoginClick.
        mSubscriptionBtnLogin = RxView.clicks(mBtnLogin).subscribe(aVoid -> mPresenter.onLoginClick());

    }


    @Override
    public void onDestroyView() {
        // Released before unbinding because they observe the views being dropped.
        mSubscriptionEmailAdd.unsubscribe();
        mSubscriptionPassword.unsubscribe();
        mSubscriptionBtnLogin.unsubscribe();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mSubscriptionEmailAdd.unsubscribe();
        mSubscriptionPassword.unsubscribe();
        mSubscriptionBtnLogin.unsubscribe();

        // Paired with the register in onStart; the receiver is also unregistered here in addition
        // to onPause.
        EventBus.getDefault().unregister(this);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(fcmTokenReceiver);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread while registered, from onStart until onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(Event.OnLogoutEvent onLogoutEvent) {
        mPresenter.onLogoutEvent();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground but unregistering happens only in
        // onDestroy, and EventBus throws if a subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Every start clears any Firebase and Google session, so each Google attempt begins signed
        // out; this does nothing until setupGoogleLogin has run.
        googleSignOut();
    }

    @OnClick(R.id.btn_fb_sign_in)
    public void onBtnFacebookClicked() {
        if (mFbLoginButton != null) {
            // Starts the Facebook flow through the LoginButton's own click, whose outcome reaches
            // the callbacks registered in setupFacebookLogin.
            mFbLoginButton.performClick();
        }
    }

    @OnClick(R.id.btn_google_sign_in)
    public void onBtnGoogleClicked() {
        // Requires setupGoogleLogin to have run, because mGoogleSignInClient is created only
        // there.
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result, Google's included, goes to the Facebook callback manager first, so
        // mCallbackManager must exist by now.
        mCallbackManager.onActivityResult(requestCode, resultCode, data);

        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            // getResult(ApiException.class) rethrows a failed sign-in as ApiException; that
            // failure is only logged with its status code and shows the user nothing.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                GoogleSignInAccount account = task.getResult(ApiException.class);
                firebaseAuthWithGoogle(account);

            } catch (ApiException e) {
                Log.e("DEBUG", "Google sign in failed", e);
                Log.e("DEBUG", "signInResult:failed code=" + e.getStatusCode());
            }
        }
    }

    public void setupFacebookLogin() {
        mCallbackManager = CallbackManager.Factory.create();
        mFbLoginButton.setReadPermissions(Arrays.asList(EMAIL));
        mFbLoginButton.registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // On success the provider name "Facebook" and the access token string go to the
                // presenter; the Google path sends "Google" with an ID token.
                mPresenter.socialMediaLogin("Facebook", loginResult.getAccessToken().getToken());
            }

            @Override
            public void onCancel() {
                // Cancel and error both end with a Facebook logout through the presenter, and
                // error first shows the SDK's message.
                mPresenter.logoutFacebook();
            }

            @Override
            public void onError(FacebookException error) {
                showMessageModal(error.getMessage());
                mPresenter.logoutFacebook();
            }
        });
    }

    public void setupGoogleLogin() {
        // Requesting an ID token for the server client ID is what makes account.getIdToken()
        // return a token in onActivityResult.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getResources().getString(R.string.server_client_id))
                .requestEmail()
                .build();
        if (getActivity() != null) {
            mGoogleSignInClient = GoogleSignIn.getClient(getActivity(), gso);
            mAuth = FirebaseAuth.getInstance();
        }
    }

    public void googleSignOut() {
        if (mAuth != null && mGoogleSignInClient != null) {
            // The Firebase sign-out takes effect at once, while the Google sign-out runs
            // asynchronously with an empty completion listener tied to the activity.
            mAuth.signOut();


            if (getActivity() != null) {
                mGoogleSignInClient.signOut()
                        .addOnCompleteListener(getActivity(), new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(Task<Void> task) {
                            }
                        });
            }
        }
    }

    public void initViews() {
        // The dialog cannot be cancelled by the user, so only showLoading(false) closes it;
        // initViews must run before showLoading uses mProgressDialog.
        mProgressDialog = new ProgressDialog(getActivity());
        mProgressDialog.setCancelable(false);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setMessage("Loading...");

        mPresenter.setupSocialMediaLogin();
    }

    public void showLoading(boolean value) {
        // Showing or dismissing a dialog attached to a destroyed activity's window can throw, so
        // the call is skipped in that state.
        if (getActivity().isDestroyed()) {
            return;
        }
        if (value) {
            mProgressDialog.show();

        } else {
            mProgressDialog.dismiss();
        }
    }

    public void showAccountSelectionScreen(RealmUser realmUser) {
        // The user component is built from realmUser before the next activity starts, and the
        // "from_login" extra marks where it was opened from; nothing happens without an API
        // component.
        if (ZendaNorApplication.getInstance().getZendaNorApiComponent() != null) {
            ZendaNorApplication.get(getActivity()).createUserComponent(realmUser);
            Intent intent = new Intent(getActivity(), AccountSelectionActivity.class);
            intent.putExtra("from_login", true);
            getActivity().startActivity(intent);
        }
    }

    public void showEventSelectionScreen(RealmUser realmUser) {
        if (ZendaNorApplication.getInstance().getZendaNorApiComponent() != null) {
            ZendaNorApplication.get(getActivity()).createUserComponent(realmUser);
            Intent eventListIntent = new Intent(getActivity(), EventSelectionActivity.class);
            eventListIntent.putExtra("from_login", true);
            getActivity().startActivity(eventListIntent);
        }
    }

    /**
     * Unlike the two selection screens, this skips the component check, clears the task so Back
     * cannot return to login, and finishes the current activity.
     */
    public void showLoadingScreen(RealmUser realmUser) {
        ZendaNorApplication.get(getActivity()).createUserComponent(realmUser);
        Intent intent = new Intent(getActivity(), LoadingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        getActivity().startActivity(intent);
        getActivity().finish();
    }

    public void showInvalidUserModal() {
        // All four modals differ only in their message; "Okay" simply cancels the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("Sorry, check your email and password. Try Again.")
                .setPositiveButton("Okay", (dialog, id) -> dialog.cancel());
        builder.create().show();
    }

    public void showNetworkProblemModal() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("No Internet Connection.")
                .setPositiveButton("Okay", (dialog, id) -> dialog.cancel());
        builder.create().show();
    }

    public void showAccessDeniedModal() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("Access Denied. Try Again.")
                .setPositiveButton("Okay", (dialog, id) -> dialog.cancel());
        builder.create().show();
    }

    public void showMessageModal(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(message)
                .setPositiveButton("Okay", (dialog, id) -> dialog.cancel());
        builder.create().show();
    }

    public void hideKeyboard() {
        if (getActivity() != null) {
            View view = getActivity().getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        }
    }

    /**
     * Only the password is cleared and focused; the email field keeps its text.
     */
    public void resetFields() {
        if (mFieldPassword != null) {
            mFieldPassword.setText("");
            mFieldPassword.requestFocus();
        }
    }

    private void firebaseAuthWithGoogle(GoogleSignInAccount account) {
        // Only forwards the Google ID token with the provider name "Google"; mAuth is not used on
        // this path.
        mPresenter.socialMediaLogin("Google", account.getIdToken());
    }

    public void toggleOrLabel(boolean value) {
        // GONE rather than INVISIBLE, so hidden items take no layout space; the two toggles below
        // work the same way.
        mLblOr.setVisibility(value ? View.VISIBLE : View.GONE);
    }

    public void toggleFacebookLoginButton(boolean value) {
        mFbLayout.setVisibility(value ? View.VISIBLE : View.GONE);
    }

    public void toggleGoogleLoginButton(boolean value) {
        mGoogleLayout.setVisibility(value ? View.VISIBLE : View.GONE);
    }
}
