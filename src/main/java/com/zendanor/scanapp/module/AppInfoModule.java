package com.zendanor.scanapp.module;

import com.zendanor.scanapp.datasource.CountryDataSource;
import com.zendanor.scanapp.datasource.DeviceDataSource;
import com.zendanor.scanapp.datasource.RuleSetDataSource;
import com.zendanor.scanapp.datasource.ScannerDataSource;
import com.zendanor.scanapp.datasource.SyncBookingTicketDataSource;
import com.zendanor.scanapp.datasource.TicketScanDataSource;
import com.zendanor.scanapp.presenter.AppInfoActivityPresenter;
import com.zendanor.scanapp.ui.activity.AppInfoActivity;
import com.zendanor.scanapp.util.Utils;

import dagger.Provides;

/**
 * A module for the {@link AppInfoActivity} class.
 */
@dagger.Module
public class AppInfoModule {

    /**
     * Instance of the {@link AppInfoActivity} class.
     */
    private AppInfoActivity mActivity;

    /**
     * Constructor of the {@link AppInfoModule} class.
     * @param activity Instance of the {@link AppInfoActivity} class.
     */
    public AppInfoModule(AppInfoActivity activity) {
        // Keeps the activity so both provider methods hand out this same instance.
        this.mActivity = activity;
    }

    /**
     * Provides the instance of the {@link AppInfoActivity} class.
     */
    @Provides
    AppInfoActivity provideAppInfoActivity() {
        // Returns the activity given at construction; no new one is made.
        return mActivity;
    }

    /**
     * Provides the instance of the {@link AppInfoActivityPresenter} class.
     * @param countryDataSource DataSource of the Country list.
     * @param syncBookingTicketDataSource DataSource of the SyncBookingTicket.
     * @param ticketScanDataSource DataSource of the TicketScan.
     * @param deviceDataSource DataSource of the Device.
     * @param ruleSetDataSource DataSource of the RuleSet.
     * @param scannerDataSource DataSource of the Scanner.
     * @param utils Helper class to carry out common tasks.
     */
    @Provides
    AppInfoActivityPresenter provideAppInfoActivityPresenter(CountryDataSource countryDataSource,
                                                             SyncBookingTicketDataSource syncBookingTicketDataSource,
                                                             TicketScanDataSource ticketScanDataSource,
                                                             DeviceDataSource deviceDataSource,
                                                             RuleSetDataSource ruleSetDataSource,
                                                             ScannerDataSource scannerDataSource,
                                                             Utils utils) {
        // Builds a new presenter per call, activity first. Utils comes last here, unlike the other
        // modules, so the order must follow this presenter's constructor and not the module
        // method's parameter list.
        return new AppInfoActivityPresenter(mActivity, countryDataSource, syncBookingTicketDataSource,
                ticketScanDataSource, deviceDataSource, ruleSetDataSource, scannerDataSource, utils);
    }
}
