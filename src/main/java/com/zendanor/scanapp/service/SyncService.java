/*
 * Queues ticket, scanner and edit-booking syncs as JobIntentService work and runs each one on the
 * background worker by calling the injected presenter. The static enqueue methods tag an intent
 * with a private action string, all under one job ID, and onHandleWork dispatches on that action.
 * The scanner list does not travel in the intent; enqueueWorkScanners stores it in a static field
 * that is read back through getScannerList. For ticket syncs the caller's result receiver is kept
 * so that failedSynced can report an error back.
 */
package com.zendanor.scanapp.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.os.ResultReceiver;
import android.util.Log;

import androidx.core.app.JobIntentService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zendanor.scanapp.ZendaNorApplication;
import com.zendanor.scanapp.model.RealmSyncScanner;
import com.zendanor.scanapp.model.RealmUser;
import com.zendanor.scanapp.module.SyncServiceModule;
import com.zendanor.scanapp.presenter.SyncServicePresenter;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

import javax.inject.Inject;

public class SyncService extends JobIntentService {
    public static final String RECEIVER = "receiver";
    public static final int SHOW_RESULT = 123;
    private static final String ACTION_SYNC_TICKET = "action.SYNC_TICKET_DATA";
    private static final String ACTION_SYNC_SCANNER = "action.SYNC_SCANNER_DATA";
    private static final String ACTION_SYNC_EDIT_BOOKING = "action.SYNC_EDIT_BOOKING_DATA";
    /**
     * Shared by every enqueue call, so all sync kinds go to one job and its intents are handled
     * one at a time.
     */
    static final int SYNC_JOB_ID = 1000;
    /**
     * Static and overwritten by each enqueueWorkScanners call, so a second call made before the
     * first job runs replaces the list that both jobs will see.
     */
    public static List<RealmSyncScanner> mScannerList;
    private final static String TAG = SyncService.class.getSimpleName();
    @Inject
    SyncServicePresenter mPresenter;
    private ResultReceiver mResultReceiver;

    @Override
    public void onCreate() {
        super.onCreate();
        validateUserComponent();
        // Must follow validateUserComponent, because plus is called on the user component and
        // throws if it is null.
        ZendaNorApplication.get(this).getUserComponent().plus(new SyncServiceModule(this)).inject(this);
    }

    private RealmUser getRealmUser() {
        Realm realmDB = Realm.getDefaultInstance();
        RealmResults<RealmUser> userList = realmDB.where(RealmUser.class).findAll();
        RealmUser realmUser = null;
        if (userList != null && userList.size() > 0) {
            realmUser = userList.first();
        }
        realmDB.close();
        return realmUser;
    }

    private void validateUserComponent() {
        if (ZendaNorApplication.getInstance().getUserComponent() == null) {
            RealmUser realmUser = getRealmUser();
            if (realmUser != null) {
                if (ZendaNorApplication.getInstance().getZendaNorApiComponent() != null) {
                    ZendaNorApplication.getInstance().createUserComponent(realmUser);
                }
            }
        }
    }

    @Override
    protected void onHandleWork(Intent intent) {
        Log.e(TAG, "onHandleWork() called with: intent = [" + intent + "]");

        // Intents with no action, or with an unknown one, are ignored.
        if (intent.getAction() != null) {
            switch (intent.getAction()) {
                case ACTION_SYNC_TICKET:
                    // Set only for ticket syncs; a ticket intent without a receiver sets this to
                    // null, so failedSynced then sends nothing.
                    mResultReceiver = intent.getParcelableExtra(RECEIVER);
                    // Runs directly on the worker thread, unlike ReceivingService, which posts to
                    // the main looper.
                    mPresenter.syncTicket();
                    break;
                case ACTION_SYNC_SCANNER:
                    mPresenter.syncScanner();
                    break;

                case ACTION_SYNC_EDIT_BOOKING:
                    mPresenter.syncEditBooking();
                    break;
            }
        }
    }

    public static void enqueueWorkTickets(Context context, SyncResultReceiver receiver) {
        Intent intent = new Intent(context, SyncService.class);
        // The receiver is parcelled into the intent and read back in onHandleWork under the same
        // RECEIVER key.
        intent.putExtra(RECEIVER, receiver);
        intent.setAction(ACTION_SYNC_TICKET);
        enqueueWork(context, SyncService.class, SYNC_JOB_ID, intent);
    }

    public static void enqueueWorkTickets(Context context) {
        Intent intent = new Intent(context, SyncService.class);
        intent.setAction(ACTION_SYNC_TICKET);
        enqueueWork(context, SyncService.class, SYNC_JOB_ID, intent);
    }

    public static void enqueueWorkScanners(Context context, List<RealmSyncScanner> scannerList) {
        mScannerList = scannerList;
        Intent intent = new Intent(context, SyncService.class);
        intent.setAction(ACTION_SYNC_SCANNER);
        enqueueWork(context, SyncService.class, SYNC_JOB_ID, intent);
    }

    public static void enqueueWorkEditBooking(Context context) {
        Intent intent = new Intent(context, SyncService.class);
        intent.setAction(ACTION_SYNC_EDIT_BOOKING);
        enqueueWork(context, SyncService.class, SYNC_JOB_ID, intent);
    }

    public void broadcast(String message) {
        final Intent intent = new Intent(ReceivingService.ACTION_UNAUTHORIZED_NOTIFICATION);
        intent.putExtra(ReceivingService.INTENT_UNAUTHORIZED_NOTIFICATION, message);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    public List<RealmSyncScanner> getScannerList() {
        return mScannerList;
    }

    /**
     * Sends SHOW_RESULT, with the message under "data", to the receiver from the latest ticket
     * sync, if there is one.
     */
    public void failedSynced(String message) {
        Bundle bundle = new Bundle();
        bundle.putString("data", message);
        if (mResultReceiver != null) {
            mResultReceiver.send(SHOW_RESULT, bundle);
        }
    }
}
