/*
 * Runs sync requests, carried as integer extras, on the worker thread of an IntentService and
 * hands each selected sync to the injected presenter on the main thread. onCreate first makes sure
 * the application has a user component, rebuilding it from the first stored RealmUser when needed,
 * and then injects the presenter from that component. Each intent can trigger a ticket sync, a
 * scanner sync and an edit-booking sync, checked in that order.
 */
package com.zendanor.scanapp.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zendanor.scanapp.R;
import com.zendanor.scanapp.ZendaNorApplication;
import com.zendanor.scanapp.model.RealmUser;
import com.zendanor.scanapp.module.ReceivingServiceModule;
import com.zendanor.scanapp.presenter.ReceivingServicePresenter;

import io.realm.Realm;
import io.realm.RealmResults;

import javax.inject.Inject;

public class ReceivingService extends IntentService {
    public static final String ACTION_UNAUTHORIZED_NOTIFICATION = "unauthorized_notification";
    public static final String INTENT_UNAUTHORIZED_NOTIFICATION = "intent_authorized_message";

    @Inject
    ReceivingServicePresenter mPresenter;

    public ReceivingService() {
        super("ReceivingService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // From API 26 the service is moved to the foreground, with notification id 1, as soon as
        // it is created. The system takes only a notification with a channel and an icon.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel("sync", getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
            startForeground(1, new Notification.Builder(this, "sync").setSmallIcon(R.mipmap.ic_launcher).build());
        }
        validateUserComponent();
        // Must run after validateUserComponent: this calls plus on the user component, which
        // throws if that component is still null.
        ZendaNorApplication.get(this).getUserComponent().plus(new ReceivingServiceModule(this)).inject(this);
    }

    @Override
    public void onDestroy() {
        stopSelf();
        super.onDestroy();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // An intent without extras triggers nothing; any missing key reads as 0.
        if (intent.getExtras() != null) {
            int ticketCount = intent.getIntExtra("sync_booking_tickets", 0);
            int scannerCount = intent.getIntExtra("sync_scanner", 0);
            int editBookingCount = intent.getIntExtra("edit_booking", 0);

            checkToSyncData(ticketCount);
            checkToSyncScannerData(scannerCount);
            checkToSyncEditBooking(editBookingCount);
        }
    }

    private void checkToSyncData(int totalCount) {
        // Only exactly 1 starts a ticket sync; a count of 2, for example, does nothing, while the
        // scanner check accepts any positive count.
        if (totalCount == 1) {
            // Posted to the main looper so the presenter runs on the UI thread; post returns at
            // once, so onHandleIntent does not wait for the sync to finish.
            new Handler(getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    mPresenter.doSync();
                }
            });
        }
    }

    private void checkToSyncScannerData(int totalCount) {
        if (totalCount > 0) {
            new Handler(getMainLooper()).post(()-> mPresenter.syncScanner());
        }
    }

    private RealmUser getRealmUser() {
        Realm realmDB = Realm.getDefaultInstance();
        RealmResults<RealmUser> userList = realmDB.where(RealmUser.class).findAll();
        RealmUser realmUser = null;
        // Takes the first stored user, or returns null when the table is empty.
        if (userList != null && userList.size() > 0) {
            realmUser = userList.first();
        }
        realmDB.close();
        return realmUser;
    }

    private void validateUserComponent() {
        // Rebuilds only when no user component exists, a user is stored and the API component is
        // present; in any other case the component stays as it was.
        if (ZendaNorApplication.getInstance().getUserComponent() == null) {
            RealmUser realmUser = getRealmUser();
            if (realmUser != null) {
                if (ZendaNorApplication.getInstance().getZendaNorApiComponent() != null) {
                    ZendaNorApplication.getInstance().createUserComponent(realmUser);
                }
            }
        }
    }

    private void checkToSyncEditBooking(int totalCount) {
        if (totalCount == 1) {
            new Handler(getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    mPresenter.syncEditBooking();
                }
            });
        }
    }

    /**
     * Sends the message as a local broadcast; SyncService.broadcast uses the same action and extra
     * key, so one receiver handles both services.
     */
    public void broadcast(String message) {
        final Intent intent = new Intent(ACTION_UNAUTHORIZED_NOTIFICATION);
        intent.putExtra(INTENT_UNAUTHORIZED_NOTIFICATION, message);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
