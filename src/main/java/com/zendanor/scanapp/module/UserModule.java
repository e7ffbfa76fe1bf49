/*
 * Dagger module that holds a RealmUser and builds the per-user data layer. That layer consists of
 * data sources wrapping ZendaNorApiService together with zero, one or two DAOs, plus base activity
 * and base fragment presenters that combine several of those sources. All nineteen bindings carry
 * @UserScope. The API service, DAOs, Utils, RxSchedulerConfiguration and UserDataSource appear
 * only as parameters and are not provided here, so the component must bind them elsewhere. Data
 * sources declared below are fed back into the presenter methods through the graph.
 */
package com.zendanor.scanapp.module;

import com.zendanor.scanapp.api.ZendaNorApiService;
import com.zendanor.scanapp.component.UserScope;
import com.zendanor.scanapp.dao.AccountDao;
import com.zendanor.scanapp.dao.BookingDao;
import com.zendanor.scanapp.dao.DeviceDao;
import com.zendanor.scanapp.dao.DoorDao;
import com.zendanor.scanapp.dao.EventListDao;
import com.zendanor.scanapp.dao.RuleSetDao;
import com.zendanor.scanapp.dao.ScannerDao;
import com.zendanor.scanapp.dao.SectionDao;
import com.zendanor.scanapp.dao.SessionTimeDao;
import com.zendanor.scanapp.dao.SyncBookingTicketDao;
import com.zendanor.scanapp.dao.SyncScannerDao;
import com.zendanor.scanapp.dao.TicketDao;
import com.zendanor.scanapp.dao.TicketReportDao;
import com.zendanor.scanapp.dao.TicketScanDao;
import com.zendanor.scanapp.dao.TicketTypeDao;
import com.zendanor.scanapp.datasource.AccountDataSource;
import com.zendanor.scanapp.datasource.BookingDataSource;
import com.zendanor.scanapp.datasource.DeviceDataSource;
import com.zendanor.scanapp.datasource.DoorDataSource;
import com.zendanor.scanapp.datasource.EventDataSource;
import com.zendanor.scanapp.datasource.EventQrCodeDataSource;
import com.zendanor.scanapp.datasource.PushNotificationDataSource;
import com.zendanor.scanapp.datasource.RuleSetDataSource;
import com.zendanor.scanapp.datasource.ScannerDataSource;
import com.zendanor.scanapp.datasource.SectionDataSource;
import com.zendanor.scanapp.datasource.SessionTimesDataSource;
import com.zendanor.scanapp.datasource.SyncBookingTicketDataSource;
import com.zendanor.scanapp.datasource.TicketDataSource;
import com.zendanor.scanapp.datasource.TicketReportDataSource;
import com.zendanor.scanapp.datasource.TicketScanDataSource;
import com.zendanor.scanapp.datasource.TicketTypeDataSource;
import com.zendanor.scanapp.datasource.UserDataSource;
import com.zendanor.scanapp.model.RealmUser;
import com.zendanor.scanapp.presenter.BaseActivityPresenter;
import com.zendanor.scanapp.presenter.BaseFragmentPresenter;
import com.zendanor.scanapp.util.RxSchedulerConfiguration;
import com.zendanor.scanapp.util.Utils;

import dagger.Provides;

@dagger.Module
public class UserModule {

    /**
     * Fixed for the module's lifetime and handed out by provideUser, so binding a different user
     * means constructing a new UserModule.
     */
    private RealmUser mUser;

    public UserModule(RealmUser user) {
        mUser = user;
    }

    @UserScope
    @Provides
    RealmUser provideUser() {
        return mUser;
    }

    @UserScope
    @Provides
    AccountDataSource provideAccountDataSource(ZendaNorApiService zendaNorApiService, AccountDao accountDao) {
        return new AccountDataSource(zendaNorApiService, accountDao);
    }

    @UserScope
    @Provides
    EventDataSource provideEventDataSource(ZendaNorApiService zendaNorApiService, EventListDao eventListDao) {
        return new EventDataSource(zendaNorApiService, eventListDao);
    }

    @UserScope
    @Provides
    DeviceDataSource provideDeviceDataSource(ZendaNorApiService zendaNorApiService, DeviceDao deviceDao) {
        return new DeviceDataSource(zendaNorApiService, deviceDao);
    }

    @UserScope
    @Provides
    TicketReportDataSource provideTicketReportSource(ZendaNorApiService zendaNorApiService, TicketReportDao ticketReportDao) {
        return new TicketReportDataSource(zendaNorApiService, ticketReportDao);
    }

    @UserScope
    @Provides
    BookingDataSource provideBookingDataSource(ZendaNorApiService zendaNorApiService, BookingDao bookingDao) {
        // BookingDao is also passed to provideTicketDataSource, so BookingDataSource and
        // TicketDataSource both take the same BookingDao binding.
        return new BookingDataSource(zendaNorApiService, bookingDao);
    }

