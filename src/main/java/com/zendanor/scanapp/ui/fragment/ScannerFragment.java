/*
 * Shows a pull-to-refresh list of scanner records with sticky headers, plus a button that opens
 * the QR code screen, and acts as the view side of an injected presenter. Dagger injects the
 * presenter. ButterKnife binds the views in onViewCreated, and then the presenter is initialised,
 * bound and asked to load data. The public setup, list, animation and sync methods are not called
 * inside this class, so outside callers drive them. Loaded records build up in mList, are sorted
 * and handed to the adapter, and a Timer can schedule one more load. The timer is cancelled and
 * the views unbound when the view is destroyed.
 */
package com.zendanor.scanapp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.zendanor.scanapp.R;
import com.zendanor.scanapp.ZendaNorApplication;
import com.zendanor.scanapp.model.RealmScanner;
import com.zendanor.scanapp.model.RealmSyncScanner;
import com.zendanor.scanapp.module.ScannerFragmentModule;
import com.zendanor.scanapp.presenter.ScannerFragmentPresenter;
import com.zendanor.scanapp.service.InternetService;
import com.zendanor.scanapp.service.SyncService;
import com.zendanor.scanapp.ui.activity.QrCodeActivity;
import com.zendanor.scanapp.ui.adapter.ScannerAdapter;
import com.zendanor.scanapp.util.ScannerComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class ScannerFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        View.OnClickListener{

    @BindView(R.id.pull_to_refresh)SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)RecyclerView mRecyclerView;
    @BindView(R.id.btn_qrCode)Button mBtnQrCode;

    @Inject ScannerFragmentPresenter mPresenter;

    private ScannerAdapter mAdapter;
    /**
     * Created only by initTimer; reloadData and onDestroyView skip it while it is null.
     */
    private Timer mTimer;
    /**
     * Created empty in setupAdapter, so addDataToList needs setupAdapter to have run first; it
     * keeps growing across addDataToList calls until resetList clears it.
     */
    private List<RealmScanner> mList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * validateUserComponent runs before the user component is read; a subcomponent built with a
     * module holding this fragment then fills mPresenter.
     */
    @Override
    protected void setupActivityUserComponent() {
        validateUserComponent();

        ZendaNorApplication.getInstance().getUserComponent()
                .plus(new ScannerFragmentModule(this))
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_scanner, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The Unbinder is kept in the inherited mUnbinder so onDestroyView can null the bound view
        // fields again.
        mUnbinder = ButterKnife.bind(this, view);

        // The order is init, bind, then loadData. The views are bound first, so any method here
        // that touches mRecyclerView or mRefreshLayout during these calls finds them set.
        mPresenter.init();
        mPresenter.bind();
        mPresenter.loadData();
    }

    @Override public void onDestroyView() {
        // Unbinding nulls the three view fields, which is why the refresh animation methods check
        // mRefreshLayout for null.
        mUnbinder.unbind();
        mPresenter.unbind();

        // Cancelling drops any load queued by reloadData that has not run yet, so it does not fire
        // after the view is gone.
        if (mTimer != null) {
            mTimer.cancel();
        }

        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        mPresenter.loadData();
    }

    @Override
    public void onClick(View view) {
        // Only the QR code button is given this listener, in setupViews, and its clicks are passed
        // on to the presenter.
        int id = view.getId();

        if(id == R.id.btn_qrCode){
            mPresenter.onQrCodeClicked();
        }
    }

    /**
     * Must run before reloadData, which does nothing while mTimer is null.
     */
    public void initTimer(){
        mTimer = new Timer();
    }

    public void setupViews(){
        mBtnQrCode.setOnClickListener(this);
    }

    /**
     * The adapter gets the presenter as its second argument, and the sticky header decoration
     * takes its headers from that same adapter; mList starts empty here.
     */
    public void setupAdapter(){
        mAdapter = new ScannerAdapter(getActivity(),mPresenter);
        mList = new ArrayList<>();
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setHasFixedSize(true); // some performance boost
        LinearLayoutManager linearManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearManager);
        StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(mAdapter);
        mRecyclerView.addItemDecoration(headersDecor);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    public void setupPullToRefresh(){
        if(mRefreshLayout != null) {
            mRefreshLayout.setOnRefreshListener(this);
            mRefreshLayout.setColorSchemeResources(R.color.colorPrimaryDark);
            mRefreshLayout.canChildScrollUp();
        }
    }

    public void startRefreshAnimation(){
        if(mRefreshLayout != null) {
            // Posting defers the change to the layout's message queue. The inner null check covers
            // the views being unbound before the posted action runs.
            mRefreshLayout.post(() -> {
                if(mRefreshLayout != null) {
                    mRefreshLayout.setRefreshing(true);
                }
            });
        }
    }

    public void stopRefreshAnimation(){
        if(mRefreshLayout != null) {
            mRefreshLayout.post(() -> {
                if(mRefreshLayout != null) {
                    mRefreshLayout.setRefreshing(false);
                }
            });
        }
    }

    /**
     * Appends to what is already held, so callers use resetList to replace the contents; nothing
     * is shown until updateAdapterList runs.
     */
    public void addDataToList(List<RealmScanner> scannerList){
        mList.addAll(scannerList);
    }

    public void updateAdapterList(){
        // Does nothing for an empty list or a missing adapter, so an empty load leaves the adapter
        // with its previous data; otherwise mList is sorted in place with ScannerComparator before
        // being handed over.
        if(mList != null && mList.size() > 0 && mAdapter != null){
            Collections.sort(mList,new ScannerComparator());
            mAdapter.setDataList(mList);
            mAdapter.notifyDataSetChanged();
        }
    }

    public void resetList(){
        // Clears mList and redraws the adapter, but only when the list is non-empty and the
        // adapter exists.
        if(mList != null && mList.size() > 0 && mAdapter != null){
            mList.clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    public void checkConnection(){
        // Only reports the current connectivity to the presenter; the decision is made there.
        mPresenter.connectionStatus(InternetService.isConnected());
    }

    public void startSync(List<RealmSyncScanner> finalResult){
        // Skipped while the fragment has no activity, because the sync service is queued with the
        // activity as its Context.
        if(getActivity() != null) {
            SyncService.enqueueWorkScanners(getActivity(), finalResult);
        }
    }

    public void showQRCodeScreen(){
        startActivity(new Intent(getActivity(), QrCodeActivity.class));
        getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    /**
     * Queues a single load 180000 ms (three minutes) after the call, not a repeating one, and does
     * nothing if initTimer has not run.
     */
    public void reloadData(){
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                mPresenter.loadData();
            }
        };

        if (mTimer != null) {
            mTimer.schedule(task, 180000L);
        }
    }
}
