/*
 * Shows the user's accounts in a pull-to-refresh list and forwards lifecycle, refresh, back and
 * item-click events to an injected presenter. The public view methods (toolbar, adapter and
 * pull-to-refresh setup, refresh animation, list data, navigation) are never called from within
 * this class. onCreate reads the "from_login" extra. When that flag is true and the presenter
 * reports an already selected account, it only asks the presenter to retrieve that account.
 * Otherwise it initialises views, binds the presenter and reloads accounts from the API. Accounts
 * are also reloaded on every resume and every pull gesture.
 */
package com.zendanor.scanapp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendanor.scanapp.R;
import com.zendanor.scanapp.ZendaNorApplication;
import com.zendanor.scanapp.model.RealmAccount;
import com.zendanor.scanapp.module.AccountSelectionActivityModule;
import com.zendanor.scanapp.presenter.AccountSelectionActivityPresenter;
import com.zendanor.scanapp.ui.adapter.AccountAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * List of accounts for zendanor account management
 */
public class AccountSelectionActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener {

    // ========================================================
    // Private fields
    // ========================================================
    private boolean isFromLogin;
    /**
     * Created only in setupAdapter; updateAccountView skips list updates while this is still null.
     */
    private AccountAdapter mAdapter;

    // ========================================================
    // Injectors
    // ========================================================
    @Inject AccountSelectionActivityPresenter mPresenter;

