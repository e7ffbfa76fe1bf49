/*
 * Dagger module for one EventSelectionActivity. It exposes that activity to the graph and
 * assembles its EventSelectionActivityPresenter from ten injected collaborators: account, event,
 * booking, device, user, session times and country data sources, an AccountDao, Utils and the Rx
 * scheduler configuration. Both provide methods use the activity given to the constructor, so the
 * module must be created for each activity instance before the component is built.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.dao.AccountDao;
import com.zendanor.scanapp.datasource.AccountDataSource;
import com.zendanor.scanapp.datasource.BookingDataSource;
import com.zendanor.scanapp.datasource.CountryDataSource;
import com.zendanor.scanapp.datasource.DeviceDataSource;
import com.zendanor.scanapp.datasource.EventDataSource;
import com.zendanor.scanapp.datasource.SessionTimesDataSource;
import com.zendanor.scanapp.datasource.UserDataSource;
import com.zendanor.scanapp.presenter.EventSelectionActivityPresenter;
import com.zendanor.scanapp.ui.activity.EventSelectionActivity;
import com.zendanor.scanapp.util.RxSchedulerConfiguration;
import com.zendanor.scanapp.util.Utils;

import dagger.Provides;

@dagger.Module
public class EventSelectionActivityModule {

    /**
     * Stored once by the constructor and the only state the module holds. Both provide methods
     * read it.
     */
    private EventSelectionActivity mEventSelectionActivity;

    public EventSelectionActivityModule(EventSelectionActivity eventSelectionActivity) {
        this.mEventSelectionActivity = eventSelectionActivity;
    }

    /**
     * Binds EventSelectionActivity by its return type. The method name plays no part in which type
     * is injected.
     */
    @Provides
    EventSelectionActivity provideLandingActivity() {
        return mEventSelectionActivity;
    }

    @Provides
    EventSelectionActivityPresenter provideEventSelectionActivityPresenter(AccountDataSource accountDataSource,
                                                                           EventDataSource eventDataSource,
                                                                           Utils utils,
                                                                           RxSchedulerConfiguration rxSchedulerConfiguration,
                                                                           BookingDataSource bookingDataSource,
                                                                           DeviceDataSource deviceDataSource,
                                                                           UserDataSource userDataSource,
                                                                           SessionTimesDataSource sessionTimesDataSource,
                                                                           CountryDataSource countryDataSource,
                                                                           AccountDao accountDao) {
        // Arguments follow this method's parameter order, with the stored activity added in front.
        // When adding a dependency, keep the parameter list and the constructor call in step.
        return new EventSelectionActivityPresenter(mEventSelectionActivity, accountDataSource,
                eventDataSource,
                utils,
                rxSchedulerConfiguration, bookingDataSource, deviceDataSource, userDataSource,
                sessionTimesDataSource, countryDataSource, accountDao);
    }
}
