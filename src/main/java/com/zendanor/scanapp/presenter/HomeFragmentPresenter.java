/*
 * Drives the dashboard screen: `init` reads the device ID, selected events, current country and
 * event IDs, and `initViews` sets the toolbar title and a fallback currency symbol. `bind` opens a
 * Realm and subscribes to two queries, the first stored ticket-sold row (revenue and sorted ticket
 * details) and the ticket-scan rows of the selected events (totals, percentages and charts), and
 * pushes each emission to the fragment. `loadData` requests ticket-sold data from the data source
 * and then ticket-scan data, but both success handlers ignore the emitted values, so the screen
 * changes only through the Realm subscriptions. `init` must run before `bind` and `loadData`,
 * since they use `mEventIds` and `mDeviceId`, and `unbind` releases every subscription and closes
 * the Realm that `bind` opened.
 */
package com.zendanor.scanapp.presenter;

import android.text.TextUtils;

import com.github.mikephil.charting.data.Entry;
import com.zendanor.scanapp.callback.IBasePresenter;
import com.zendanor.scanapp.datasource.CountryDataSource;
import com.zendanor.scanapp.datasource.EventDataSource;
import com.zendanor.scanapp.datasource.TicketReportDataSource;
import com.zendanor.scanapp.model.RealmCountry;
import com.zendanor.scanapp.model.RealmEvents;
import com.zendanor.scanapp.model.RealmTicketScan;
import com.zendanor.scanapp.model.RealmTicketSold;
import com.zendanor.scanapp.ui.fragment.HomeFragment;
import com.zendanor.scanapp.util.RxSchedulerConfiguration;
import com.zendanor.scanapp.util.TicketDetailsComparator;
import com.zendanor.scanapp.util.Utils;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Subscription;

public class HomeFragmentPresenter implements IBasePresenter, Utils.OnCheckInternetListener {

    private HomeFragment mFragment;
    private EventDataSource mEventDataSource;
    private TicketReportDataSource mTicketReportDataSource;
    private CountryDataSource mCountryDataSource;
    private Utils mUtils;
    private RxSchedulerConfiguration mRxSchedulerConfiguration;
    private Integer[] mEventIds;
    private Subscription mTicketSoldSubscription, mTicketScanSubscription, mTicketSoldViewSubscription, mTicketScanListViewSubscription;
    private String mDeviceId, mDefaultCurrency;
    private Realm mRealm;
    private List<RealmEvents> mEventsList;
    private RealmCountry mRealmCountry;
    private boolean isUnauthorized;

    public HomeFragmentPresenter(HomeFragment fragment, Utils utils, RxSchedulerConfiguration rxSchedulerConfiguration,
                                 TicketReportDataSource ticketReportDataSource, EventDataSource eventDataSource, CountryDataSource countryDataSource) {
        this.mFragment = fragment;
        this.mUtils = utils;
        this.mRxSchedulerConfiguration = rxSchedulerConfiguration;
        this.mTicketReportDataSource = ticketReportDataSource;
        this.mEventDataSource = eventDataSource;
        this.mCountryDataSource = countryDataSource;
        this.mUtils.setOnCheckInternetListener(this);
    }

    public void init() {
        // getting the device ID
        this.mDeviceId = mFragment.getDeviceId();

        this.mEventsList = mEventDataSource.getEventSelectedList();
        this.mRealmCountry = mCountryDataSource.getCurrCountry();
        this.mEventIds = mFragment.getEventListIds();
    }

    public void initViews() {
        if (mEventsList != null) {
            // An empty list also gets "Dashboard", because only a size of exactly one uses an
            // event name; an event with an empty name leaves the toolbar unset.
            String title = mEventsList.size() == 1 ? mEventsList.get(0).getName() : "Dashboard";
            if (!TextUtils.isEmpty(title)) {
                mFragment.setToolbar(title);
            }
        }

        mFragment.setupPullToRefresh();
        String selectedCountry = mUtils.getSelectedCountryCode();

        // default is $
        mDefaultCurrency = "$";
        // Only "GB" gets the pound sign. This fallback is also what `displayTotalRevenue` uses
        // when the country has no currency code, so `initViews` must run before revenue arrives.
        if (selectedCountry.equals("GB")) mDefaultCurrency = "£";

        // Revenue reads zero until the ticket-sold query emits.
        mFragment.setTotalRevenue(mDefaultCurrency, 0);
    }

