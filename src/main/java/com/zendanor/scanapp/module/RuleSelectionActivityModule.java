/*
 * Dagger module bound to a single RuleSelectionActivity. It makes that activity injectable and
 * builds a RuleSelectionActivityPresenter for it from section, session time, ticket type, door and
 * event data sources, plus scheduler configuration and Utils drawn from the graph.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.datasource.DoorDataSource;
import com.zendanor.scanapp.datasource.EventDataSource;
import com.zendanor.scanapp.datasource.SectionDataSource;
import com.zendanor.scanapp.datasource.SessionTimesDataSource;
import com.zendanor.scanapp.datasource.TicketTypeDataSource;
import com.zendanor.scanapp.presenter.RuleSelectionActivityPresenter;
import com.zendanor.scanapp.ui.activity.RuleSelectionActivity;
import com.zendanor.scanapp.util.RxSchedulerConfiguration;
import com.zendanor.scanapp.util.Utils;

import dagger.Provides;

@dagger.Module
public class RuleSelectionActivityModule {
    /**
     * Activity given at construction. Both provide methods hand out this same reference.
     */
    private RuleSelectionActivity mActivity;

    public RuleSelectionActivityModule(RuleSelectionActivity activity) {
        mActivity = activity;
    }

    @Provides
    RuleSelectionActivity provideRuleSelectionActivity() {
        return mActivity;
    }

    /**
     * A fresh presenter is built on each call, with the stored activity placed first among the
     * constructor arguments.
     */
    @Provides
    RuleSelectionActivityPresenter provideRuleSelectionActivityPresenter(RxSchedulerConfiguration rxSchedulerConfiguration, SectionDataSource sectionDataSource, SessionTimesDataSource sessionTimesDataSource, TicketTypeDataSource ticketTypeDataSource, DoorDataSource doorDataSource, EventDataSource eventDataSource, Utils utils) {
        return new RuleSelectionActivityPresenter(mActivity, rxSchedulerConfiguration, sectionDataSource, sessionTimesDataSource, ticketTypeDataSource, doorDataSource, eventDataSource, utils);
    }
}
