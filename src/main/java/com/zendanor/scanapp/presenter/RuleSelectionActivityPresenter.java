/*
 * Drives a screen where the user picks rules of one kind (session time, section, ticket type, door
 * or event) for the events the activity supplies, then returns the chosen ids. init must run
 * first: it stores the rule kind and event ids that initViews-independent methods bind, loadData
 * and onSaveAddRuleClicked all branch on. bind opens a Realm instance and subscribes to the local
 * table for that kind, turning each usable row into a Rule and pushing the whole list to the
 * activity on every emission. loadData starts a fetch for the same kind through its data source;
 * the response itself is not read here, and success or failure only stops the refresh animation.
 * unbind cancels every live subscription and closes the Realm that bind opened.
 */
package com.zendanor.scanapp.presenter;

import com.zendanor.scanapp.callback.IBasePresenter;
import com.zendanor.scanapp.datasource.DoorDataSource;
import com.zendanor.scanapp.datasource.EventDataSource;
import com.zendanor.scanapp.datasource.SectionDataSource;
import com.zendanor.scanapp.datasource.SessionTimesDataSource;
import com.zendanor.scanapp.datasource.TicketTypeDataSource;
import com.zendanor.scanapp.model.RealmEvents;
import com.zendanor.scanapp.model.RealmSummaryDoor;
import com.zendanor.scanapp.model.RealmSummarySection;
import com.zendanor.scanapp.model.RealmSummarySessionTimes;
import com.zendanor.scanapp.model.RealmSummaryTicketType;
import com.zendanor.scanapp.model.Rule;
import com.zendanor.scanapp.ui.activity.RuleSelectionActivity;
import com.zendanor.scanapp.util.AppConstants;
import com.zendanor.scanapp.util.RxSchedulerConfiguration;
import com.zendanor.scanapp.util.Utils;