    @Override
    public void bind() {
        mRealm = Realm.getDefaultInstance();
        // The null-or-unsubscribed check lets `bind` run again after `unbind` without stacking a
        // second live subscription on the same query.
        if (mTicketSoldViewSubscription == null || mTicketSoldViewSubscription.isUnsubscribed()) {
            mFragment.startRefreshAnimation();
            mTicketSoldViewSubscription = mRealm.where(RealmTicketSold.class)
                    .findAllAsync()
                    .asObservable()
                    .filter(realmResults -> realmResults.isLoaded())
                    .filter(realmResults -> realmResults.isValid())
                    .subscribe(realmResults -> {
                        // Only the first ticket-sold row is read; an empty result skips the update
                        // but still stops the refresh animation below.
                        if (realmResults != null && realmResults.size() > 0) {
                            RealmTicketSold ticketSold = realmResults.get(0);
                            if (ticketSold != null) {
                                RealmTicketSold realmSold = mRealm.copyFromRealm(ticketSold);
                                double grossSales = (realmSold != null) ? realmSold.getGrossSales() : 0;
                                displayTotalRevenue(grossSales);
                                // `copyFromRealm` gives an unmanaged list, so sorting it reorders
                                // only this copy, not the stored details.
                                List ticketDetails = mRealm.copyFromRealm(ticketSold.getTicketDetails());
                                Collections.sort(ticketDetails, new TicketDetailsComparator());
                                mFragment.setTicketSold(ticketDetails);
                            }
                        }
                        mFragment.stopRefreshAnimation();
                    }, error -> {
                        mFragment.stopRefreshAnimation();
                    });
        }

        if (mTicketScanListViewSubscription == null || mTicketScanListViewSubscription.isUnsubscribed()) {
            // Without event IDs from `init`, no scan query is made and the scan section is never
            // filled.
            if (mEventIds != null) {
                mFragment.startRefreshAnimation();
                // `findAll` is synchronous, so the `isLoaded` filter passes on the first emission;
                // later emissions follow changes to the matching rows.
                mTicketScanListViewSubscription = mRealm.where(RealmTicketScan.class)
                        .in("EventId", mEventIds)
                        .findAll()
                        .asObservable()
                        .filter(realmResults -> realmResults.isLoaded())
                        .filter(realmResults -> realmResults.isValid())
                        .subscribe(realmResults -> {
                            if (realmResults != null) {
                                // Both chart views are removed before the totals and charts are
                                // set again, once per emission.
                                mFragment.removeViewTicketSoldChart();
                                mFragment.removeViewTicketCheckInsChart();

                                List<RealmTicketScan> ticketScanList = mRealm.copyFromRealm(realmResults);

                                int totalTickets = 0;
                                int scannedTickets = 0;
                                int totalCapacity = 0;
                                // Totals are summed over all selected events. For example,
                                // capacities 100+100, tickets 60+40 and scans 30+20 give labels
                                // "100/200" at 50% and "50/100" at 50%.
                                for (RealmTicketScan ts : ticketScanList) {
                                    totalTickets += ts.getTotalTickets();
                                    scannedTickets += ts.getScannedTickets();
                                    totalCapacity += ts.getCapacity();
                                }

                                // The argument order is (denominator, numerator): sold tickets
                                // over capacity here, scanned over sold on the next line.
                                int capacityPercentage = getScanTicketPercentage(totalCapacity, totalTickets);
                                int totalTicketScanPercentage = getScanTicketPercentage(totalTickets, scannedTickets);

                                final String totalTicketsLabel = "Total Ticket Sold (" + capacityPercentage + "%)";
                                final String ticketsStrDesc = totalTickets + "/" + totalCapacity;
                                mFragment.setTotalTicketSold(totalTicketsLabel, ticketsStrDesc, capacityPercentage);

                                final String scanTicketSold = "Total Check Ins (" + totalTicketScanPercentage + "%)";
                                final String ticketsSold = scannedTickets + "/" + totalTickets;
                                mFragment.setTotalTicketCheckIns(scanTicketSold, ticketsSold, totalTicketScanPercentage);

                                // a single event hides the drop downs, several events get per-event charts
                                if (ticketScanList.size() == 1) {
                                    mFragment.setDropDownSoldVisibility(false);
                                    mFragment.setDropDownCheckInsVisibility(false);
                                } else {
                                    mFragment.setTicketSoldChart(ticketScanList);
                                    mFragment.setCheckInsChart(ticketScanList);
                                }
                            }
                        }, error -> {
                            mFragment.stopRefreshAnimation();
                        });
            }
        }
    }