    // ========================================================
    // View bind
    // ========================================================
    @BindView(R.id.pull_to_refresh) SwipeRefreshLayout mPullToRefresh;
    /**
     * Filled by ButterKnife in onCreate and set back to null when onDestroy unbinds, which is why
     * the view methods below check these fields for null.
     */
    @BindView(R.id.list_account) ListView mListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_selection);
        // The unbinder is kept so onDestroy can clear the bound view fields.
        this.mUnbinder = ButterKnife.bind(this);

        //-- GET ISFROMLOGIN STATE
        isFromLogin = getIntent().getBooleanExtra("from_login", false);
        // The presenter learns which entry path was taken before either branch below runs.
        mPresenter.detectScreen(isFromLogin);

        //-- CHECK IF SELECTED ACCOUNT HAS BEEN SELECTED.
        if (mPresenter.hasSelectedAccount() && isFromLogin ) {
            //-- RETRIEVE FIRST ACCOUNT SELECTED
            mPresenter.retrieveSelectedAccount();
        } else {
            //-- REQUEST INIT VIEWS PROCEDURES
            mPresenter.initViews();
            //-- BIND PRESENTER TO ACTIVITY
            mPresenter.bind();
            //-- RELOAD APPLICATION RESOURCE FROM API
            mPresenter.reloadAccountsFromApi();
        }
    }

    @Override
    protected void setupActivityUserComponent() {
        validateUserComponent();
        // validateUserComponent is called before the user component is read; a subcomponent built
        // with a module holding this activity then injects mPresenter.
        ZendaNorApplication.getInstance().getUserComponent().plus(new AccountSelectionActivityModule(this)).inject(this);
    }

    @Override
    protected void setupActivityComponent() {}

    @Override
    public void onRefresh() {
        Log.e("DEBUG", "onRefresh: ");
        // A pull gesture triggers the same API reload as onResume.
        mPresenter.reloadAccountsFromApi();
    }

    @Override
    protected void onResume() {
        Log.e("DEBUG", "onResume: ");
        super.onResume();
        // The screen name is reported each time the activity returns to the foreground, and the
        // reload keeps the list current after coming back from another screen. On a first launch
        // through the non-selected path, this follows the reload already requested in onCreate.
        mFirebaseAnalytics.setCurrentScreen(this, "AccountSelection", null);
        mPresenter.reloadAccountsFromApi();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Views are cleared before the presenter is unbound, so callbacks that arrive late find
        // null view fields and fall through their null checks.
        mUnbinder.unbind();
        mPresenter.unbind();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The presenter is notified before the default handling finishes the activity.
        mPresenter.onBackButtonPressed();
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar up arrow only notifies the presenter. Unlike the hardware back key,
                // super.onBackPressed is not called here, so the activity closes only if the
                // presenter's handling closes it.
                mPresenter.onBackButtonPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    @Override
    public void onItemClick(AdapterView<?> adapter, View view, int position, long l) {

        // Null items are ignored. For a real account, only its id is passed to the presenter.
        if (mAdapter.getItem(position) != null) {
            RealmAccount account = mAdapter.getItem(position);
            mPresenter.saveSelectedAccount(account.getAccountId());
        }
    }

    // ========================================================
    // Abstract implementation
    // ========================================================

    @Override
    public void showLoading(boolean isLoading) {
        // Dialog calls are skipped once the activity is finishing. mProgressDialog is inherited
        // from BaseActivity.
        if (!isFinishing()) {
            if (isLoading) {
                mProgressDialog.show();
            } else {
                mProgressDialog.dismiss();
            }
        }
    }

    // ========================================================
    // General Implementation
    // ========================================================

    /**
     * Function to stop spring refresh animation
     */
    public void stopRefreshAnimation() {
        if (mPullToRefresh != null) {
            // post defers the change to the view's message queue.
            mPullToRefresh.post(() -> {
                // This is checked again inside the runnable because it runs later, possibly after
                // onDestroy has set the field to null.
                if (mPullToRefresh != null ) {
                    mPullToRefresh.setRefreshing(false);
                }
            });
        }
    }

    /**
     * Function to set ToolBar as the owner of this Activity
     */
    public void setToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar is coloured and made the action bar. The up arrow is shown with a white back
        // icon, and the title text is hidden.
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_arrow_back_white);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    /**
     * Function to Setup adapter for ListView component.
     */
    public void setupAdapter() {
        // The adapter is created even without a list view, so later data updates still reach it.
        mAdapter = new AccountAdapter(this);
        if (mListView != null) {
            mListView.setAdapter(mAdapter);
            mListView.setOnItemClickListener(this);
        }
    }

    /**
     * Function to Setup PullToRefresh for ListView
     */
    public void setupPullToRefresh() {
        if (mPullToRefresh != null) {
            mPullToRefresh.setOnRefreshListener(this);
            mPullToRefresh.setColorSchemeResources(R.color.colorPrimaryDark);
            mPullToRefresh.canChildScrollUp();
        }
    }

    /**
     * Function to start spring pull to refresh animation
     */
    public void startRefreshAnimation() {
        if (mPullToRefresh != null) {
            mPullToRefresh.post(() -> {
                if (mPullToRefresh != null) {
                    mPullToRefresh.setRefreshing(true);
                }
            });
        }
    }

    /**
     * Function to fill up ListView's data by realmAccounts.
     * @param accountList = last array of {@link RealmAccount} objects
     */
    public void setDataAccountList(List<RealmAccount> accountList ) {
        if (accountList != null) {
            // Only the id and name are copied into new RealmAccount objects, so the adapter holds
            // its own instances rather than the caller's. For example, three accounts in give
            // three new objects with every other field left at its default. A null list is
            // ignored, and an empty list clears the adapter.
            List<RealmAccount> newAccountList = new ArrayList<>();
            for(RealmAccount realmAccount : accountList) {
                RealmAccount newRealmAccount = new RealmAccount();
                newRealmAccount.setAccountId(realmAccount.getAccountId());
                newRealmAccount.setAccountName(realmAccount.getAccountName());
                newAccountList.add(newRealmAccount);
            }
            updateAccountView(newAccountList);
        }
    }

    /**
     * Function to update View by using the array of newly loaded {@link RealmAccount}s objects
     * @param accountList = last array of {@link RealmAccount} objects
     */
    private void updateAccountView(List<RealmAccount> accountList) {
        if (accountList != null && mAdapter != null) {
            mAdapter.setDataList(accountList);
            // The adapter is notified after the data is replaced so the ListView redraws with the
            // new rows.
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Function to get back to previous screen
     */
    public void backPreviousScreen() {
        finish();
        // The slide animation is applied right after finish so it replaces the default exit
        // transition.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    /**
     * Function to move AccountSelection Screen to EventSelection Screen
     */
    public void showEventSelectionScreen() {
        Intent intent = new Intent(this, EventSelectionActivity.class);
        // The from_login flag is passed on so the next screen sees the same entry path.
        intent.putExtra("from_login", this.isFromLogin);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }
}