import io.realm.Realm;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class RuleSelectionActivityPresenter implements IBasePresenter, Utils.OnCheckInternetListener {

    /**
     * View this presenter drives; every result, list update and navigation step goes back through
     * it.
     */
    private RuleSelectionActivity mActivity;

    private RxSchedulerConfiguration mRxSchedulerConfiguration;

    private SectionDataSource mSectionDataSource;

    /**
     * Realm-backed list subscriptions, one per rule kind, created in bind and each reused while
     * still subscribed.
     */
    private Subscription mSectionsViewSubscription;

    private Subscription mSessionTimeListViewSubscription;

    private Subscription mTicketTypeListViewSubscription;

    private Subscription mDoorListViewSubscription;

    private Subscription mEventListViewSubscription;

    /**
     * Fetch subscriptions started by loadData, one per kind except events, which have no fetch.
     */
    private Subscription mSectionsSubscription;

    private Subscription mSessionTimeListSubscription;

    private Subscription mTicketTypeListSubscription;

    private Subscription mDoorListSubscription;

    private SessionTimesDataSource mSessionTimesDataSource;

    private TicketTypeDataSource mTicketTypeDataSource;

    private DoorDataSource mDoorDataSource;

    private EventDataSource mEventDataSource;

    /**
     * Opened in bind and closed in unbind, so every bind must be paired with an unbind to release
     * the instance.
     */
    private Realm mRealm;

    /**
     * Event ids taken from the activity in init; while null, bind subscribes to nothing for any
     * rule kind.
     */
    private Integer[] mEventListIds;

    /**
     * Expected to be one of "session_time", "section", "ticket_type", "door" or "event"; any other
     * value makes loadData, bind and the save result code fall through, and a null value throws on
     * the first equals call.
     */
    private String mRuleType;

    private Utils mUtils;

    /**
     * Dependencies are injected rather than created here, which keeps the presenter free of
     * construction logic.
     */
    public RuleSelectionActivityPresenter(RuleSelectionActivity activity,
                                          RxSchedulerConfiguration rxSchedulerConfiguration,
                                          SectionDataSource sectionDataSource,
                                          SessionTimesDataSource sessionTimesDataSource,
                                          TicketTypeDataSource ticketTypeDataSource,
                                          DoorDataSource doorDataSource,
                                          EventDataSource eventDataSource,
                                          Utils utils) {
        mActivity = activity;
        mRxSchedulerConfiguration = rxSchedulerConfiguration;
        mSectionDataSource = sectionDataSource;
        mSessionTimesDataSource = sessionTimesDataSource;
        mTicketTypeDataSource = ticketTypeDataSource;
        mDoorDataSource = doorDataSource;
        mEventDataSource = eventDataSource;
        mUtils = utils;
        // Registers this presenter as the listener for mUtils.checkInternet, which the fetch error
        // handlers below call with the error message.
        mUtils.setOnCheckInternetListener(this);
    }

    /**
     * Must be called before bind, loadData or onSaveAddRuleClicked, since all of them read
     * mRuleType and bind reads mEventListIds.
     */
    public void init(String ruleType) {
        mEventListIds = mActivity.getEventListIds();
        mRuleType = ruleType;
    }

    public void initViews() {
        mActivity.setupToolbar();
        mActivity.setupViews();
        mActivity.setupAdapter();
        // Save starts disabled; enabling it is left to the activity once a selection exists.
        mActivity.setEnableSaveButton(false);
    }

    /**
     * Collects ids of the rules the activity reports as selected and returns them with a result
     * code chosen by the rule kind. Example: kind "door" with rules id 3 selected and id 5 not
     * selected returns [3] and RESULT_DOOR.
     */
    public void onSaveAddRuleClicked() {
        List<Rule> selectedList = mActivity.getSelectedList();
        ArrayList<Integer> list = new ArrayList<>();
        // A null selection is treated like an empty one, so an empty id list is still returned.
        if (selectedList != null) {
            for (Rule rule : selectedList) {
                if (rule.isSelected()) {
                    // Rule ids are long; they are narrowed to int for the integer result list.
                    list.add((int) rule.getId());
                }
            }
        }
        // Stays 0 when mRuleType matches none of the five known kinds.
        int listCode = 0;
        if (mRuleType.equals("session_time")) {
            listCode = AppConstants.ResultCode.RESULT_SESSION_TIME;
        } else if (mRuleType.equals("section")) {
            listCode = AppConstants.ResultCode.RESULT_SECTION;
        } else if (mRuleType.equals("ticket_type")) {
            listCode = AppConstants.ResultCode.RESULT_TICKET_TYPE;
        } else if (mRuleType.equals("door")) {
            listCode = AppConstants.ResultCode.RESULT_DOOR;
        } else if (mRuleType.equals("event")) {
            listCode = AppConstants.ResultCode.RESULT_EVENT;
        }
        // Data is handed back before leaving the screen so the previous screen receives it.
        mActivity.returnData(list, listCode);
        mActivity.backPreviousScreen();
    }

    /**
     * Refresh entry point; dispatches to the fetch for the current rule kind.
     */
    public void loadData() {
        if (mRuleType.equals("session_time")) {
            loadSessionTimesSubscription();
        } else if (mRuleType.equals("section")) {
            loadSectionSubscription();
        } else if (mRuleType.equals("ticket_type")) {
            loadTicketTypesSubscription();
        } else if (mRuleType.equals("door")) {
            loadDoorSubscription();
        } else if (mRuleType.equals("event")) {
            // Events have no fetch here; their list comes only from the Realm query in bind, so
            // the animation is just stopped.
            mActivity.stopRefreshAnimation();
        }
    }

    /**
     * Skips starting a new fetch while one is still subscribed, so repeated refreshes do not run
     * parallel requests.
     */
    private void loadSectionSubscription() {
        if (mSectionsSubscription == null || mSectionsSubscription.isUnsubscribed()) {
            mSectionsSubscription = mSectionDataSource.getSections()
                    .subscribe(response -> {
                        mActivity.stopRefreshAnimation();
                    }, error -> {
                        // The error message goes to checkInternet before the animation stops, and
                        // this presenter receives its callbacks.
                        mUtils.checkInternet(error.getMessage());
                        mActivity.stopRefreshAnimation();
                    });
        }
    }

    /**
     * Same guard and handling as the section fetch, for session times.
     */
    private void loadSessionTimesSubscription() {
        if (mSessionTimeListSubscription == null || mSessionTimeListSubscription.isUnsubscribed()) {
            mSessionTimeListSubscription = mSessionTimesDataSource.getSessionTimeList()
                    .subscribe(response -> {
                        mActivity.stopRefreshAnimation();
                    }, error -> {
                        mUtils.checkInternet(error.getMessage());
                        mActivity.stopRefreshAnimation();
                    });
        }
    }

    /**
     * Same guard and handling as the section fetch, for ticket types.
     */
    private void loadTicketTypesSubscription() {
        if (mTicketTypeListSubscription == null || mTicketTypeListSubscription.isUnsubscribed()) {
            mTicketTypeListSubscription = mTicketTypeDataSource.getTicketTypeList()
                    .subscribe(response -> {
                        mActivity.stopRefreshAnimation();
                    }, error -> {
                        mUtils.checkInternet(error.getMessage());
                        mActivity.stopRefreshAnimation();
                    });
        }
    }

    /**
     * Same guard and handling as the section fetch, for doors.
     */
    private void loadDoorSubscription() {
        if (mDoorListSubscription == null || mDoorListSubscription.isUnsubscribed()) {
            mDoorListSubscription = mDoorDataSource.getDoorList()
                    .subscribe(response -> {
                        mActivity.stopRefreshAnimation();
                    }, error -> {
                        mUtils.checkInternet(error.getMessage());
                        mActivity.stopRefreshAnimation();
                    });
        }
    }

    /**
     * Opens a fresh default Realm on each call and starts the refresh animation; the subscription
     * for the current kind then stops it on its first result or error.
     */
    @Override
    public void bind() {
        mRealm = Realm.getDefaultInstance();
        mActivity.startRefreshAnimation();
        if (mRuleType.equals("session_time")) {
            if (mEventListIds != null) {
                if (mSessionTimeListViewSubscription == null || mSessionTimeListViewSubscription.isUnsubscribed()) {
                    // Asynchronous query sorted ascending by SessionTime; the isLoaded filter
                    // drops the emission that arrives before the async query has finished, and
                    // each later change to the table emits again and rebuilds the list.
                    mSessionTimeListViewSubscription = mRealm.where(RealmSummarySessionTimes.class)
                            .findAllSortedAsync("SessionTime", Sort.ASCENDING)
                            .asObservable()
                            .filter(results -> results.isLoaded())
                            .filter(result -> result.isValid())
                            .filter(results -> results != null)
                            .subscribe(results -> {
                                if (results != null) {
                                    List<Rule> list = new ArrayList<>();
                                    for (RealmSummarySessionTimes item : results) {
                                        long id = item.getId();
                                        String name = item.getName();
                                        // Rows with id 0 or a null name are skipped and never
                                        // shown as rules.
                                        if (id != 0 && name != null) {
                                            Rule rule = new Rule();
                                            rule.setId(id);
                                            rule.setName(name);
                                            rule.setEventId(item.getEventId());
                                            // keep only session times of the selected events
                                            for (int eventId : mEventListIds) {
                                                if (eventId == rule.getEventId()) {
                                                    list.add(rule);
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    // Replaces the activity's whole list on every emission rather
                                    // than applying incremental changes.
                                    mActivity.setData(list, mRuleType);
                                }
                                mActivity.stopRefreshAnimation();
                            }, err -> {
                                // Query errors only stop the animation; no message is shown.
                                mActivity.stopRefreshAnimation();
                            });
                }
            }
        } else if (mRuleType.equals("section")) {
            if (mEventListIds != null) {
                if (mSectionsViewSubscription == null || mSectionsViewSubscription.isUnsubscribed()) {
                    // Unlike session times, sections are listed for all events; mEventListIds only
                    // has to be non-null for this branch to run.
                    mSectionsViewSubscription = mRealm.where(RealmSummarySection.class)
                            .findAllAsync()
                            .asObservable()
                            .filter(results -> results.isLoaded())
                            .filter(result -> result.isValid())
                            .filter(results -> results != null)
                            .subscribe(results -> {
                                if (results != null) {
                                    List<Rule> list = new ArrayList<>();
                                    for (RealmSummarySection item : results) {
                                        long id = item.getId();
                                        String name = item.getName();
                                        if (id != 0 && name != null) {
                                            Rule rule = new Rule();
                                            rule.setId(id);
                                            rule.setName(name);
                                            rule.setEventId(item.getEventId());
                                            list.add(rule);
                                        }
                                    }
                                    mActivity.setData(list, mRuleType);
                                }
                                mActivity.stopRefreshAnimation();
                            }, err -> {
                                mActivity.stopRefreshAnimation();
                            });
                }
            }
        } else if (mRuleType.equals("ticket_type")) {
            if (mEventListIds != null) {
                if (mTicketTypeListViewSubscription == null || mTicketTypeListViewSubscription.isUnsubscribed()) {
                    // Ticket types follow the same pattern as sections: every row with a nonzero
                    // id and a name is listed regardless of event.
                    mTicketTypeListViewSubscription = mRealm.where(RealmSummaryTicketType.class)
                            .findAllAsync()
                            .asObservable()
                            .filter(results -> results.isLoaded())
                            .filter(result -> result.isValid())
                            .filter(results -> results != null)
                            .subscribe(results -> {
                                if (results != null) {
                                    List<Rule> list = new ArrayList<>();
                                    for (RealmSummaryTicketType item : results) {
                                        long id = item.getId();
                                        String name = item.getName();
                                        if (id != 0 && name != null) {
                                            Rule rule = new Rule();
                                            rule.setId(id);
                                            rule.setName(name);
                                            rule.setEventId(item.getEventId());
                                            list.add(rule);
                                        }
                                    }
                                    mActivity.setData(list, mRuleType);
                                }
                                mActivity.stopRefreshAnimation();
                            }, err -> {
                                mActivity.stopRefreshAnimation();
                            });
                }
            }
        } else if (mRuleType.equals("door")) {
            if (mEventListIds != null) {
                if (mDoorListViewSubscription == null || mDoorListViewSubscription.isUnsubscribed()) {
                    // Doors follow the same pattern as sections and ticket types, with no
                    // filtering by event.
                    mDoorListViewSubscription = mRealm.where(RealmSummaryDoor.class)
                            .findAllAsync()
                            .asObservable()
                            .filter(results -> results.isLoaded())
                            .filter(result -> result.isValid())
                            .filter(results -> results != null)
                            .subscribe(results -> {
                                if (results != null) {
                                    List<Rule> list = new ArrayList<>();
                                    for (RealmSummaryDoor item : results) {
                                        long id = item.getId();
                                        String name = item.getName();
                                        if (id != 0 && name != null) {
                                            Rule rule = new Rule();
                                            rule.setId(id);
                                            rule.setName(name);
                                            rule.setEventId(item.getEventId());
                                            list.add(rule);
                                        }
                                    }
                                    mActivity.setData(list, mRuleType);
                                }
                                mActivity.stopRefreshAnimation();
                            }, err -> {
                                mActivity.stopRefreshAnimation();
                            });
                }
            }
        } else if (mRuleType.equals("event")) {
            if (mEventListIds != null) {
                if (mEventListViewSubscription == null || mEventListViewSubscription.isUnsubscribed()) {
                    // Events are limited to mEventListIds through the "Id" field, and this query
                    // uses findAll, which is synchronous, rather than the async variant used for
                    // the other kinds.
                    mEventListViewSubscription = mRealm.where(RealmEvents.class)
                            .in("Id", mEventListIds)
                            .findAll()
                            .asObservable()
                            .filter(results -> results.isLoaded())
                            .filter(result -> result.isValid())
                            .subscribe(results -> {
                                if (results != null) {
                                    List<Rule> list = new ArrayList<>();
                                    for (RealmEvents item : results) {
                                        long id = item.getId();
                                        String name = item.getName();
                                        if (id != 0 && name != null) {
                                            Rule rule = new Rule();
                                            rule.setId(id);
                                            rule.setName(name);
                                            // An event is its own event, so its id is reused as
                                            // the rule's event id.
                                            rule.setEventId((int) id);
                                            list.add(rule);
                                        }
                                    }
                                    mActivity.setData(list, mRuleType);
                                }
                                mActivity.stopRefreshAnimation();
                            }, err -> {
                                mActivity.stopRefreshAnimation();
                            });
                }
            }
        }
    }

    /**
     * Unsubscribing comes before closing the Realm so the Realm-backed observables stop before the
     * instance they read from is closed.
     */
    @Override
    public void unbind() {
        if (mSectionsViewSubscription != null && !mSectionsViewSubscription.isUnsubscribed()) {
            mSectionsViewSubscription.unsubscribe();
        }
        if (mSessionTimeListViewSubscription != null && !mSessionTimeListViewSubscription.isUnsubscribed()) {
            mSessionTimeListViewSubscription.unsubscribe();
        }
        if (mTicketTypeListViewSubscription != null && !mTicketTypeListViewSubscription.isUnsubscribed()) {
            mTicketTypeListViewSubscription.unsubscribe();
        }
        if (mDoorListViewSubscription != null && !mDoorListViewSubscription.isUnsubscribed()) {
            mDoorListViewSubscription.unsubscribe();
        }
        if (mEventListViewSubscription != null && !mEventListViewSubscription.isUnsubscribed()) {
            mEventListViewSubscription.unsubscribe();
        }
        if (mSectionsSubscription != null && !mSectionsSubscription.isUnsubscribed()) {
            mSectionsSubscription.unsubscribe();
        }
        if (mSessionTimeListSubscription != null && !mSessionTimeListSubscription.isUnsubscribed()) {
            mSessionTimeListSubscription.unsubscribe();
        }
        if (mTicketTypeListSubscription != null && !mTicketTypeListSubscription.isUnsubscribed()) {
            mTicketTypeListSubscription.unsubscribe();
        }
        if (mDoorListSubscription != null && !mDoorListSubscription.isUnsubscribed()) {
            mDoorListSubscription.unsubscribe();
        }
        // mRealm is closed but kept as a reference; the next bind replaces it with a newly opened
        // instance.
        if (mRealm != null) {
            mRealm.removeAllChangeListeners();
            mRealm.close();
        }
    }

    public void homeButtonClicked() {
        mActivity.backPreviousScreen();
    }

    /**
     * Back press and the toolbar home button both leave without returning any data.
     */
    public void onBackPressed() {
        mActivity.backPreviousScreen();
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onHostError() {

    }

    /**
     * Shown when checkInternet reports an unauthorized response from a fetch.
     */
    @Override
    public void onUnauthorized() {
        mActivity.showAlertMessage("Your session has been expired.");
    }

    /**
     * Looks up one event by id through the event data source; this presenter itself does not call
     * it.
     */
    public RealmEvents getEvent(int eventId) {
        return mEventDataSource.getEventSelectById(eventId);
    }
}
