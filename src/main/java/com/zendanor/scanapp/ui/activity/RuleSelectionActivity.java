/*
 * Shows a pull-to-refresh checklist of rules and tracks which ones the user ticks. onCreate reads
 * a rule type and a list of earlier chosen ids from the launching intent, and hands the type to
 * the presenter before asking it to set up views and bind. Loaded rules live in the inner adapter,
 * and the selection is a flag on each Rule object, so a tap changes the model itself. The public
 * setup, setData, animation, returnData and backPreviousScreen methods are not called inside this
 * class and serve outside callers. Data is reloaded on every resume and on each pull-to-refresh.
 */
package com.zendanor.scanapp.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendanor.scanapp.R;
import com.zendanor.scanapp.ZendaNorApplication;
import com.zendanor.scanapp.model.RealmEvents;
import com.zendanor.scanapp.model.Rule;
import com.zendanor.scanapp.module.RuleSelectionActivityModule;
import com.zendanor.scanapp.presenter.RuleSelectionActivityPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Rule selection screen.
 * Lists the rules of a type and returns the ids of the selected ones.
 *
 */

public class RuleSelectionActivity extends BaseActivity implements
        View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    /**
     * Bound to the btn_delete_rule view and routed to onSaveAddRuleClicked; setData enables it
     * when rules are loaded and disables it when the list is empty.
     */
    @BindView(R.id.btn_delete_rule)
    TextView mBtnSaveAddRule;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.list_rules) ListView mListView;
    @Inject
    RuleSelectionActivityPresenter mPresenter;

    private RulesAdapter mAdapter;
    /**
     * Ids of rules chosen before, read from the "ids" intent extra; null when the extra is absent,
     * which setExistIds checks for.
     */
    private ArrayList<Integer> mArrIds;

    @Override
    protected void setupActivityComponent() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rule_selection);
        // Binding must follow setContentView so the annotated views exist; the returned unbinder
        // is released in onDestroy.
        mUnbinder = ButterKnife.bind(this);

        String ruleType = getIntent().getStringExtra("rule_type");
        mArrIds = getIntent().getIntegerArrayListExtra("ids");
        // mPresenter is used right away, so injection has to have happened before this point.
        mPresenter.init(ruleType);
        mPresenter.initViews();
        mPresenter.bind();
    }

    @Override
    protected void setupActivityUserComponent() {
        validateUserComponent();
        // The rule-selection presenter comes from the signed-in user's component, extended with a
        // module that receives this activity.
        ZendaNorApplication.getInstance().getUserComponent()
                .plus(new RuleSelectionActivityModule(this))
                .inject(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_home:
                mPresenter.homeButtonClicked();
                break;
            case R.id.btn_delete_rule:
                mPresenter.onSaveAddRuleClicked();
                break;
        }
    }

    /**
     * Unauthorized user notification broadcast receiver
     */
    private BroadcastReceiver unAuthorizedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Runs only while the screen is resumed, because the receiver is registered in
            // onResume and removed in onPause.
            Log.i("DEBUG", "message:: " + intent.getExtras().getString("intent_authorized_message"));
            alertUnAuthorized(RuleSelectionActivity.this);
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        LocalBroadcastManager.getInstance(this).registerReceiver(unAuthorizedReceiver
                , new IntentFilter("unauthorized_notification"));
        // Reloading on every resume refreshes the list on first start and again after coming back
        // from another screen.
        mPresenter.loadData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this)
                .unregisterReceiver(unAuthorizedReceiver);
    }

    @Override
    public void onRefresh() {
        mPresenter.loadData();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        mPresenter.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // After unbinding, the bound view fields are null, which is why the methods below check
        // them before use.
        mUnbinder.unbind();
        mPresenter.unbind();
        super.onDestroy();
    }

    /**
     * Setup Toolbar
     */
    public void setupToolbar() {
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        if (mToolbar != null) {
            // The home button sits inside the toolbar layout rather than in a bound field, so it
            // is looked up here and routed to onClick.
            TextView txtHome = mToolbar.findViewById(R.id.btn_home);
            txtHome.setOnClickListener(this);
        }
    }

    /**
     * Setup Views
     */
    public void setupViews() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setOnRefreshListener(this);
            mRefreshLayout.setColorSchemeResources(R.color.colorPrimaryDark);
            mRefreshLayout.canChildScrollUp();
        }

        if(mBtnSaveAddRule != null)
            mBtnSaveAddRule.setOnClickListener(this);
    }

    /**
     * Start refresh layout animation
     */
    public void startRefreshAnimation() {
        if (mRefreshLayout != null) {
            // Posting defers the change to the view's message queue; the field is checked again
            // inside because onDestroy may unbind it before the runnable runs.
            mRefreshLayout.post(() -> {
                if (mRefreshLayout != null) {
                    mRefreshLayout.setRefreshing(true);
                }
            });
        }
    }

    /**
     * Stop refresh layout animation
     */
    public void stopRefreshAnimation() {
        if (mRefreshLayout != null) {
            mRefreshLayout.post(() -> {
                if (mRefreshLayout != null) {
                    mRefreshLayout.setRefreshing(false);
                }
            });
        }
    }

    /**
     * Back to the previous screen
     */
    public void backPreviousScreen() {
        finish();
        // The slide animations replace the default exit transition and take effect because they
        // are set straight after finish.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    /**
     * Rule adapter
     */
    private class RulesAdapter extends BaseAdapter {

        private LayoutInflater mLayoutInflater;
        private Context mContext;
        private List<Rule> mList;
        private String mRuleType;

        private RulesAdapter(Context context) {
            this.mContext = context;
            this.mLayoutInflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The adapter starts with an empty list, so getCount is 0 until the first updateData.
            mList = new ArrayList<>();
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Rule getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final RulesHolder holder;
            // A row is inflated and its child views cached in a holder only when no recycled row
            // is given; a recycled row reuses the holder stored in its tag.
            if (convertView == null) {
                holder = new RulesHolder();
                convertView = mLayoutInflater
                        .inflate(R.layout.item_rule_selection, parent, false);
                holder.mTxtRuleItem = convertView.findViewById(R.id.txt_rule_item);
                holder.mTxtEventName = convertView.findViewById(R.id.txt_event_name);
                holder.mCheckBoxRuleItem = convertView.findViewById(R.id.checkbox_rule_item);
                holder.mContainerRuleItem = convertView.findViewById(R.id.container_rule_item);
                convertView.setTag(holder);
            } else {
                holder = (RulesHolder) convertView.getTag();
            }

            Rule rule = mList.get(position);
            // A null entry returns the row untouched, so it keeps whatever a recycled row last
            // showed.
            if (rule == null) {
                return convertView;
            }

            // An empty name clears the earlier text of a recycled row.
            if (!TextUtils.isEmpty(mList.get(position).getName())) {
                holder.mTxtRuleItem.setText(mList.get(position).getName());
            } else {
                holder.mTxtRuleItem.setText("");
            }

            holder.mCheckBoxRuleItem.setChecked(mList.get(position).isSelected());
            // The checkbox only mirrors the Rule's flag; making it unclickable lets taps reach the
            // container listener instead.
            holder.mCheckBoxRuleItem.setClickable(false);

            // Set on every bind because it captures this position; a tap flips that Rule's
            // selected flag and redraws all rows so the checkbox follows.
            holder.mContainerRuleItem.setOnClickListener((v) -> {
                mList.get(position).setSelected(!mList.get(position).isSelected());
                notifyDataSetChanged();
            });

            // The event name shows only for a non-empty rule type other than "event"; for such a
            // type, a rule whose event is named "Door" shows Door, while an event with no name or
            // no event hides the line.
            if(!TextUtils.isEmpty(mRuleType) && !mRuleType.equals("event")) {
                int eventId = mList.get(position).getEventId();
                RealmEvents event = mPresenter.getEvent(eventId);
                if (event == null || TextUtils.isEmpty(event.getName())) {
                    holder.mTxtEventName.setVisibility(View.GONE);
                } else {
                    holder.mTxtEventName.setVisibility(View.VISIBLE);
                    holder.mTxtEventName.setText(event.getName());
                }
            }
            else {
                holder.mTxtEventName.setVisibility(View.GONE);
            }

            return convertView;
        }

        /**
         * Update data
         *
         * @param list
         */
        private void updateData(List<Rule> list, String ruleType) {
            // Clearing empties the list object the previous caller supplied; the new list is then
            // held by reference, not copied.
            if (mList != null) {
                mList.clear();
            }
            mList = list;
            mRuleType = ruleType;
            notifyDataSetChanged();
        }

        public List<Rule> getData() {
            return mList;
        }
    }

    /**
     * Setup Adapter
     */
    public void setupAdapter() {
        mAdapter = new RulesAdapter(this);
        if (mListView != null) {
            mListView.setAdapter(mAdapter);
        }
    }

    /**
     * Set Data
     *
     * @param list
     */
    public void setData(List<Rule> list, String ruleType) {
        // Nothing changes when the list is null or the adapter or list view is missing, so the
        // previous rows and button state stay.
        if (mAdapter != null && list != null && mListView != null) {
            int ruleCount = list.size();
            mAdapter.updateData(list, ruleType);
            // Example: 3 rules give 1-pixel dividers, tick those whose ids were passed in and
            // enable the save button; 0 rules hide the dividers and dim the button to half
            // opacity.
            if (ruleCount > 0) {
                mListView.setDividerHeight(1);
                setExistIds();
                setEnableSaveButton(true);
            } else {
                mListView.setDividerHeight(0);
                setEnableSaveButton(false);
            }
        }
    }

    /**
     * Get selected list
     *
     * @return list
     */
    public List<Rule> getSelectedList() {
        // Returns every loaded rule, ticked or not; the choice is read from each Rule's isSelected
        // flag.
        return mAdapter.getData();
    }

    /**
     * Return Data
     */
    public void returnData(ArrayList<Integer> list, int resultOk) {
        // Only records the result under "result" with the given code; closing the screen is left
        // to the caller.
        Intent intent = new Intent();
        intent.putIntegerArrayListExtra("result", list);
        setResult(resultOk, intent);
    }

    /**
     * Enable/ Disable save button
     *
     * @param isEnable
     */
    public void setEnableSaveButton(boolean isEnable) {
        if (mBtnSaveAddRule != null) {
            mBtnSaveAddRule.setEnabled(isEnable);
            // The disabled button is dimmed to half opacity so its state is visible.
            mBtnSaveAddRule.setAlpha(isEnable ? 1.0f : 0.5f);
        }
    }

    /**
     * Item holder
     */
    private static class RulesHolder {
        private RelativeLayout mContainerRuleItem;
        private TextView mTxtRuleItem;
        private TextView mTxtEventName;
        private CheckBox mCheckBoxRuleItem;
    }

    private void setExistIds() {
        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getCount(); i++) {
                // Ids are narrowed to int so they match the Integer values in mArrIds; with passed
                // ids [3, 7] and rules 3, 5, 7, the first and third rows get ticked. Flags are
                // only ever set here, never cleared.
                int id = (int) mAdapter.getData().get(i).getId();
                if (mArrIds != null) {
                    if (mArrIds.contains(id)) {
                        mAdapter.getData().get(i).setSelected(true);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        }
    }
}