    @Override
    public void unbind() {
        // The Realm is closed only after all four subscriptions are released, because the two view
        // subscriptions read from it.
        if (mTicketSoldViewSubscription != null && !mTicketSoldViewSubscription.isUnsubscribed())
            mTicketSoldViewSubscription.unsubscribe();
        if (mTicketSoldSubscription != null && !mTicketSoldSubscription.isUnsubscribed())
            mTicketSoldSubscription.unsubscribe();
        if (mTicketScanSubscription != null && !mTicketScanSubscription.isUnsubscribed())
            mTicketScanSubscription.unsubscribe();
        if (mTicketScanListViewSubscription != null && !mTicketScanListViewSubscription.isUnsubscribed())
            mTicketScanListViewSubscription.unsubscribe();
        if (mRealm != null) {
            mRealm.removeAllChangeListeners();
            mRealm.close();
        }
    }

    public void homeButtonClicked() {
        mFragment.showEventSelectionScreen();
    }

    public void displayTotalRevenue(double grossSales) {
        // With no current country the figure shown is zero, whatever `grossSales` holds.
        if (mRealmCountry != null) {
            String defaultCurrencyCode = mRealmCountry.getCurrencyCode();
            // The country's currency code takes priority over the fallback symbol from
            // `initViews`.
            if (!TextUtils.isEmpty(defaultCurrencyCode)) {
                mFragment.setTotalRevenue(defaultCurrencyCode, grossSales);
            } else {
                mFragment.setTotalRevenue(mDefaultCurrency, grossSales);
            }
        } else {
            mFragment.setTotalRevenue(mDefaultCurrency, 0);
        }
    }

    public void initLineChart(ArrayList<String> xVals, ArrayList<Entry> yvals) {
        mFragment.setupLineChart(xVals, yvals);
    }

    public String getDate(String dateStr) {
        return mUtils.getDate(dateStr);
    }

    /**
     * Rounds `scannedTickets * 100 / totalTickets`; for example 1 of 3 gives 33.33, which rounds
     * to 33. With `totalTickets` zero, float division gives NaN for a zero numerator, which rounds
     * to 0, or Infinity for a positive numerator, which rounds to `Integer.MAX_VALUE`.
     */
    public int getScanTicketPercentage(int totalTickets, int scannedTickets) {
        float floatPercentage = ((float) scannedTickets * 100) / ((float) totalTickets);
        return Math.round(floatPercentage);
    }

    public void loadData() {
        // Ticket-sold loading chains into ticket-scan loading, so this single call starts both
        // requests.
        loadTicketSoldSubscription();
        // refresh facebook access token
        if (mUtils.isFacebookLogin()) {
            mFragment.refreshFacebookAccessToken();
        }
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onHostError() {

    }

    @Override
    public void onUnauthorized() {
        // This flag is checked by the ticket-sold error handler to decide whether ticket scans
        // still load.
        isUnauthorized = true;
        mFragment.showAlertMessage("Your session has been expired.");
    }

    public String getEventName(int eventId) {
        RealmEvents events = mEventDataSource.getEventSelectById(eventId);
        if (events != null && !TextUtils.isEmpty(events.getName())) {
            return events.getName();
        }
        return "";
    }

    public String getRegion() {
        return mUtils.getSelectedCountryCode();
    }

    private void loadTicketSoldSubscription() {
        // A request already in flight is not started twice; a new one starts only when none is
        // active.
        if (mTicketSoldSubscription == null || mTicketSoldSubscription.isUnsubscribed()) {
            mFragment.startRefreshAnimation();
            mTicketSoldSubscription = mTicketReportDataSource.getTicketSold(mDeviceId)
                    .subscribe(realmTicketSold -> {
                        mFragment.stopRefreshAnimation();
                        loadTicketScanSubscription();
                    }, error -> {
                        // `checkInternet` receives the error message before the flag is read
                        // below, so an unauthorized result reported to this listener first stops
                        // the scan load.
                        mUtils.checkInternet(error.getMessage());
                        mFragment.stopRefreshAnimation();
                        // ticket scans are not loaded once the session is unauthorized
                        if (!isUnauthorized) loadTicketScanSubscription();
                    });
        }
    }

    private void loadTicketScanSubscription() {
        // This runs after ticket-sold finishes, whether it succeeded or failed, unless the session
        // was flagged unauthorized.
        if (mTicketScanSubscription == null || mTicketScanSubscription.isUnsubscribed()) {
            mFragment.startRefreshAnimation();
            mTicketScanSubscription = mTicketReportDataSource.getTicketScan(mDeviceId)
                    .subscribe(realmTicketScans -> {
                        mFragment.stopRefreshAnimation();
                    }, error -> {
                        mUtils.checkInternet(error.getMessage());
                        mFragment.stopRefreshAnimation();
                    });
        }
    }
}