    @UserScope
    @Provides
    TicketDataSource provideTicketDataSource(ZendaNorApiService zendaNorApiService, TicketDao ticketDao, BookingDao bookingDao) {
        // Unlike the other data sources in this module, this one receives two DAOs, TicketDao and
        // BookingDao, in that order.
        return new TicketDataSource(zendaNorApiService, ticketDao, bookingDao);
    }

    @UserScope
    @Provides
    RuleSetDataSource provideRuleSetDataSource(ZendaNorApiService zendaNorApiService, RuleSetDao ruleSetDao) {
        return new RuleSetDataSource(zendaNorApiService, ruleSetDao);
    }

    @UserScope
    @Provides
    SectionDataSource provideSectionDataSource(ZendaNorApiService zendaNorApiService, SectionDao sectionDao) {
        return new SectionDataSource(zendaNorApiService, sectionDao);
    }

    @UserScope
    @Provides
    TicketScanDataSource provideTicketScanDataSource(ZendaNorApiService zendaNorApiService, TicketScanDao ticketScanDao) {
        return new TicketScanDataSource(zendaNorApiService, ticketScanDao);
    }

    @UserScope
    @Provides
    SessionTimesDataSource provideSessionTimesDataSource(ZendaNorApiService zendaNorApiService, SessionTimeDao sessionTimeDao) {
        return new SessionTimesDataSource(zendaNorApiService, sessionTimeDao);
    }

    @UserScope
    @Provides
    TicketTypeDataSource provideTicketTypeDataSource(ZendaNorApiService zendaNorApiService, TicketTypeDao ticketTypeDao) {
        return new TicketTypeDataSource(zendaNorApiService, ticketTypeDao);
    }

    @UserScope
    @Provides
    DoorDataSource provideDoorDataSource(ZendaNorApiService zendaNorApiService, DoorDao doorDao) {
        return new DoorDataSource(zendaNorApiService, doorDao);
    }

    @UserScope
    @Provides
    EventQrCodeDataSource provideEventQrCodeDataSource(ZendaNorApiService zendaNorApiService) {
        // No DAO is passed in, unlike most sources in this module; the same holds for the push
        // notification source below.
        return new EventQrCodeDataSource(zendaNorApiService);
    }

    @UserScope
    @Provides
    ScannerDataSource provideScannerDataSource(ZendaNorApiService zendaNorApiService, ScannerDao scannerDao, SyncScannerDao syncScannerDao) {
        // Receives both ScannerDao and SyncScannerDao, in that order.
        return new ScannerDataSource(zendaNorApiService, scannerDao, syncScannerDao);
    }

    @UserScope
    @Provides
    PushNotificationDataSource providePushNotificationDataSource(ZendaNorApiService zendaNorApiService) {
        return new PushNotificationDataSource(zendaNorApiService);
    }

    @UserScope
    @Provides
    BaseActivityPresenter provideBaseActivityPresenter(TicketScanDataSource ticketScanDataSource, BookingDataSource bookingDataSource,
                                                       ScannerDataSource scannerDataSource, DeviceDataSource deviceDataSource,
                                                       EventDataSource eventDataSource, UserDataSource userDataSource,
                                                       PushNotificationDataSource pushNotificationDataSource, Utils utils) {
        // Draws on seven data sources plus Utils. Six of the sources are built by methods in this
        // module, while UserDataSource must come from elsewhere in the graph.
        return new BaseActivityPresenter(ticketScanDataSource, bookingDataSource, scannerDataSource, deviceDataSource,
                eventDataSource, userDataSource, pushNotificationDataSource, utils);
    }

    @UserScope
    @Provides
    BaseFragmentPresenter provideBaseFragmentPresenter(Utils utils, RxSchedulerConfiguration rxSchedulerConfiguration,
                                                       DeviceDataSource deviceDataSource, RuleSetDataSource ruleSetDataSource,
                                                       EventDataSource eventDataSource, UserDataSource userDataSource) {
        // Consumes DeviceDataSource, RuleSetDataSource and EventDataSource from this module, plus
        // Utils, RxSchedulerConfiguration and UserDataSource from outside it. The argument order
        // matches the BaseFragmentPresenter constructor call.
        return new BaseFragmentPresenter(utils, rxSchedulerConfiguration, deviceDataSource, ruleSetDataSource, eventDataSource, userDataSource);
    }

    @UserScope
    @Provides
    SyncBookingTicketDataSource provideSyncBookingTicketDataSource(SyncBookingTicketDao syncBookingTicketDao) {
        // The only data source here built without ZendaNorApiService; it wraps
        // SyncBookingTicketDao alone.
        return new SyncBookingTicketDataSource(syncBookingTicketDao);
    }


}
