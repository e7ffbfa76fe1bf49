/*
 * Lists rule sets in a pull-to-refresh ListView with an empty-state text and an Add button, driven
 * by an injected RuleSetSelectionFragmentPresenter. Two fragment arguments shape it:
 * isArrowVisible goes to the RuleSetAdapter and isEditRule goes to the presenter's init. Tapping
 * an item stores it in mRuleSet and tells the presenter; backPreviousScreen reports the stored
 * item's name and id to the listener found in onAttach, and showEditRuleScreen opens its editor.
 * The list is a single ArrayList created by setupAdapter and refilled in place by
 * setDataRuleSetList.
 */
package com.zendanor.scanapp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendanor.scanapp.R;
import com.zendanor.scanapp.ZendaNorApplication;
import com.zendanor.scanapp.model.RealmRuleSet;
import com.zendanor.scanapp.module.RuleSetSelectionFragmentModule;
import com.zendanor.scanapp.presenter.RuleSetSelectionFragmentPresenter;
import com.zendanor.scanapp.ui.activity.AddRuleActivity;
import com.zendanor.scanapp.ui.activity.DashboardActivity;
import com.zendanor.scanapp.ui.activity.RuleSetSelectionActivity;
import com.zendanor.scanapp.ui.adapter.RuleSetAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RuleSetSelectionFragment extends BaseFragment implements AdapterView.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    @BindView(R.id.list_rule_set)
    ListView mListView;
    @BindView(R.id.pull_to_refresh) SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.btn_add_rule) Button mBtnAddRule;
    @BindView(R.id.txt_empty_state) TextView mTxtEmptyState;
    @Inject
    RuleSetSelectionFragmentPresenter mPresenter;

    private RuleSetAdapter mRuleSetAdapter;
    /**
     * A single list object, created along with the adapter in setupAdapter, is reused for every
     * load and handed to the adapter each time.
     */
    private List<RealmRuleSet> mRuleSetList;
    private RuleSetSelectionListener mRuleSetSelectionListener;
    /**
     * Last tapped non-null item; backPreviousScreen does nothing while it is null, and
     * showEditRuleScreen needs it set.
     */
    private RealmRuleSet mRuleSet;
    private boolean mIsArrowVisible;
    private boolean isEditRule;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments() must return a bundle here; a missing key reads as false.
        mIsArrowVisible = getArguments().getBoolean("isArrowVisible");
        isEditRule = getArguments().getBoolean("isEditRule");
    }

    @Override
    protected void setupActivityUserComponent() {
        validateUserComponent();

        ZendaNorApplication.getInstance().getUserComponent()
                .plus(new RuleSetSelectionFragmentModule(this))
                .inject(this);
    }

    public interface RuleSetSelectionListener {
        void onRuleSetSelectionClose(String ruleSetName, int ruleSetId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rule_set_selection, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Views are bound before the presenter gets the edit flag through init, and bind is called
        // after that.
        mUnbinder = ButterKnife.bind(this, view);
        mPresenter.init(isEditRule);
        mPresenter.bind();
    }

    @Override
    public void onDestroyView() {
        mUnbinder.unbind();
        mPresenter.unbind();

        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The listener is either the hosting RuleSetSelectionActivity or, inside
            // DashboardActivity, the fragment tagged SetupFragment; any other host leaves it null.
            if (context instanceof RuleSetSelectionActivity) {
                mRuleSetSelectionListener = (RuleSetSelectionListener) context;
            } else if (context instanceof DashboardActivity){
                // If the fragment under that tag is not a SetupFragment, the cast throws and is
                // caught below, leaving the listener unset.
                SetupFragment setupFragment = (SetupFragment) ((DashboardActivity) context).getSupportFragmentManager().findFragmentByTag("SetupFragment");
                if (setupFragment != null){
                    mRuleSetSelectionListener = setupFragment;
                }
            }
        } catch (ClassCastException e) {
            Log.e("error", e.getMessage());
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Items for which the adapter returns null are ignored, so mRuleSet keeps the previous
        // choice.
        if (mRuleSetAdapter.getItem(position) != null) {
            mRuleSet = mRuleSetAdapter.getItem(position);
            mPresenter.onItemClicked();
        }
    }

    @Override
    public void onRefresh() {
        mPresenter.refreshData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        // Only the Add button is handled; setupViews registers this fragment as its click
        // listener.
        if (view.getId() == R.id.btn_add_rule){
            mPresenter.onAddRuleClicked();
        }
    }

    public void setDataRuleSetList(List<RealmRuleSet> ruleSetList) {
        // Ignored when given null or before setupAdapter has created the list; resetData goes to
        // the presenter before the new items are appended to the existing list.
        if (ruleSetList != null && mRuleSetList != null) {
            mPresenter.resetData();
            mRuleSetList.addAll(ruleSetList);
            updateRuleSetView();
        }
    }

    public void setEmptyStateVisibility(boolean isVisible) {
        if (mTxtEmptyState != null) {
            mTxtEmptyState.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    public void resetRuleSetList() {
        if (mRuleSetList != null) {
            mRuleSetList.clear();
        }
    }

    public void setupViews() {
        if (mBtnAddRule != null) {
            mBtnAddRule.setOnClickListener(this);
        }
    }

    public void setupAdapter() {
        // Each call builds a new adapter and a new list, dropping items loaded earlier; it must
        // run before setDataRuleSetList, which otherwise does nothing, and it needs mListView
        // bound.
        mRuleSetAdapter = new RuleSetAdapter(getActivity(), mIsArrowVisible);
        mRuleSetList = new ArrayList<>();
        mListView.setOnItemClickListener(this);
        mListView.setAdapter(mRuleSetAdapter);
    }

    private void updateRuleSetView() {
        if (mRuleSetList != null){
            mRuleSetAdapter.setDataList(mRuleSetList);
        }
    }

    public void startRefreshAnimation() {
        if (mRefreshLayout != null) {
            // post runs the change later on the UI message queue, by which time onDestroyView may
            // have nulled the field, so the field is checked again inside.
            mRefreshLayout.post(() -> {
                if (mRefreshLayout != null) {
                    mRefreshLayout.setRefreshing(true);
                }
            });
        }
    }

    public void stopRefreshAnimation() {
        if (mRefreshLayout != null) {
            mRefreshLayout.post(() -> {
                if (mRefreshLayout != null) {
                    mRefreshLayout.setRefreshing(false);
                }
            });
        }
    }

    public void setupPullToRefresh() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setOnRefreshListener(this);
            mRefreshLayout.setColorSchemeResources(R.color.colorPrimaryDark);
            mRefreshLayout.canChildScrollUp();
        }
    }

    public void showAddRule(boolean shouldShow) {
        if (mBtnAddRule != null){
            mBtnAddRule.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
        }
    }

    public void backPreviousScreen() {
        if (mRuleSet != null) {
            // Sends the tapped item's name and id; expects onAttach to have found a listener.
            mRuleSetSelectionListener.onRuleSetSelectionClose(mRuleSet.getName(), mRuleSet.getId());
        }
    }

    public void showEditRuleScreen() {
        Intent intent = new Intent(getActivity(), AddRuleActivity.class);
        // Opens AddRuleActivity in edit mode with isAddRule false, the item's eventId, and its id
        // as deviceRuleId.
        intent.putExtra("eventId", mRuleSet.getEventId());
        intent.putExtra("isAddRule", false);
        intent.putExtra("deviceRuleId", mRuleSet.getId());
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slide_from_bottom, R.anim.slide_to_top);
    }

    public void showAddRuleScreen() {
        Intent intent = new Intent(getActivity(), AddRuleActivity.class);
        // Add mode carries only isAddRule true; both editor screens start without a result and
        // slide up from the bottom.
        intent.putExtra("isAddRule", true);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slide_from_bottom, R.anim.slide_to_top);
    }

    public void delayLoad(){
        // The no-argument Handler uses the calling thread's looper, so loadData runs on that
        // thread once the delay has passed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Do something after 5s = 5000ms
                mPresenter.loadData();
            }
        }, 5000);
    }


}
