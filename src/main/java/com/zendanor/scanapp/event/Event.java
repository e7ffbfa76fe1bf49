/*
 * Groups small message types as public static nested classes of one holder class. Most are empty
 * and are told apart only by their class. TicketLoading, ShowDownloadTickets,
 * onNetworkConnectionChanged, UpdateBookingList and RuleSetOnApply each carry one public final
 * value, which is set only in the constructor.
 */
package com.zendanor.scanapp.event;

public class Event {

    public static class RuleSetEventShow {
    }

    public static class RuleSetOnDestroy {
    }

    public static class ShowBottomBar {
    }

    public static class HideBottomBar {
    }

    public static class UpdateTicketList {
    }

    /**
     * Instances cannot change after construction, so one instance can be handed to several places
     * without any of them altering the flag.
     */
    public static class TicketLoading {

        public final boolean isTicketLoading;

        public TicketLoading(boolean isTicketLoading) {
            this.isTicketLoading = isTicketLoading;
        }
    }

    public static class ShowDownloadTickets {

        public final int totalTicketCount;

        public ShowDownloadTickets(int totalTicketCount) {
            this.totalTicketCount = totalTicketCount;
        }
    }

    public static class onNetworkConnectionChanged {

        public final boolean isConnected;

        /**
         * The parameter is named connection but is stored as isConnected; true and false pass
         * through unchanged.
         */
        public onNetworkConnectionChanged(boolean connection) {
            this.isConnected = connection;
        }
    }

    public static class onReceivedTicketScan {
    }

    public static class OnFinishedLoadingTickets {
    }

    public static class UpdateBookingList {

        public final int deviceRuleId;

        public UpdateBookingList(int deviceRuleId) {
            this.deviceRuleId = deviceRuleId;
        }
    }

    public static class RuleSetOnApply {

        public final boolean isApplySuccess;

        public RuleSetOnApply(boolean isApplySuccess) {
            this.isApplySuccess = isApplySuccess;
        }
    }

    public static class onRefreshTicketList {
    }

    public static class OnLogoutEvent {
    }

}
