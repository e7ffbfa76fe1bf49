/*
 * Checks a booking ticket against the scan rule set assigned to a device and reports one of three
 * outcomes to the listener: success, success because no rules exist, or failure with a message.
 * setDataSource stores the inputs and validates at once, and notifyDataSetChanged repeats the
 * check with the same stored inputs. The event, session, section, ticket type and door are each
 * checked in turn against the rule set, and the first mismatch stops the run.
 */
package com.zendanor.scanapp.callback;

import com.zendanor.scanapp.datasource.DeviceDataSource;
import com.zendanor.scanapp.datasource.RuleSetDataSource;
import com.zendanor.scanapp.model.RealmBookingTickets;
import com.zendanor.scanapp.model.RealmRuleSet;

public class RuleValidation {
    private OnRuleValidationListener mListener;
    private RuleSetDataSource mRuleSetDataSource;
    private DeviceDataSource mDeviceDataSource;
    private RealmBookingTickets mRealmBookingTickets;
    private String mDeviceId;

    public interface OnRuleValidationListener {
        void onRuleValidateSuccess();

        void onRuleValidateSuccessNoRules();

        void onRuleValidateFailed(String message);
    }

    public void setOnRuleValidationListener(OnRuleValidationListener listener) {
        mListener = listener;
    }

    /**
     * Re-runs the check with the inputs from the last setDataSource call, for example after the
     * rule or device data changes.
     */
    public void notifyDataSetChanged() {
        checkRuleSet();
    }

    public void setDataSource(String deviceId, DeviceDataSource deviceDataSource,
                              RuleSetDataSource ruleSetDataSource,
                              RealmBookingTickets realmBookingTickets) {
        mDeviceId = deviceId;
        mDeviceDataSource = deviceDataSource;
        mRuleSetDataSource = ruleSetDataSource;
        mRealmBookingTickets = realmBookingTickets;
        checkRuleSet();
    }

    /**
     * Having no rules at all counts as success. Once rules exist, the device must have an entry,
     * or the user is told to pick a rule.
     */
    private void checkRuleSet() {
        if (mDeviceDataSource == null || mRuleSetDataSource == null) {
            mListener.onRuleValidateFailed("null device data source and rule set data source");
            return;
        }
        if (!mRuleSetDataSource.isRuleSetEmpty()) {
            if (mDeviceDataSource.isDeviceEmpty(mDeviceId)) {
                mListener.onRuleValidateFailed("You must select a scan rule in the app settings");
            } else {
                validationRules();
            }
        } else {
            mListener.onRuleValidateSuccessNoRules();
        }
    }

    /**
     * A missing ticket or a missing rule set both pass, so only a concrete ticket paired with a
     * concrete rule set can fail.
     */
    private void validationRules() {
        if (mRealmBookingTickets == null) {
            mListener.onRuleValidateSuccess();
            return;
        }

        int ruleSetId = mDeviceDataSource.getDeviceRuleId(mDeviceId);
        RealmRuleSet realmRuleSet = mRuleSetDataSource.getRuleSetFromRealm(ruleSetId);

        if (realmRuleSet == null) {
            mListener.onRuleValidateSuccess();
            return;
        }

        // The event is restricted only when the rule set lists event ids. A null or empty list
        // allows any event.
        if (realmRuleSet.getEventIds() != null && realmRuleSet.getEventIds().size() > 0) {
            int eventId = mRealmBookingTickets.getEventId();

            if (!mRuleSetDataSource.isEventIdExist(ruleSetId, eventId)) {
                mListener.onRuleValidateFailed("Invalid ticket due to incorrect event");
                return;
            }
        }

        // The same pattern repeats for session, section, ticket type and door. A null id list
        // fails only when the ticket also lacks the attribute, and an empty list always passes. A
        // non-empty list requires the attribute to be present and its id to be listed. For
        // example, with session ids [5, 7], a session id of 5 passes and 9 fails.
        if (mRealmBookingTickets.getSessionTime() == null && realmRuleSet.getSessionTimeIds() == null) {
            mListener.onRuleValidateFailed("Invalid ticket due to incorrect session");
            return;
        } else if (realmRuleSet.getSessionTimeIds() != null && realmRuleSet.getSessionTimeIds().size() > 0) {
            if (mRealmBookingTickets.getSessionTime() == null) {
                mListener.onRuleValidateFailed("Invalid ticket due to incorrect session");
                return;
            }
            // The id is narrowed to int for the lookup, so a value above the int range would wrap.
            int sessionTimeId = (int) mRealmBookingTickets.getSessionTime().getId();

            if (!mRuleSetDataSource.isSessionIdExist(ruleSetId, sessionTimeId)) {
                mListener.onRuleValidateFailed("Invalid ticket due to incorrect session");
                return;
            }
        }

        if (mRealmBookingTickets.getSection() == null && realmRuleSet.getSectionIds() == null) {
            mListener.onRuleValidateFailed("Invalid ticket due to incorrect section");
            return;
        } else if (realmRuleSet.getSectionIds() != null && realmRuleSet.getSectionIds().size() > 0) {
            if (mRealmBookingTickets.getSection() == null) {
                mListener.onRuleValidateFailed("Invalid ticket due to incorrect section");
                return;
            }
            int sectionId = (int) mRealmBookingTickets.getSection().getId();

            if (!mRuleSetDataSource.isSectionIdExist(ruleSetId, sectionId)) {
                mListener.onRuleValidateFailed("Invalid ticket due to incorrect section");
                return;
            }
        }

        if (mRealmBookingTickets.getTicketType() == null && realmRuleSet.getTicketTypeIds() == null) {
            mListener.onRuleValidateFailed("Invalid ticket due to incorrect ticket type");
            return;
        } else if (realmRuleSet.getTicketTypeIds() != null && realmRuleSet.getTicketTypeIds().size() > 0) {
            if (mRealmBookingTickets.getTicketType() == null) {
                mListener.onRuleValidateFailed("Invalid ticket due to incorrect ticket type");
                return;
            }
            int ticketTypeId = (int) mRealmBookingTickets.getTicketType().getId();

            if (!mRuleSetDataSource.isTicketTypeExist(ruleSetId, ticketTypeId)) {
                mListener.onRuleValidateFailed("Invalid ticket due to incorrect ticket type");
                return;
            }
        }

        if (mRealmBookingTickets.getDoor() == null && realmRuleSet.getDoorIds() == null) {
            mListener.onRuleValidateFailed("Invalid ticket due to incorrect door");
            return;
        } else if (realmRuleSet.getDoorIds() != null && realmRuleSet.getDoorIds().size() > 0) {
            if (mRealmBookingTickets.getDoor() == null) {
                mListener.onRuleValidateFailed("Invalid ticket due to incorrect door");
                return;
            }
            int doorId = (int) mRealmBookingTickets.getDoor().getId();

            // The null test on the data source is redundant here, because checkRuleSet already
            // refused a null data source.
            if (mRuleSetDataSource != null && !mRuleSetDataSource.isDoorExist(ruleSetId, doorId)) {
                mListener.onRuleValidateFailed("Invalid ticket due to incorrect door");
                return;
            }
        }

        // Reached only after every configured dimension has matched.
        mListener.onRuleValidateSuccess();
    }
}
