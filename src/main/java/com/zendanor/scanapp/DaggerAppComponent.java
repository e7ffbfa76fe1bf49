/*
 * Wires the app's objects together with Dagger. The root caches an Application, a Utils and a
 * scheduler configuration, and its plus creates an API-level component holding the HTTP stack, the
 * DAOs and cached country and login sources. That component's plus methods create pre-login screen
 * components or a user-level component of cached data sources, whose own plus methods create the
 * remaining screen and service components. Every nested class is an inner class, so each level
 * reads the provider fields of its enclosing levels and shares their cached objects. Callers build
 * through Builder with an AppModule, create levels in that nesting order, then call inject.
 */
package com.zendanor.scanapp;

import android.app.Application;

import com.zendanor.scanapp.api.ZendaNorApiComponent;
import com.zendanor.scanapp.api.ZendaNorApiModule;
import com.zendanor.scanapp.api.ZendaNorApiModule_ProvideAccountDaoFactory;
import com.zendanor.scanapp.api.ZendaNorApiModule_ProvideAuthTokenDaoFactory;
import com.zendanor.scanapp.api.ZendaNorApiModule_ProvideCountryDaoFactory;
import com.zendanor.scanapp.api.ZendaNorApiModule_ProvideCountryDataSourceFactory;
import com.zendanor.scanapp.api.ZendaNorApiModule_ProvideDoorDaoFactory;
import com.zendanor.scanapp.api.ZendaNorApiModule_ProvideInterceptorFactory;
import com.zendanor.scanapp.api.ZendaNorApiModule_ProvideLoginDataSourceFactory;
import com.zendanor.scanapp.api.ZendaNorApiModule_ProvideOkHttpClientFactory;
import com.zendanor.scanapp.api.ZendaNorApiModule_ProvideRealmBookingsDaoFactory;
import com.zendanor.scanapp.api.ZendaNorApiModule_ProvideRealmDeviceDaoFactory;
import com.zendanor.scanapp.api.ZendaNorApiModule_ProvideRealmEventDaoFactory;
import com.zendanor.scanapp.api.ZendaNorApiModule_ProvideRealmTicketReportDaoFactory;
import com.zendanor.scanapp.api.ZendaNorApiModule_ProvideRealmUserDaoFactory;
import com.zendanor.scanapp.api.ZendaNorApiModule_ProvideRestAdapterFactory;
import com.zendanor.scanapp.api.ZendaNorApiModule_ProvideRuleSetDaoFactory;
import com.zendanor.scanapp.api.ZendaNorApiModule_ProvideScanTicketDaoFactory;
import com.zendanor.scanapp.api.ZendaNorApiModule_ProvideScannerDaoFactory;
import com.zendanor.scanapp.api.ZendaNorApiModule_ProvideSectionDaoFactory;
import com.zendanor.scanapp.api.ZendaNorApiModule_ProvideSessionTimeDaoFactory;
import com.zendanor.scanapp.api.ZendaNorApiModule_ProvideSyncBookingTicketDaoFactory;
import com.zendanor.scanapp.api.ZendaNorApiModule_ProvideSyncScannerDaoFactory;
import com.zendanor.scanapp.api.ZendaNorApiModule_ProvideTicketDaoFactory;
import com.zendanor.scanapp.api.ZendaNorApiModule_ProvideTicketScanDaoFactory;
import com.zendanor.scanapp.api.ZendaNorApiModule_ProvideTicketTypeDaoFactory;
import com.zendanor.scanapp.api.ZendaNorApiModule_ProvideZendaNorApiServiceFactory;
import com.zendanor.scanapp.api.ZendaNorApiModule_ProvideUserDataSourceFactory;
import com.zendanor.scanapp.api.ZendaNorApiService;
import com.zendanor.scanapp.component.AccountComponent;
import com.zendanor.scanapp.component.AccountSelectionActivityComponent;
import com.zendanor.scanapp.component.AddRuleActivityComponent;
import com.zendanor.scanapp.component.AppInfoActivityComponent;
import com.zendanor.scanapp.component.BookingDetailsActivityComponent;
import com.zendanor.scanapp.component.BookingListComponent;
import com.zendanor.scanapp.component.ContactUsActivityComponent;
import com.zendanor.scanapp.component.DashboardActivityComponent;
import com.zendanor.scanapp.component.DeviceSetupComponent;
import com.zendanor.scanapp.component.EventSelectionActivityComponent;
import com.zendanor.scanapp.component.FeedbackActivityComponent;
import com.zendanor.scanapp.component.HomeComponent;
import com.zendanor.scanapp.component.LandingActivityComponent;
import com.zendanor.scanapp.component.LoadingActivityComponent;
import com.zendanor.scanapp.component.LoginActivityComponent;
import com.zendanor.scanapp.component.ManualCheckInComponent;
import com.zendanor.scanapp.component.QrCodeActivityComponent;
import com.zendanor.scanapp.component.ReceivingServiceComponent;
import com.zendanor.scanapp.component.RuleSelectionActivityComponent;
import com.zendanor.scanapp.component.RuleSetComponent;
import com.zendanor.scanapp.component.RuleSetSelectionActivityComponent;
import com.zendanor.scanapp.component.RuleSetSelectionFragmentComponent;
import com.zendanor.scanapp.component.ScanHistoryComponent;
import com.zendanor.scanapp.component.ScanQRCodeActivityComponent;
import com.zendanor.scanapp.component.ScannerActivityComponent;
import com.zendanor.scanapp.component.ScannerFragmentComponent;
import com.zendanor.scanapp.component.SetupComponent;
import com.zendanor.scanapp.component.SyncServiceComponent;
import com.zendanor.scanapp.component.TicketScanFragmentComponent;
import com.zendanor.scanapp.component.UserComponent;
import com.zendanor.scanapp.component.WalkthroughActivityComponent;
import com.zendanor.scanapp.dao.AccountDao;
import com.zendanor.scanapp.dao.AuthTokenDao;
import com.zendanor.scanapp.dao.BookingDao;
import com.zendanor.scanapp.dao.CountryDao;
import com.zendanor.scanapp.dao.DeviceDao;
import com.zendanor.scanapp.dao.DoorDao;
import com.zendanor.scanapp.dao.EventListDao;
import com.zendanor.scanapp.dao.RuleSetDao;
import com.zendanor.scanapp.dao.ScanTicketDao;
import com.zendanor.scanapp.dao.ScannerDao;
import com.zendanor.scanapp.dao.SectionDao;
import com.zendanor.scanapp.dao.SessionTimeDao;
import com.zendanor.scanapp.dao.SyncBookingTicketDao;
import com.zendanor.scanapp.dao.SyncScannerDao;
import com.zendanor.scanapp.dao.TicketDao;
import com.zendanor.scanapp.dao.TicketReportDao;
import com.zendanor.scanapp.dao.TicketScanDao;
import com.zendanor.scanapp.dao.TicketTypeDao;
import com.zendanor.scanapp.dao.UserDao;
import com.zendanor.scanapp.datasource.AccountDataSource;
import com.zendanor.scanapp.datasource.BookingDataSource;
import com.zendanor.scanapp.datasource.CountryDataSource;
import com.zendanor.scanapp.datasource.DeviceDataSource;
import com.zendanor.scanapp.datasource.DoorDataSource;
import com.zendanor.scanapp.datasource.EventDataSource;
import com.zendanor.scanapp.datasource.EventQrCodeDataSource;
import com.zendanor.scanapp.datasource.LoginDataSource;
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
import com.zendanor.scanapp.module.AccountModule;
import com.zendanor.scanapp.module.AccountModule_ProvideAccountFragmentPresenterFactory;
import com.zendanor.scanapp.module.AccountSelectionActivityModule;
import com.zendanor.scanapp.module.AccountSelectionActivityModule_ProvideAccountSelectionActivityPresenterFactory;
import com.zendanor.scanapp.module.AddRuleActivityModule;
import com.zendanor.scanapp.module.AddRuleActivityModule_ProvideAddRuleActivityPresenterFactory;
import com.zendanor.scanapp.module.AppInfoModule;
import com.zendanor.scanapp.module.AppInfoModule_ProvideAppInfoActivityPresenterFactory;
import com.zendanor.scanapp.module.BookingDetailsActivityModule;
import com.zendanor.scanapp.module.BookingDetailsActivityModule_ProvideBookingDetailsActivityPresenterFactory;
import com.zendanor.scanapp.module.BookingListModule;
import com.zendanor.scanapp.module.BookingListModule_ProvideBookingListFragmentPresenterFactory;
import com.zendanor.scanapp.module.ContactUsActivityModule;
import com.zendanor.scanapp.module.ContactUsActivityModule_ProvideContactUsActivityPresenterFactory;
import com.zendanor.scanapp.module.DashboardActivityModule;
import com.zendanor.scanapp.module.DashboardActivityModule_ProvideDashboardActivityPresenterFactory;
import com.zendanor.scanapp.module.DeviceSetupModule;
import com.zendanor.scanapp.module.DeviceSetupModule_ProvideDeviceSetupActivityPresenterFactory;
import com.zendanor.scanapp.module.EventSelectionActivityModule;
import com.zendanor.scanapp.module.EventSelectionActivityModule_ProvideEventSelectionActivityPresenterFactory;
import com.zendanor.scanapp.module.FeedbackModule;
import com.zendanor.scanapp.module.FeedbackModule_ProvideFeedbackActivityPresenterFactory;
import com.zendanor.scanapp.module.HomeModule;
import com.zendanor.scanapp.module.HomeModule_ProvideHomeFragmentPresenterFactory;
import com.zendanor.scanapp.module.LandingActivityModule;
import com.zendanor.scanapp.module.LandingActivityModule_ProvideLandingActivityFactory;
import com.zendanor.scanapp.module.LandingActivityModule_ProvideLandingActivityPresenterFactory;
import com.zendanor.scanapp.module.LandingActivityModule_ProvideViewPagerAdapterFactory;
import com.zendanor.scanapp.module.LoadingActivityModule;
import com.zendanor.scanapp.module.LoadingActivityModule_ProvideLoadingActivityPresenterFactory;
import com.zendanor.scanapp.module.LoginActivityModule;
import com.zendanor.scanapp.module.LoginActivityModule_ProvideLoginActivityPresenterFactory;
import com.zendanor.scanapp.module.ManualCheckInModule;
import com.zendanor.scanapp.module.ManualCheckInModule_ProvideManualCheckInFragmentPresenterFactory;
import com.zendanor.scanapp.module.QrCodeActivityModule;
import com.zendanor.scanapp.module.QrCodeActivityModule_ProvideQrCodeActivityPresenterFactory;
import com.zendanor.scanapp.module.ReceivingServiceModule;
import com.zendanor.scanapp.module.ReceivingServiceModule_ProvideReceivingServicePresenterFactory;
import com.zendanor.scanapp.module.RuleSelectionActivityModule;
import com.zendanor.scanapp.module.RuleSelectionActivityModule_ProvideRuleSelectionActivityPresenterFactory;
import com.zendanor.scanapp.module.RuleSetModule;
import com.zendanor.scanapp.module.RuleSetModule_ProvideRuleSetFragmentPresenterFactory;
import com.zendanor.scanapp.module.RuleSetSelectionActivityModule;
import com.zendanor.scanapp.module.RuleSetSelectionActivityModule_ProvideRuleSetSelectionPresenterFactory;
import com.zendanor.scanapp.module.RuleSetSelectionFragmentModule;
import com.zendanor.scanapp.module.RuleSetSelectionFragmentModule_ProvideRuleSetSelectionFragmentPresenterFactory;
import com.zendanor.scanapp.module.ScanHistoryActivityModule;
import com.zendanor.scanapp.module.ScanHistoryActivityModule_ProvideScanHistoryActivityPresenterFactory;
import com.zendanor.scanapp.module.ScanQRCodeActivityModule;
import com.zendanor.scanapp.module.ScanQRCodeActivityModule_ProvideScanQRCodeActivityPresenterFactory;
import com.zendanor.scanapp.module.ScannerActivityModule;
import com.zendanor.scanapp.module.ScannerActivityModule_ProvideScannerActivityPresenterFactory;
import com.zendanor.scanapp.module.ScannerFragmentModule;
import com.zendanor.scanapp.module.ScannerFragmentModule_ProvideScannerFragmentPresenterFactory;
import com.zendanor.scanapp.module.SetupModule;
import com.zendanor.scanapp.module.SetupModule_ProvideSetupFragmentPresenterFactory;
import com.zendanor.scanapp.module.SyncServiceModule;
import com.zendanor.scanapp.module.SyncServiceModule_ProvideSyncServicePresenterFactory;
import com.zendanor.scanapp.module.TicketScanFragmentModule;
import com.zendanor.scanapp.module.TicketScanFragmentModule_ProvideTicketScanFragmentPresenterFactory;
import com.zendanor.scanapp.module.UserModule;
import com.zendanor.scanapp.module.UserModule_ProvideTicketReportSourceFactory;
import com.zendanor.scanapp.module.UserModule_ProvideAccountDataSourceFactory;
import com.zendanor.scanapp.module.UserModule_ProvideBaseActivityPresenterFactory;
import com.zendanor.scanapp.module.UserModule_ProvideBaseFragmentPresenterFactory;
import com.zendanor.scanapp.module.UserModule_ProvideBookingDataSourceFactory;
import com.zendanor.scanapp.module.UserModule_ProvideDeviceDataSourceFactory;
import com.zendanor.scanapp.module.UserModule_ProvideDoorDataSourceFactory;
import com.zendanor.scanapp.module.UserModule_ProvideEventDataSourceFactory;
import com.zendanor.scanapp.module.UserModule_ProvideEventQrCodeDataSourceFactory;
import com.zendanor.scanapp.module.UserModule_ProvidePushNotificationDataSourceFactory;
import com.zendanor.scanapp.module.UserModule_ProvideRuleSetDataSourceFactory;
import com.zendanor.scanapp.module.UserModule_ProvideScannerDataSourceFactory;
import com.zendanor.scanapp.module.UserModule_ProvideSectionDataSourceFactory;
import com.zendanor.scanapp.module.UserModule_ProvideSessionTimesDataSourceFactory;
import com.zendanor.scanapp.module.UserModule_ProvideSyncBookingTicketDataSourceFactory;
import com.zendanor.scanapp.module.UserModule_ProvideTicketDataSourceFactory;
import com.zendanor.scanapp.module.UserModule_ProvideTicketScanDataSourceFactory;
import com.zendanor.scanapp.module.UserModule_ProvideTicketTypeDataSourceFactory;
import com.zendanor.scanapp.module.WalkthroughActivityModule;
import com.zendanor.scanapp.module.WalkthroughActivityModule_ProvidePagerAdapterFactory;
import com.zendanor.scanapp.module.WalkthroughActivityModule_ProvideWalkthroughActivityFactory;
import com.zendanor.scanapp.module.WalkthroughActivityModule_ProvideWalkthroughActivityPresenterFactory;
import com.zendanor.scanapp.presenter.AccountFragmentPresenter;
import com.zendanor.scanapp.presenter.AccountSelectionActivityPresenter;
import com.zendanor.scanapp.presenter.AddRuleActivityPresenter;
import com.zendanor.scanapp.presenter.AppInfoActivityPresenter;
import com.zendanor.scanapp.presenter.BaseActivityPresenter;
import com.zendanor.scanapp.presenter.BaseFragmentPresenter;
import com.zendanor.scanapp.presenter.BookingDetailsActivityPresenter;
import com.zendanor.scanapp.presenter.BookingListFragmentPresenter;
import com.zendanor.scanapp.presenter.ContactUsActivityPresenter;
import com.zendanor.scanapp.presenter.DashboardActivityPresenter;
import com.zendanor.scanapp.presenter.DeviceSetupPresenter;
import com.zendanor.scanapp.presenter.EventSelectionActivityPresenter;
import com.zendanor.scanapp.presenter.FeedbackActivityPresenter;
import com.zendanor.scanapp.presenter.HomeFragmentPresenter;
import com.zendanor.scanapp.presenter.LandingActivityPresenter;
import com.zendanor.scanapp.presenter.LoadingActivityPresenter;
import com.zendanor.scanapp.presenter.LoginActivityPresenter;
import com.zendanor.scanapp.presenter.ManualCheckInFragmentPresenter;
import com.zendanor.scanapp.presenter.QrCodeActivityPresenter;
import com.zendanor.scanapp.presenter.ReceivingServicePresenter;
import com.zendanor.scanapp.presenter.RuleSelectionActivityPresenter;
import com.zendanor.scanapp.presenter.RuleSetFragmentPresenter;
import com.zendanor.scanapp.presenter.RuleSetSelectionFragmentPresenter;
import com.zendanor.scanapp.presenter.RuleSetSelectionPresenter;
import com.zendanor.scanapp.presenter.ScanHistoryActivityPresenter;
import com.zendanor.scanapp.presenter.ScanQRCodeActivityPresenter;
import com.zendanor.scanapp.presenter.ScannerActivityPresenter;
import com.zendanor.scanapp.presenter.ScannerFragmentPresenter;
import com.zendanor.scanapp.presenter.SetupFragmentPresenter;
import com.zendanor.scanapp.presenter.SyncServicePresenter;
import com.zendanor.scanapp.presenter.TicketScanFragmentPresenter;
import com.zendanor.scanapp.presenter.WalkthroughActivityPresenter;
import com.zendanor.scanapp.service.ReceivingService;
import com.zendanor.scanapp.service.ReceivingService_MembersInjector;
import com.zendanor.scanapp.service.SyncService;
import com.zendanor.scanapp.service.SyncService_MembersInjector;
import com.zendanor.scanapp.ui.activity.AccountSelectionActivity;
import com.zendanor.scanapp.ui.activity.AccountSelectionActivity_MembersInjector;
import com.zendanor.scanapp.ui.activity.AddRuleActivity;
import com.zendanor.scanapp.ui.activity.AddRuleActivity_MembersInjector;
import com.zendanor.scanapp.ui.activity.AppInfoActivity;
import com.zendanor.scanapp.ui.activity.AppInfoActivity_MembersInjector;
import com.zendanor.scanapp.ui.activity.BookingDetailsActivity;
import com.zendanor.scanapp.ui.activity.BookingDetailsActivity_MembersInjector;
import com.zendanor.scanapp.ui.activity.ContactUsActivity;
import com.zendanor.scanapp.ui.activity.ContactUsActivity_MembersInjector;
import com.zendanor.scanapp.ui.activity.DashboardActivity;
import com.zendanor.scanapp.ui.activity.DashboardActivity_MembersInjector;
import com.zendanor.scanapp.ui.activity.DeviceSetupActivity;
import com.zendanor.scanapp.ui.activity.DeviceSetupActivity_MembersInjector;
import com.zendanor.scanapp.ui.activity.EventSelectionActivity;
import com.zendanor.scanapp.ui.activity.EventSelectionActivity_MembersInjector;
import com.zendanor.scanapp.ui.activity.FeedbackActivity;
import com.zendanor.scanapp.ui.activity.FeedbackActivity_MembersInjector;
import com.zendanor.scanapp.ui.activity.LandingActivity;
import com.zendanor.scanapp.ui.activity.LandingActivity_MembersInjector;
import com.zendanor.scanapp.ui.activity.LoadingActivity;
import com.zendanor.scanapp.ui.activity.LoadingActivity_MembersInjector;
import com.zendanor.scanapp.ui.activity.QrCodeActivity;
import com.zendanor.scanapp.ui.activity.QrCodeActivity_MembersInjector;
import com.zendanor.scanapp.ui.activity.RuleSelectionActivity;
import com.zendanor.scanapp.ui.activity.RuleSelectionActivity_MembersInjector;
import com.zendanor.scanapp.ui.activity.RuleSetSelectionActivity;
import com.zendanor.scanapp.ui.activity.RuleSetSelectionActivity_MembersInjector;
import com.zendanor.scanapp.ui.activity.ScanHistoryActivity;
import com.zendanor.scanapp.ui.activity.ScanHistoryActivity_MembersInjector;
import com.zendanor.scanapp.ui.activity.ScanQRCodeActivity;
import com.zendanor.scanapp.ui.activity.ScanQRCodeActivity_MembersInjector;
import com.zendanor.scanapp.ui.activity.ScannerActivity;
import com.zendanor.scanapp.ui.activity.ScannerActivity_MembersInjector;
import com.zendanor.scanapp.ui.activity.WalkthroughActivity;
import com.zendanor.scanapp.ui.activity.WalkthroughActivity_MembersInjector;
import com.zendanor.scanapp.ui.adapter.LandingPagerAdapter;
import com.zendanor.scanapp.ui.adapter.WalkthroughPagerAdapter;
import com.zendanor.scanapp.ui.fragment.AccountFragment;
import com.zendanor.scanapp.ui.fragment.AccountFragment_MembersInjector;
import com.zendanor.scanapp.ui.fragment.BookingListFragment;
import com.zendanor.scanapp.ui.fragment.BookingListFragment_MembersInjector;
import com.zendanor.scanapp.ui.fragment.HomeFragment;
import com.zendanor.scanapp.ui.fragment.HomeFragment_MembersInjector;
import com.zendanor.scanapp.ui.fragment.LoginActivityFragment;
import com.zendanor.scanapp.ui.fragment.LoginActivityFragment_MembersInjector;
import com.zendanor.scanapp.ui.fragment.ManualCheckInFragment;
import com.zendanor.scanapp.ui.fragment.ManualCheckInFragment_MembersInjector;
import com.zendanor.scanapp.ui.fragment.RuleSetFragment;
import com.zendanor.scanapp.ui.fragment.RuleSetFragment_MembersInjector;
import com.zendanor.scanapp.ui.fragment.RuleSetSelectionFragment;
import com.zendanor.scanapp.ui.fragment.RuleSetSelectionFragment_MembersInjector;
import com.zendanor.scanapp.ui.fragment.ScannerFragment;
import com.zendanor.scanapp.ui.fragment.ScannerFragment_MembersInjector;
import com.zendanor.scanapp.ui.fragment.SetupFragment;
import com.zendanor.scanapp.ui.fragment.SetupFragment_MembersInjector;
import com.zendanor.scanapp.ui.fragment.TicketScanFragment;
import com.zendanor.scanapp.ui.fragment.TicketScanFragment_MembersInjector;
import com.zendanor.scanapp.util.AuthenticationInterceptor;
import com.zendanor.scanapp.util.RxSchedulerConfiguration;
import com.zendanor.scanapp.util.Utils;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Root of the graph. Its three provider fields are created once in the constructor and live as
 * long as this object. Any nested component created from this root therefore sees the same
 * Application, Utils and RxSchedulerConfiguration instances, while each nested level adds its own
 * providers on top.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Wrapped in DoubleCheck, so the first get() calls the AppModule method and later calls return
   * that stored Application. Within this file it is read only by the Retrofit factory of the API
   * component.
   */
  private Provider<Application> provideApplicationProvider;

  /**
   * A single cached Utils handed to most presenter factories and both base presenters below.
   * Because DoubleCheck stores the first result, every consumer under this root receives that same
   * object rather than one built per screen.
   */
  private Provider<Utils> provideUtilsProvider;

  /**
   * Cached scheduler configuration given to the base fragment presenter, the receiving service
   * presenter and the presenters whose factories list an RxSchedulerConfiguration input.
   */
  private Provider<RxSchedulerConfiguration> provideRxSchedulerConfigurationProvider;

  /**
   * Private, so the only way in is Builder.build, which has already checked that an AppModule is
   * present before initialize reads it.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Starting point for creating the root: set the AppModule on the returned Builder, then call
   * build. Each call returns a new, empty Builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Silences unchecked-conversion warnings raised by the factory create calls in the body; it does
   * not change behaviour.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // All three factories read builder.appModule, so the Builder must be fully configured before
    // the constructor runs. DoubleCheck turns each per-call factory into a once-only, thread-safe
    // provider, which is what makes these three objects shared across every child component.
    this.provideApplicationProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule));
    this.provideUtilsProvider =
        DoubleCheck.provider(AppModule_ProvideUtilsFactory.create(builder.appModule));
    this.provideRxSchedulerConfigurationProvider =
        DoubleCheck.provider(
            AppModule_ProvideRxSchedulerConfigurationFactory.create(builder.appModule));
  }

  /**
   * Each call returns a new ZendaNorApiComponentImpl with its own caches, so two calls, even with
   * the same module object, yield two separate country and login data sources. The root's three
   * cached providers are the only state the two results have in common.
   */
  @Override
  public ZendaNorApiComponent plus(ZendaNorApiModule zendaNorApiModule) {
    return new ZendaNorApiComponentImpl(zendaNorApiModule);
  }

  /**
   * API-level component: wires the HTTP stack, the API service and every DAO provider from
   * ZendaNorApiModule, and caches only the country and login data sources. Its inner screen and
   * user-level classes read these provider fields directly instead of receiving them as arguments.
   */
  private final class ZendaNorApiComponentImpl implements ZendaNorApiComponent {
    /**
     * Module that every factory in this component calls into; it is set once in the constructor
     * and never replaced, so all providers here share one module instance.
     */
    private final ZendaNorApiModule zendaNorApiModule;

    /**
     * Unscoped: each get() calls the module method again. It feeds both the interceptor and the
     * login data source, through two separate get() calls.
     */
    private Provider<AuthTokenDao> provideAuthTokenDaoProvider;

    /**
     * Interceptor built from the auth-token DAO provider; unscoped, so a new module call happens
     * each time the OkHttp client is requested.
     */
    private Provider<AuthenticationInterceptor> provideInterceptorProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * Retrofit instance built from the Application and the OkHttp client; like the rest of the
     * network chain it is not cached at this level.
     */
    private Provider<Retrofit> provideRestAdapterProvider;

    /**
     * Not cached: each get() on this provider runs the chain of module methods again, token DAO,
     * then interceptor, then OkHttp client, then Retrofit, then service. Any sharing of those
     * objects has to come from the module methods themselves, not from this component.
     */
    private Provider<ZendaNorApiService> provideZendaNorApiServiceProvider;

    private Provider<CountryDao> provideCountryDaoProvider;

    /**
     * Cached for the life of this component; the landing, walkthrough, login, QR scan screens and
     * several user-level presenters all read this one field.
     */
    private Provider<CountryDataSource> provideCountryDataSourceProvider;

    /**
     * The user DAO is consumed twice, by the login data source and by the user data source, each
     * through its own get() call.
     */
    private Provider<UserDao> provideRealmUserDaoProvider;

    /**
     * Cached like the country source, so every login and QR scan presenter created under this
     * component shares one login data source.
     */
    private Provider<LoginDataSource> provideLoginDataSourceProvider;

    /**
     * Not wrapped in DoubleCheck, unlike the login and country sources, so every factory that
     * requests a user data source triggers its own module call and its own pass through the
     * service chain.
     */
    private Provider<UserDataSource> provideUserDataSourceProvider;

    /**
     * This and the DAO providers that follow are plain factories whose only input is the module.
     * The user-level data sources wrap them, and several presenter factories also take some of
     * them directly, bypassing the data sources.
     */
    private Provider<TicketScanDao> provideTicketScanDaoProvider;

    private Provider<BookingDao> provideRealmBookingsDaoProvider;

    private Provider<ScannerDao> provideScannerDaoProvider;

    private Provider<SyncScannerDao> provideSyncScannerDaoProvider;

    private Provider<DeviceDao> provideRealmDeviceDaoProvider;

    private Provider<EventListDao> provideRealmEventDaoProvider;

    private Provider<AccountDao> provideAccountDaoProvider;

    private Provider<SessionTimeDao> provideSessionTimeDaoProvider;

    private Provider<TicketReportDao> provideRealmTicketReportDaoProvider;

    private Provider<RuleSetDao> provideRuleSetDaoProvider;

    private Provider<SectionDao> provideSectionDaoProvider;

    private Provider<SyncBookingTicketDao> provideSyncBookingTicketDaoProvider;

    private Provider<TicketTypeDao> provideTicketTypeDaoProvider;

    private Provider<DoorDao> provideDoorDaoProvider;

    private Provider<TicketDao> provideTicketDaoProvider;

    private Provider<ScanTicketDao> provideScanTicketDaoProvider;

    /**
     * checkNotNull throws NullPointerException for a null module before any provider is built, so
     * a failed plus call leaves no partly initialized component reachable.
     */
    private ZendaNorApiComponentImpl(ZendaNorApiModule zendaNorApiModule) {
      this.zendaNorApiModule = Preconditions.checkNotNull(zendaNorApiModule);
      initialize();
    }

    /**
     * Silences unchecked-conversion warnings from the factory create calls; behaviour is
     * unaffected.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // Assignment order matters: each factory captures the provider objects passed to it at
      // create time, so a field must be assigned before any factory that depends on it is created.
      // Swapping two dependent lines would hand the later factory a null provider, which fails
      // only when get() is first called.
      this.provideAuthTokenDaoProvider =
          ZendaNorApiModule_ProvideAuthTokenDaoFactory.create(zendaNorApiModule);
      // Second link of the network chain; it captures the token DAO provider assigned just above.
      this.provideInterceptorProvider =
          ZendaNorApiModule_ProvideInterceptorFactory.create(
              zendaNorApiModule, provideAuthTokenDaoProvider);
      // Third link; the client is built around the interceptor provider, so each new client gets
      // the interceptor returned by its own get().
      this.provideOkHttpClientProvider =
          ZendaNorApiModule_ProvideOkHttpClientFactory.create(
              zendaNorApiModule, provideInterceptorProvider);
      // Retrofit building is the only place where the root's Application provider enters this
      // component, alongside the OkHttp client provider assigned just before.
      this.provideRestAdapterProvider =
          ZendaNorApiModule_ProvideRestAdapterFactory.create(
              zendaNorApiModule, provideApplicationProvider, provideOkHttpClientProvider);
      // Last link of the network chain; every data source in this component and in the user level
      // receives this same provider object, though each get() on it runs the whole chain again.
      this.provideZendaNorApiServiceProvider =
          ZendaNorApiModule_ProvideZendaNorApiServiceFactory.create(
              zendaNorApiModule, provideRestAdapterProvider);
      // Plain DAO factory; its only consumer here is the country data source below, which must
      // therefore come after it.
      this.provideCountryDaoProvider =
          ZendaNorApiModule_ProvideCountryDaoFactory.create(zendaNorApiModule);
      // The first get() builds the country source from one API service and one country DAO; later
      // calls return that instance. It is the most widely shared cached object at this level, read
      // by screens before and after login.
      this.provideCountryDataSourceProvider =
          DoubleCheck.provider(
              ZendaNorApiModule_ProvideCountryDataSourceFactory.create(
                  zendaNorApiModule, provideZendaNorApiServiceProvider, provideCountryDaoProvider));
      // Must be assigned before both the login and user data sources, which capture it.
      this.provideRealmUserDaoProvider =
          ZendaNorApiModule_ProvideRealmUserDaoFactory.create(zendaNorApiModule);
      // Takes the service, the auth-token DAO and the user DAO. Its token DAO comes from a
      // separate get() from the one made inside the interceptor chain, so whether the two are the
      // same object depends on the module.
      this.provideLoginDataSourceProvider =
          DoubleCheck.provider(
              ZendaNorApiModule_ProvideLoginDataSourceFactory.create(
                  zendaNorApiModule,
                  provideZendaNorApiServiceProvider,
                  provideAuthTokenDaoProvider,
                  provideRealmUserDaoProvider));
      // Left unscoped: the module method runs again for each presenter or base presenter that asks
      // for a user data source, e.g. the base activity presenter and the login presenter each
      // trigger one call.
      this.provideUserDataSourceProvider =
          ZendaNorApiModule_ProvideUserDataSourceFactory.create(
              zendaNorApiModule,
              provideZendaNorApiServiceProvider,
              provideRealmUserDaoProvider);
      // The remaining DAO providers take only the module, so their order among themselves is free.
      // They only have to exist before the user component reads them, which holds because a user
      // component can only be created through plus after this constructor has returned.
      this.provideTicketScanDaoProvider =
          ZendaNorApiModule_ProvideTicketScanDaoFactory.create(zendaNorApiModule);
      this.provideRealmBookingsDaoProvider =
          ZendaNorApiModule_ProvideRealmBookingsDaoFactory.create(zendaNorApiModule);
      this.provideScannerDaoProvider =
          ZendaNorApiModule_ProvideScannerDaoFactory.create(zendaNorApiModule);
      this.provideSyncScannerDaoProvider =
          ZendaNorApiModule_ProvideSyncScannerDaoFactory.create(zendaNorApiModule);
      this.provideRealmDeviceDaoProvider =
          ZendaNorApiModule_ProvideRealmDeviceDaoFactory.create(zendaNorApiModule);
      this.provideRealmEventDaoProvider =
          ZendaNorApiModule_ProvideRealmEventDaoFactory.create(zendaNorApiModule);
      this.provideAccountDaoProvider =
          ZendaNorApiModule_ProvideAccountDaoFactory.create(zendaNorApiModule);
      this.provideSessionTimeDaoProvider =
          ZendaNorApiModule_ProvideSessionTimeDaoFactory.create(zendaNorApiModule);
      this.provideRealmTicketReportDaoProvider =
          ZendaNorApiModule_ProvideRealmTicketReportDaoFactory.create(zendaNorApiModule);
      this.provideRuleSetDaoProvider =
          ZendaNorApiModule_ProvideRuleSetDaoFactory.create(zendaNorApiModule);
      this.provideSectionDaoProvider =
          ZendaNorApiModule_ProvideSectionDaoFactory.create(zendaNorApiModule);
      this.provideSyncBookingTicketDaoProvider =
          ZendaNorApiModule_ProvideSyncBookingTicketDaoFactory.create(zendaNorApiModule);
      this.provideTicketTypeDaoProvider =
          ZendaNorApiModule_ProvideTicketTypeDaoFactory.create(zendaNorApiModule);
      this.provideDoorDaoProvider =
          ZendaNorApiModule_ProvideDoorDaoFactory.create(zendaNorApiModule);
      this.provideTicketDaoProvider =
          ZendaNorApiModule_ProvideTicketDaoFactory.create(zendaNorApiModule);
      this.provideScanTicketDaoProvider =
          ZendaNorApiModule_ProvideScanTicketDaoFactory.create(zendaNorApiModule);
    }

    /**
     * Returns a fresh landing component on every call; its presenter, activity and adapter caches
     * belong to that instance only, while the country source and Utils it reads stay shared.
     */
    @Override
    public LandingActivityComponent plus(LandingActivityModule landingActivityModule) {
      return new LandingActivityComponentImpl(landingActivityModule);
    }

    /**
     * New login component per call; its cached presenter is discarded with it, but the login and
     * country sources it wraps are cached here at the API level.
     */
    @Override
    public LoginActivityComponent plus(LoginActivityModule loginActivityModule) {
      return new LoginActivityComponentImpl(loginActivityModule);
    }

    /**
     * New QR scan component per call, wired from the same four inputs as the login component.
     */
    @Override
    public ScanQRCodeActivityComponent plus(ScanQRCodeActivityModule scanQRCodeActivityModule) {
      return new ScanQRCodeActivityComponentImpl(scanQRCodeActivityModule);
    }

    /**
     * Opens the user level. Data sources built there are cached per UserComponentImpl, so a second
     * plus call yields a fresh set while the API-level caches and root singletons stay shared.
     */
    @Override
    public UserComponent plus(UserModule userModule) {
      return new UserComponentImpl(userModule);
    }

    /**
     * New walkthrough component per call, with its own cached presenter, activity and pager
     * adapter.
     */
    @Override
    public WalkthroughActivityComponent plus(WalkthroughActivityModule walkthroughActivityModule) {
      return new WalkthroughActivityComponentImpl(walkthroughActivityModule);
    }

    /**
     * Screen component for LandingActivity: caches one presenter, one LandingActivity obtained
     * from the module and one pager adapter built from that activity.
     */
    private final class LandingActivityComponentImpl implements LandingActivityComponent {
      private final LandingActivityModule landingActivityModule;

      /**
       * Cached presenter; any LandingActivity injected through this component instance gets this
       * same object.
       */
      private Provider<LandingActivityPresenter> provideLandingActivityPresenterProvider;

      /**
       * Activity supplied by the module, not taken from the argument passed to inject.
       */
      private Provider<LandingActivity> provideLandingActivityProvider;

      /**
       * Pager adapter built from the cached activity above, cached in turn.
       */
      private Provider<LandingPagerAdapter> provideViewPagerAdapterProvider;

      /**
       * Injector built once in initialize; inject only delegates to it.
       */
      private MembersInjector<LandingActivity> landingActivityMembersInjector;

      private LandingActivityComponentImpl(
          LandingActivityModule landingActivityModuleParameter) {
        // A null module fails here with NullPointerException before initialize runs, so no factory
        // ever sees a null module.
        this.landingActivityModule = Preconditions.checkNotNull(landingActivityModuleParameter);
        initialize();
      }

      /**
       * Silences unchecked-conversion warnings from the factory create calls.
       */
      @SuppressWarnings("unchecked")
      private void initialize() {
        // The presenter reads the API-level country source and the root Utils, both cached
        // upstream, so every landing presenter created under the same API component shares the
        // same pair.
        this.provideLandingActivityPresenterProvider =
            DoubleCheck.provider(
                LandingActivityModule_ProvideLandingActivityPresenterFactory.create(
                    landingActivityModule,
                    provideCountryDataSourceProvider,
                    provideUtilsProvider));
        // The activity comes from the module and is cached, so the adapter below is always built
        // against that one object even if the adapter is requested several times.
        this.provideLandingActivityProvider =
            DoubleCheck.provider(
                LandingActivityModule_ProvideLandingActivityFactory.create(landingActivityModule));
        // Must follow the activity provider, because the adapter factory captures it; the first
        // adapter get() triggers the first activity get() through the module.
        this.provideViewPagerAdapterProvider =
            DoubleCheck.provider(
                LandingActivityModule_ProvideViewPagerAdapterFactory.create(
                    landingActivityModule, provideLandingActivityProvider));
        // The injector receives only providers, so nothing is constructed until injectMembers
        // first calls get() on them; construction cost lands on the first inject, not on plus.
        this.landingActivityMembersInjector =
            LandingActivity_MembersInjector.create(
                provideLandingActivityPresenterProvider, provideViewPagerAdapterProvider);
      }

      /**
       * Sets the presenter and pager adapter fields of the given activity and returns the same
       * object. A second activity injected through this component receives the same cached
       * presenter and adapter.
       */
      @Override
      public LandingActivity inject(LandingActivity landingActivity) {
        landingActivityMembersInjector.injectMembers(landingActivity);
        return landingActivity;
      }
    }

    /**
     * Screen component whose single injection target is LoginActivityFragment, with one cached
     * presenter.
     */
    private final class LoginActivityComponentImpl implements LoginActivityComponent {
      private final LoginActivityModule loginActivityModule;

      private Provider<LoginActivityPresenter> provideLoginActivityPresenterProvider;

      private MembersInjector<LoginActivityFragment> loginActivityFragmentMembersInjector;

      /**
       * Rejects a null module with NullPointerException before initialize runs.
       */
      private LoginActivityComponentImpl(LoginActivityModule loginActivityModuleParameter) {
        this.loginActivityModule = Preconditions.checkNotNull(loginActivityModuleParameter);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {
        // The presenter combines the cached login and country sources, the unscoped user data
        // source and Utils. The first get(), made during the first inject, builds it; later
        // injections through this component reuse it.
        this.provideLoginActivityPresenterProvider =
            DoubleCheck.provider(
                LoginActivityModule_ProvideLoginActivityPresenterFactory.create(
                    loginActivityModule,
                    provideLoginDataSourceProvider,
                    provideUserDataSourceProvider,
                    provideCountryDataSourceProvider,
                    provideUtilsProvider));
        // Injector for the fragment's single presenter field.
        this.loginActivityFragmentMembersInjector =
            LoginActivityFragment_MembersInjector.create(provideLoginActivityPresenterProvider);
      }

      /**
       * Fills the fragment's presenter field and returns the same fragment so the call can be
       * chained.
       */
      @Override
      public LoginActivityFragment inject(LoginActivityFragment loginActivityFragment) {
        loginActivityFragmentMembersInjector.injectMembers(loginActivityFragment);
        return loginActivityFragment;
      }
    }

    /**
     * Wired the same way as the login component, with the same four inputs, but the target is
     * ScanQRCodeActivity.
     */
    private final class ScanQRCodeActivityComponentImpl implements ScanQRCodeActivityComponent {
      private final ScanQRCodeActivityModule scanQRCodeActivityModule;

      private Provider<ScanQRCodeActivityPresenter> provideScanQRCodeActivityPresenterProvider;

      private MembersInjector<ScanQRCodeActivity> scanQRCodeActivityMembersInjector;

      private ScanQRCodeActivityComponentImpl(
          ScanQRCodeActivityModule scanQRCodeActivityModuleParameter) {
        // A null module fails here, before any provider is built.
        this.scanQRCodeActivityModule = Preconditions.checkNotNull(scanQRCodeActivityModuleParameter);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {
        // Same input list, in the same order, as the login presenter factory; because the login
        // and country sources are cached at the API level, a login presenter and a QR scan
        // presenter under one API component share them.
        this.provideScanQRCodeActivityPresenterProvider =
            DoubleCheck.provider(
                ScanQRCodeActivityModule_ProvideScanQRCodeActivityPresenterFactory.create(
                    scanQRCodeActivityModule,
                    provideLoginDataSourceProvider,
                    provideUserDataSourceProvider,
                    provideCountryDataSourceProvider,
                    provideUtilsProvider));
        // Injector for the activity's single presenter field; this activity gets no base
        // presenter.
        this.scanQRCodeActivityMembersInjector =
            ScanQRCodeActivity_MembersInjector.create(provideScanQRCodeActivityPresenterProvider);
      }

      /**
       * Injects the presenter, reusing the cached one on repeat calls, and returns the same
       * activity.
       */
      @Override
      public ScanQRCodeActivity inject(ScanQRCodeActivity scanQRCodeActivity) {
        scanQRCodeActivityMembersInjector.injectMembers(scanQRCodeActivity);
        return scanQRCodeActivity;
      }
    }

    /**
     * Mirrors the landing component: cached presenter, module-supplied activity and a pager
     * adapter built from that activity.
     */
    private final class WalkthroughActivityComponentImpl
        implements WalkthroughActivityComponent {
      private final WalkthroughActivityModule walkthroughActivityModule;

      private Provider<WalkthroughActivityPresenter> provideWalkthroughActivityPresenterProvider;

      private Provider<WalkthroughActivity> provideWalkthroughActivityProvider;

      private Provider<WalkthroughPagerAdapter> providePagerAdapterProvider;

      private MembersInjector<WalkthroughActivity> walkthroughActivityMembersInjector;

      private WalkthroughActivityComponentImpl(
          WalkthroughActivityModule walkthroughActivityModuleParameter) {
        // Null check on the module before initialize, as in the other screen components.
        this.walkthroughActivityModule = Preconditions.checkNotNull(walkthroughActivityModuleParameter);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {
        // Presenter built from the shared country source and Utils, cached so repeated injections
        // share it.
        this.provideWalkthroughActivityPresenterProvider =
            DoubleCheck.provider(
                WalkthroughActivityModule_ProvideWalkthroughActivityPresenterFactory.create(
                    walkthroughActivityModule,
                    provideCountryDataSourceProvider,
                    provideUtilsProvider));
        // Activity comes from the module and is cached, so the pager adapter is tied to that one
        // instance.
        this.provideWalkthroughActivityProvider =
            DoubleCheck.provider(
                WalkthroughActivityModule_ProvideWalkthroughActivityFactory.create(
                    walkthroughActivityModule));
        // Must follow the activity provider it captures; the first adapter get() pulls the
        // activity from the module.
        this.providePagerAdapterProvider =
            DoubleCheck.provider(
                WalkthroughActivityModule_ProvidePagerAdapterFactory.create(
                    walkthroughActivityModule, provideWalkthroughActivityProvider));
        // Two fields are injected, presenter then pager adapter, matching the argument order of
        // the injector's create call.
        this.walkthroughActivityMembersInjector =
            WalkthroughActivity_MembersInjector.create(
                provideWalkthroughActivityPresenterProvider, providePagerAdapterProvider);
      }

      /**
       * Fills both fields of the given activity and returns it unchanged otherwise.
       */
      @Override
      public WalkthroughActivity inject(WalkthroughActivity walkthroughActivity) {
        walkthroughActivityMembersInjector.injectMembers(walkthroughActivity);
        return walkthroughActivity;
      }
    }

    /**
     * User-level component: wraps every data source it declares in DoubleCheck, so each is built
     * at most once per instance and shared by each screen and service component created through
     * this instance's plus methods.
     */
    private final class UserComponentImpl implements UserComponent {
      /**
       * Module read by every user-level factory; fixed for the life of this component.
       */
      private final UserModule userModule;

      private Provider<TicketScanDataSource> provideTicketScanDataSourceProvider;

      private Provider<BookingDataSource> provideBookingDataSourceProvider;

      private Provider<ScannerDataSource> provideScannerDataSourceProvider;

      private Provider<DeviceDataSource> provideDeviceDataSourceProvider;

      private Provider<EventDataSource> provideEventDataSourceProvider;

      private Provider<PushNotificationDataSource> providePushNotificationDataSourceProvider;

      /**
       * One BaseActivityPresenter per user component; each activity component below injects this
       * same instance alongside its own screen presenter.
       */
      private Provider<BaseActivityPresenter> provideBaseActivityPresenterProvider;

      private Provider<AccountDataSource> provideAccountDataSourceProvider;

      private Provider<SessionTimesDataSource> provideSessionTimesDataSourceProvider;

      /**
       * Ticket report source, read by the loading and home presenters.
       */
      private Provider<TicketReportDataSource> provideTicketReportSourceProvider;

      private Provider<RuleSetDataSource> provideRuleSetDataSourceProvider;

      private Provider<SectionDataSource> provideSectionDataSourceProvider;

      private Provider<TicketTypeDataSource> provideTicketTypeDataSourceProvider;

      private Provider<DoorDataSource> provideDoorDataSourceProvider;

      private Provider<EventQrCodeDataSource> provideEventQrCodeDataSourceProvider;

      private Provider<TicketDataSource> provideTicketDataSourceProvider;

      /**
       * One BaseFragmentPresenter per user component; each fragment component below injects this
       * same instance alongside its own presenter.
       */
      private Provider<BaseFragmentPresenter> provideBaseFragmentPresenterProvider;

      private Provider<SyncBookingTicketDataSource> provideSyncBookingTicketDataSourceProvider;

      /**
       * A null module throws NullPointerException here, before any data source provider is
       * created.
       */
      private UserComponentImpl(UserModule userModuleParameter) {
        this.userModule = Preconditions.checkNotNull(userModuleParameter);
        initialize();
      }

      /**
       * Silences unchecked-conversion warnings from the factory create calls.
       */
      @SuppressWarnings("unchecked")
      private void initialize() {
        // Each data source pairs the API-level service provider with one or more DAO providers.
        // Because those inputs are unscoped, the first get() on each cached source triggers its
        // own pass through the HTTP chain and its own DAO module call.
        this.provideTicketScanDataSourceProvider =
            DoubleCheck.provider(
                UserModule_ProvideTicketScanDataSourceFactory.create(
                    userModule,
                    provideZendaNorApiServiceProvider,
                    provideTicketScanDaoProvider));
        // Booking source built from the bookings DAO; the ticket source below reads the same DAO
        // provider through a separate get().
        this.provideBookingDataSourceProvider =
            DoubleCheck.provider(
                UserModule_ProvideBookingDataSourceFactory.create(
                    userModule,
                    provideZendaNorApiServiceProvider,
                    provideRealmBookingsDaoProvider));
        // Only data source here taking two DAO providers of different kinds, the scanner DAO and
        // the sync scanner DAO.
        this.provideScannerDataSourceProvider =
            DoubleCheck.provider(
                UserModule_ProvideScannerDataSourceFactory.create(
                    userModule,
                    provideZendaNorApiServiceProvider,
                    provideScannerDaoProvider,
                    provideSyncScannerDaoProvider));
        // Device source, one of the most widely read inputs: both base presenters and many screen
        // presenters take it.
        this.provideDeviceDataSourceProvider =
            DoubleCheck.provider(
                UserModule_ProvideDeviceDataSourceFactory.create(
                    userModule,
                    provideZendaNorApiServiceProvider,
                    provideRealmDeviceDaoProvider));
        this.provideEventDataSourceProvider =
            DoubleCheck.provider(
                UserModule_ProvideEventDataSourceFactory.create(
                    userModule, provideZendaNorApiServiceProvider, provideRealmEventDaoProvider));
        // Takes only the API service, with no DAO; read only by the base activity presenter.
        this.providePushNotificationDataSourceProvider =
            DoubleCheck.provider(
                UserModule_ProvidePushNotificationDataSourceFactory.create(
                    userModule, provideZendaNorApiServiceProvider));
        // Must follow the five user-level sources it captures, ticket scan, booking, scanner,
        // device and event, plus push notification. It also takes the unscoped user data source
        // and the root Utils. Moving it above any of those lines would hand its factory a null
        // field.
        this.provideBaseActivityPresenterProvider =
            DoubleCheck.provider(
                UserModule_ProvideBaseActivityPresenterFactory.create(
                    userModule,
                    provideTicketScanDataSourceProvider,
                    provideBookingDataSourceProvider,
                    provideScannerDataSourceProvider,
                    provideDeviceDataSourceProvider,
                    provideEventDataSourceProvider,
                    provideUserDataSourceProvider,
                    providePushNotificationDataSourceProvider,
                    provideUtilsProvider));
        // Account source built from the API service and the account DAO; the event selection
        // presenter later receives the same DAO provider directly as well.
        this.provideAccountDataSourceProvider =
            DoubleCheck.provider(
                UserModule_ProvideAccountDataSourceFactory.create(
                    userModule, provideZendaNorApiServiceProvider, provideAccountDaoProvider));
        this.provideSessionTimesDataSourceProvider =
            DoubleCheck.provider(
                UserModule_ProvideSessionTimesDataSourceFactory.create(
                    userModule,
                    provideZendaNorApiServiceProvider,
                    provideSessionTimeDaoProvider));
        // Field and factory names say source rather than data source, but it is wired like the
        // others: service plus the ticket report DAO.
        this.provideTicketReportSourceProvider =
            DoubleCheck.provider(
                UserModule_ProvideTicketReportSourceFactory.create(
                    userModule, provideZendaNorApiServiceProvider, provideRealmTicketReportDaoProvider));
        // Rule set source, read by the base fragment presenter and by most rule and scan related
        // presenters.
        this.provideRuleSetDataSourceProvider =
            DoubleCheck.provider(
                UserModule_ProvideRuleSetDataSourceFactory.create(
                    userModule, provideZendaNorApiServiceProvider, provideRuleSetDaoProvider));
        this.provideSectionDataSourceProvider =
            DoubleCheck.provider(
                UserModule_ProvideSectionDataSourceFactory.create(
                    userModule, provideZendaNorApiServiceProvider, provideSectionDaoProvider));
        this.provideTicketTypeDataSourceProvider =
            DoubleCheck.provider(
                UserModule_ProvideTicketTypeDataSourceFactory.create(
                    userModule, provideZendaNorApiServiceProvider, provideTicketTypeDaoProvider));
        this.provideDoorDataSourceProvider =
            DoubleCheck.provider(
                UserModule_ProvideDoorDataSourceFactory.create(
                    userModule, provideZendaNorApiServiceProvider, provideDoorDaoProvider));
        // Takes only the API service, no DAO; read by the loading and QR code presenters.
        this.provideEventQrCodeDataSourceProvider =
            DoubleCheck.provider(
                UserModule_ProvideEventQrCodeDataSourceFactory.create(
                    userModule, provideZendaNorApiServiceProvider));
        // Reads two DAOs, the ticket DAO and the same bookings DAO provider the booking source
        // uses. Both are unscoped factories, so the two sources need not hold the same DAO object.
        this.provideTicketDataSourceProvider =
            DoubleCheck.provider(
                UserModule_ProvideTicketDataSourceFactory.create(
                    userModule,
                    provideZendaNorApiServiceProvider,
                    provideTicketDaoProvider,
                    provideRealmBookingsDaoProvider));
        // Placed after the device, rule set and event sources, which it captures; it also takes
        // the unscoped user data source and both root singletons.
        this.provideBaseFragmentPresenterProvider =
            DoubleCheck.provider(
                UserModule_ProvideBaseFragmentPresenterFactory.create(
                    userModule,
                    provideUtilsProvider,
                    provideRxSchedulerConfigurationProvider,
                    provideDeviceDataSourceProvider,
                    provideRuleSetDataSourceProvider,
                    provideEventDataSourceProvider,
                    provideUserDataSourceProvider));
        // The only data source here built without the API service; it depends solely on the sync
        // booking-ticket DAO provider.
        this.provideSyncBookingTicketDataSourceProvider =
            DoubleCheck.provider(
                UserModule_ProvideSyncBookingTicketDataSourceFactory.create(
                    userModule, provideSyncBookingTicketDaoProvider));
      }

      /**
       * Like every plus method in this class, creates a new child component bound to this user
       * component, so its presenter cache is new while the data sources and base presenters it
       * reads stay shared.
       */
      @Override
      public AccountSelectionActivityComponent plus(
          AccountSelectionActivityModule accountSelectionActivityModule) {
        return new AccountSelectionActivityComponentImpl(accountSelectionActivityModule);
      }

      @Override
      public EventSelectionActivityComponent plus(
          EventSelectionActivityModule eventSelectionActivityModule) {
        return new EventSelectionActivityComponentImpl(eventSelectionActivityModule);
      }

      @Override
      public LoadingActivityComponent plus(LoadingActivityModule loadingActivityModule) {
        return new LoadingActivityComponentImpl(loadingActivityModule);
      }

      /**
       * New dashboard component per call, reusing this component's cached scanner source and base
       * activity presenter.
       */
      @Override
      public DashboardActivityComponent plus(DashboardActivityModule dashboardActivityModule) {
        return new DashboardActivityComponentImpl(dashboardActivityModule);
      }

      @Override
      public HomeComponent plus(HomeModule homeModule) {
        return new HomeComponentImpl(homeModule);
      }

      @Override
      public AccountComponent plus(AccountModule accountModule) {
        return new AccountComponentImpl(accountModule);
      }

      @Override
      public ManualCheckInComponent plus(ManualCheckInModule manualCheckInModule) {
        return new ManualCheckInComponentImpl(manualCheckInModule);
      }

      @Override
      public BookingListComponent plus(BookingListModule bookingListModule) {
        return new BookingListComponentImpl(bookingListModule);
      }

      @Override
      public BookingDetailsActivityComponent plus(
          BookingDetailsActivityModule bookingDetailsActivityModule) {
        return new BookingDetailsActivityComponentImpl(bookingDetailsActivityModule);
      }

      @Override
      public RuleSetComponent plus(RuleSetModule ruleSetModule) {
        return new RuleSetComponentImpl(ruleSetModule);
      }

      @Override
      public RuleSetSelectionActivityComponent plus(
          RuleSetSelectionActivityModule ruleSetSelectionActivityModule) {
        return new RuleSetSelectionActivityComponentImpl(ruleSetSelectionActivityModule);
      }

      @Override
      public RuleSetSelectionFragmentComponent plus(
          RuleSetSelectionFragmentModule ruleSetSelectionFragmentModule) {
        return new RuleSetSelectionFragmentComponentImpl(ruleSetSelectionFragmentModule);
      }

      /**
       * New receiving-service component per call; its presenter provider is not cached, unlike the
       * screen components.
       */
      @Override
      public ReceivingServiceComponent plus(ReceivingServiceModule receivingServiceModule) {
        return new ReceivingServiceComponentImpl(receivingServiceModule);
      }

      @Override
      public SetupComponent plus(SetupModule setupModule) {
        return new SetupComponentImpl(setupModule);
      }

      @Override
      public TicketScanFragmentComponent plus(TicketScanFragmentModule ticketScanFragmentModule) {
        return new TicketScanFragmentComponentImpl(ticketScanFragmentModule);
      }

      @Override
      public AddRuleActivityComponent plus(AddRuleActivityModule addRuleActivityModule) {
        return new AddRuleActivityComponentImpl(addRuleActivityModule);
      }

      @Override
      public RuleSelectionActivityComponent plus(
          RuleSelectionActivityModule ruleSelectionActivityModule) {
        return new RuleSelectionActivityComponentImpl(ruleSelectionActivityModule);
      }

      @Override
      public QrCodeActivityComponent plus(QrCodeActivityModule qrCodeActivityModule) {
        return new QrCodeActivityComponentImpl(qrCodeActivityModule);
      }

      @Override
      public ScannerFragmentComponent plus(ScannerFragmentModule scannerFragmentModule) {
        return new ScannerFragmentComponentImpl(scannerFragmentModule);
      }

      @Override
      public AppInfoActivityComponent plus(AppInfoModule appInfoModule) {
        return new AppInfoActivityComponentImpl(appInfoModule);
      }

      @Override
      public FeedbackActivityComponent plus(FeedbackModule feedbackModule) {
        return new FeedbackActivityComponentImpl(feedbackModule);
      }

      @Override
      public ScanHistoryComponent plus(ScanHistoryActivityModule scanHistoryActivityModule) {
        return new ScanHistoryComponentImpl(scanHistoryActivityModule);
      }

      @Override
      public ContactUsActivityComponent plus(ContactUsActivityModule contactUsActivityModule) {
        return new ContactUsActivityComponentImpl(contactUsActivityModule);
      }

      @Override
      public ScannerActivityComponent plus(ScannerActivityModule scannerActivityModule) {
        return new ScannerActivityComponentImpl(scannerActivityModule);
      }

      @Override
      public DeviceSetupComponent plus(DeviceSetupModule deviceSetupModule) {
        return new DeviceSetupComponentImpl(deviceSetupModule);
      }

      /**
       * New sync-service component per call; like the receiving service, its presenter provider is
       * not cached.
       */
      @Override
      public SyncServiceComponent plus(SyncServiceModule syncServiceModule) {
        return new SyncServiceComponentImpl(syncServiceModule);
      }

      /**
       * Screen component for AccountSelectionActivity; caches its screen presenter and injects it
       * together with the shared base activity presenter.
       */
      private final class AccountSelectionActivityComponentImpl
          implements AccountSelectionActivityComponent {
        private final AccountSelectionActivityModule accountSelectionActivityModule;

        private Provider<AccountSelectionActivityPresenter>
            provideAccountSelectionActivityPresenterProvider;

        private MembersInjector<AccountSelectionActivity> accountSelectionActivityMembersInjector;

        private AccountSelectionActivityComponentImpl(
            AccountSelectionActivityModule accountSelectionActivityModuleParameter) {
          // Rejects a null module before initialize runs.
          this.accountSelectionActivityModule = Preconditions.checkNotNull(accountSelectionActivityModuleParameter);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          // Reads three levels of state: root Utils, the user-level account, event and device
          // sources, the API-level country source, and the unscoped user data source, which runs
          // its module method once for this cached presenter.
          this.provideAccountSelectionActivityPresenterProvider =
              DoubleCheck.provider(
                  AccountSelectionActivityModule_ProvideAccountSelectionActivityPresenterFactory.create(
                      accountSelectionActivityModule,
                      provideUtilsProvider,
                      provideAccountDataSourceProvider,
                      provideEventDataSourceProvider,
                      provideUserDataSourceProvider,
                      provideDeviceDataSourceProvider,
                      provideCountryDataSourceProvider));
          // Injects two fields, the user-level base presenter and this screen's presenter, in that
          // argument order.
          this.accountSelectionActivityMembersInjector =
              AccountSelectionActivity_MembersInjector.create(
                  provideBaseActivityPresenterProvider,
                  provideAccountSelectionActivityPresenterProvider);
        }

        /**
         * Fills both fields and returns the same activity; repeated injections share both
         * presenters.
         */
        @Override
        public AccountSelectionActivity inject(AccountSelectionActivity accountSelectionActivity) {
          accountSelectionActivityMembersInjector.injectMembers(accountSelectionActivity);
          return accountSelectionActivity;
        }
      }

      /**
       * Screen component for EventSelectionActivity with one cached presenter.
       */
      private final class EventSelectionActivityComponentImpl
          implements EventSelectionActivityComponent {
        private final EventSelectionActivityModule eventSelectionActivityModule;

        private Provider<EventSelectionActivityPresenter>
            provideEventSelectionActivityPresenterProvider;

        private MembersInjector<EventSelectionActivity> eventSelectionActivityMembersInjector;

        private EventSelectionActivityComponentImpl(
            EventSelectionActivityModule eventSelectionActivityModuleParameter) {
          this.eventSelectionActivityModule = Preconditions.checkNotNull(eventSelectionActivityModuleParameter);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          // Takes the cached account data source and also the unscoped account DAO provider
          // directly, so this presenter may hold a different account DAO object from the one
          // inside the account source. Its other inputs span booking, device, session time,
          // country and event sources.
          this.provideEventSelectionActivityPresenterProvider =
              DoubleCheck.provider(
                  EventSelectionActivityModule_ProvideEventSelectionActivityPresenterFactory.create(
                      eventSelectionActivityModule,
                      provideAccountDataSourceProvider,
                      provideEventDataSourceProvider,
                      provideUtilsProvider,
                      provideRxSchedulerConfigurationProvider,
                      provideBookingDataSourceProvider,
                      provideDeviceDataSourceProvider,
                      provideUserDataSourceProvider,
                      provideSessionTimesDataSourceProvider,
                      provideCountryDataSourceProvider,
                      provideAccountDaoProvider));
          // Injects the shared base activity presenter and the cached event selection presenter.
          this.eventSelectionActivityMembersInjector =
              EventSelectionActivity_MembersInjector.create(
                  provideBaseActivityPresenterProvider, provideEventSelectionActivityPresenterProvider);
        }

        /**
         * Fills both presenter fields of the activity and returns it.
         */
        @Override
        public EventSelectionActivity inject(EventSelectionActivity eventSelectionActivity) {
          eventSelectionActivityMembersInjector.injectMembers(eventSelectionActivity);
          return eventSelectionActivity;
        }
      }

      /**
       * Screen component for LoadingActivity; its presenter draws on most of the user-level
       * sources.
       */
      private final class LoadingActivityComponentImpl implements LoadingActivityComponent {
        private final LoadingActivityModule loadingActivityModule;

        private Provider<LoadingActivityPresenter> provideLoadingActivityPresenterProvider;

        private MembersInjector<LoadingActivity> loadingActivityMembersInjector;

        private LoadingActivityComponentImpl(
            LoadingActivityModule loadingActivityModuleParameter) {
          // A null module throws NullPointerException before initialize.
          this.loadingActivityModule = Preconditions.checkNotNull(loadingActivityModuleParameter);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          // Seventeen providers besides the module. Most are cached user-level sources, but the
          // sync booking-ticket and sync scanner DAOs are passed raw and unscoped, so this
          // presenter gets its own DAO objects from the module rather than those inside the sync
          // booking-ticket and scanner sources.
          this.provideLoadingActivityPresenterProvider =
              DoubleCheck.provider(
                  LoadingActivityModule_ProvideLoadingActivityPresenterFactory.create(
                      loadingActivityModule,
                      provideUtilsProvider,
                      provideRxSchedulerConfigurationProvider,
                      provideUserDataSourceProvider,
                      provideTicketReportSourceProvider,
                      provideRuleSetDataSourceProvider,
                      provideSectionDataSourceProvider,
                      provideSyncBookingTicketDaoProvider,
                      provideSessionTimesDataSourceProvider,
                      provideTicketTypeDataSourceProvider,
                      provideDoorDataSourceProvider,
                      provideEventQrCodeDataSourceProvider,
                      provideScannerDataSourceProvider,
                      provideSyncScannerDaoProvider,
                      provideBookingDataSourceProvider,
                      provideTicketDataSourceProvider,
                      provideEventDataSourceProvider,
                      provideDeviceDataSourceProvider));
          // Injector pairing the shared base activity presenter with the cached loading presenter.
          this.loadingActivityMembersInjector =
              LoadingActivity_MembersInjector.create(
                  provideBaseActivityPresenterProvider, provideLoadingActivityPresenterProvider);
        }

        /**
         * Fills both fields and returns the same activity.
         */
        @Override
        public LoadingActivity inject(LoadingActivity loadingActivity) {
          loadingActivityMembersInjector.injectMembers(loadingActivity);
          return loadingActivity;
        }
      }

      /**
       * Screen component for DashboardActivity with a small presenter input set.
       */
      private final class DashboardActivityComponentImpl implements DashboardActivityComponent {
        private final DashboardActivityModule dashboardActivityModule;

        private Provider<DashboardActivityPresenter> provideDashboardActivityPresenterProvider;

        private MembersInjector<DashboardActivity> dashboardActivityMembersInjector;

        private DashboardActivityComponentImpl(
            DashboardActivityModule dashboardActivityModuleParameter) {
          this.dashboardActivityModule = Preconditions.checkNotNull(dashboardActivityModuleParameter);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          // Presenter built from the unscoped user data source, the cached scanner source and
          // Utils; cached so repeated injections share it.
          this.provideDashboardActivityPresenterProvider =
              DoubleCheck.provider(
                  DashboardActivityModule_ProvideDashboardActivityPresenterFactory.create(
                      dashboardActivityModule,
                      provideUserDataSourceProvider,
                      provideScannerDataSourceProvider,
                      provideUtilsProvider));
          // Injects base activity presenter first, then the dashboard presenter.
          this.dashboardActivityMembersInjector =
              DashboardActivity_MembersInjector.create(
                  provideBaseActivityPresenterProvider, provideDashboardActivityPresenterProvider);
        }

        /**
         * Fills both fields and returns the given activity.
         */
        @Override
        public DashboardActivity inject(DashboardActivity dashboardActivity) {
          dashboardActivityMembersInjector.injectMembers(dashboardActivity);
          return dashboardActivity;
        }
      }

      /**
       * Fragment component for HomeFragment, so its injector pairs the shared
       * BaseFragmentPresenter with the home presenter.
       */
      private final class HomeComponentImpl implements HomeComponent {
        private final HomeModule homeModule;

        private Provider<HomeFragmentPresenter> provideHomeFragmentPresenterProvider;

        private MembersInjector<HomeFragment> homeFragmentMembersInjector;

        private HomeComponentImpl(HomeModule homeModuleParameter) {
          this.homeModule = Preconditions.checkNotNull(homeModuleParameter);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          // Reads both root singletons, the ticket report and event sources from this user
          // component and the API-level country source.
          this.provideHomeFragmentPresenterProvider =
              DoubleCheck.provider(
                  HomeModule_ProvideHomeFragmentPresenterFactory.create(
                      homeModule,
                      provideUtilsProvider,
                      provideRxSchedulerConfigurationProvider,
                      provideTicketReportSourceProvider,
                      provideEventDataSourceProvider,
                      provideCountryDataSourceProvider));
          // Base fragment presenter comes first, then the home presenter, matching the injector's
          // field order.
          this.homeFragmentMembersInjector =
              HomeFragment_MembersInjector.create(
                  provideBaseFragmentPresenterProvider, provideHomeFragmentPresenterProvider);
        }

        /**
         * Fills both fields and returns the same fragment.
         */
        @Override
        public HomeFragment inject(HomeFragment homeFragment) {
          homeFragmentMembersInjector.injectMembers(homeFragment);
          return homeFragment;
        }
      }

      /**
       * Fragment component for AccountFragment with one cached presenter.
       */
      private final class AccountComponentImpl implements AccountComponent {
        private final AccountModule accountModule;

        private Provider<AccountFragmentPresenter> provideAccountFragmentPresenterProvider;

        private MembersInjector<AccountFragment> accountFragmentMembersInjector;

        private AccountComponentImpl(AccountModule accountModuleParameter) {
          this.accountModule = Preconditions.checkNotNull(accountModuleParameter);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          // Among the fragment presenters here it is the one that takes the sync booking-ticket
          // data source instead of the raw DAO; it also reads the account, user and country
          // sources and Utils.
          this.provideAccountFragmentPresenterProvider =
              DoubleCheck.provider(
                  AccountModule_ProvideAccountFragmentPresenterFactory.create(
                      accountModule,
                      provideUtilsProvider,
                      provideUserDataSourceProvider,
                      provideCountryDataSourceProvider,
                      provideSyncBookingTicketDataSourceProvider,
                      provideAccountDataSourceProvider));
          // Injects the shared base fragment presenter and the cached account presenter.
          this.accountFragmentMembersInjector =
              AccountFragment_MembersInjector.create(
                  provideBaseFragmentPresenterProvider, provideAccountFragmentPresenterProvider);
        }

        /**
         * Fills both fields and returns the fragment.
         */
        @Override
        public AccountFragment inject(AccountFragment accountFragment) {
          accountFragmentMembersInjector.injectMembers(accountFragment);
          return accountFragment;
        }
      }

      /**
       * Fragment component for ManualCheckInFragment.
       */
      private final class ManualCheckInComponentImpl implements ManualCheckInComponent {
        private final ManualCheckInModule manualCheckInModule;

        private Provider<ManualCheckInFragmentPresenter>
            provideManualCheckInFragmentPresenterProvider;

        private MembersInjector<ManualCheckInFragment> manualCheckInFragmentMembersInjector;

        private ManualCheckInComponentImpl(ManualCheckInModule manualCheckInModuleParameter) {
          this.manualCheckInModule = Preconditions.checkNotNull(manualCheckInModuleParameter);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          // Presenter reads both root singletons, the unscoped user data source and the cached
          // rule set, device and scanner sources.
          this.provideManualCheckInFragmentPresenterProvider =
              DoubleCheck.provider(
                  ManualCheckInModule_ProvideManualCheckInFragmentPresenterFactory.create(
                      manualCheckInModule,
                      provideUtilsProvider,
                      provideRxSchedulerConfigurationProvider,
                      provideUserDataSourceProvider,
                      provideRuleSetDataSourceProvider,
                      provideDeviceDataSourceProvider,
                      provideScannerDataSourceProvider));
          // Base fragment presenter, then the manual check-in presenter.
          this.manualCheckInFragmentMembersInjector =
              ManualCheckInFragment_MembersInjector.create(
                  provideBaseFragmentPresenterProvider,
                  provideManualCheckInFragmentPresenterProvider);
        }

        /**
         * Fills both fields and returns the same fragment.
         */
        @Override
        public ManualCheckInFragment inject(ManualCheckInFragment manualCheckInFragment) {
          manualCheckInFragmentMembersInjector.injectMembers(manualCheckInFragment);
          return manualCheckInFragment;
        }
      }

      /**
       * Fragment component for BookingListFragment.
       */
      private final class BookingListComponentImpl implements BookingListComponent {
        private final BookingListModule bookingListModule;

        private Provider<BookingListFragmentPresenter> provideBookingListFragmentPresenterProvider;

        private MembersInjector<BookingListFragment> bookingListFragmentMembersInjector;

        private BookingListComponentImpl(BookingListModule bookingListModuleParameter) {
          this.bookingListModule = Preconditions.checkNotNull(bookingListModuleParameter);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          // Takes both the cached ticket-scan data source and the raw sync booking-ticket DAO
          // provider, plus booking, ticket, section, device, rule set and session time sources,
          // the scheduler configuration and Utils.
          this.provideBookingListFragmentPresenterProvider =
              DoubleCheck.provider(
                  BookingListModule_ProvideBookingListFragmentPresenterFactory.create(
                      bookingListModule,
                      provideRxSchedulerConfigurationProvider,
                      provideBookingDataSourceProvider,
                      provideTicketDataSourceProvider,
                      provideSectionDataSourceProvider,
                      provideDeviceDataSourceProvider,
                      provideRuleSetDataSourceProvider,
                      provideSessionTimesDataSourceProvider,
                      provideUtilsProvider,
                      provideSyncBookingTicketDaoProvider,
                      provideTicketScanDataSourceProvider));
          // Injects the shared base fragment presenter and the cached booking list presenter.
          this.bookingListFragmentMembersInjector =
              BookingListFragment_MembersInjector.create(
                  provideBaseFragmentPresenterProvider,
                  provideBookingListFragmentPresenterProvider);
        }

        /**
         * Fills both fields and returns the fragment.
         */
        @Override
        public BookingListFragment inject(BookingListFragment bookingListFragment) {
          bookingListFragmentMembersInjector.injectMembers(bookingListFragment);
          return bookingListFragment;
        }
      }

      /**
       * Screen component for BookingDetailsActivity.
       */
      private final class BookingDetailsActivityComponentImpl
          implements BookingDetailsActivityComponent {
        private final BookingDetailsActivityModule bookingDetailsActivityModule;

        private Provider<BookingDetailsActivityPresenter>
            provideBookingDetailsActivityPresenterProvider;

        private MembersInjector<BookingDetailsActivity> bookingDetailsActivityMembersInjector;

        private BookingDetailsActivityComponentImpl(
            BookingDetailsActivityModule bookingDetailsActivityModuleParameter) {
          this.bookingDetailsActivityModule = Preconditions.checkNotNull(bookingDetailsActivityModuleParameter);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          // Receives two raw DAO providers, sync booking-ticket and ticket scan, which are
          // unscoped, alongside the cached booking, device, rule set and event sources and Utils.
          this.provideBookingDetailsActivityPresenterProvider =
              DoubleCheck.provider(
                  BookingDetailsActivityModule_ProvideBookingDetailsActivityPresenterFactory.create(
                      bookingDetailsActivityModule,
                      provideBookingDataSourceProvider,
                      provideSyncBookingTicketDaoProvider,
                      provideTicketScanDaoProvider,
                      provideDeviceDataSourceProvider,
                      provideRuleSetDataSourceProvider,
                      provideEventDataSourceProvider,
                      provideUtilsProvider));
          // Base activity presenter, then the booking details presenter.
          this.bookingDetailsActivityMembersInjector =
              BookingDetailsActivity_MembersInjector.create(
                  provideBaseActivityPresenterProvider,
                  provideBookingDetailsActivityPresenterProvider);
        }

        /**
         * Fills both fields and returns the activity.
         */
        @Override
        public BookingDetailsActivity inject(BookingDetailsActivity bookingDetailsActivity) {
          bookingDetailsActivityMembersInjector.injectMembers(bookingDetailsActivity);
          return bookingDetailsActivity;
        }
      }

      /**
       * Fragment component for RuleSetFragment.
       */
      private final class RuleSetComponentImpl implements RuleSetComponent {
        private final RuleSetModule ruleSetModule;

        private Provider<RuleSetFragmentPresenter> provideRuleSetFragmentPresenterProvider;

        private MembersInjector<RuleSetFragment> ruleSetFragmentMembersInjector;

        private RuleSetComponentImpl(RuleSetModule ruleSetModuleParameter) {
          this.ruleSetModule = Preconditions.checkNotNull(ruleSetModuleParameter);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          // Presenter reads the scheduler configuration, device, rule set and scanner sources, the
          // unscoped user data source and Utils.
          this.provideRuleSetFragmentPresenterProvider =
              DoubleCheck.provider(
                  RuleSetModule_ProvideRuleSetFragmentPresenterFactory.create(
                      ruleSetModule,
                      provideRxSchedulerConfigurationProvider,
                      provideDeviceDataSourceProvider,
                      provideRuleSetDataSourceProvider,
                      provideUserDataSourceProvider,
                      provideScannerDataSourceProvider,
                      provideUtilsProvider));
          // Base fragment presenter, then the rule set presenter.
          this.ruleSetFragmentMembersInjector =
              RuleSetFragment_MembersInjector.create(
                  provideBaseFragmentPresenterProvider, provideRuleSetFragmentPresenterProvider);
        }

        /**
         * Fills both fields and returns the fragment.
         */
        @Override
        public RuleSetFragment inject(RuleSetFragment ruleSetFragment) {
          ruleSetFragmentMembersInjector.injectMembers(ruleSetFragment);
          return ruleSetFragment;
        }
      }

      /**
       * Screen component for RuleSetSelectionActivity.
       */
      private final class RuleSetSelectionActivityComponentImpl
          implements RuleSetSelectionActivityComponent {
        private final RuleSetSelectionActivityModule ruleSetSelectionActivityModule;

        private Provider<RuleSetSelectionPresenter> provideRuleSetSelectionPresenterProvider;

        private MembersInjector<RuleSetSelectionActivity> ruleSetSelectionActivityMembersInjector;

        private RuleSetSelectionActivityComponentImpl(
            RuleSetSelectionActivityModule ruleSetSelectionActivityModuleParameter) {
          this.ruleSetSelectionActivityModule = Preconditions.checkNotNull(ruleSetSelectionActivityModuleParameter);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          // Built from the module alone, with no data sources; it is still cached, so repeated
          // injections through this component share one presenter.
          this.provideRuleSetSelectionPresenterProvider =
              DoubleCheck.provider(
                  RuleSetSelectionActivityModule_ProvideRuleSetSelectionPresenterFactory.create(
                      ruleSetSelectionActivityModule));
          // The activity still receives the shared base activity presenter, which is where its
          // data access comes from.
          this.ruleSetSelectionActivityMembersInjector =
              RuleSetSelectionActivity_MembersInjector.create(
                  provideBaseActivityPresenterProvider, provideRuleSetSelectionPresenterProvider);
        }

        /**
         * Fills both fields and returns the activity.
         */
        @Override
        public RuleSetSelectionActivity inject(RuleSetSelectionActivity ruleSetSelectionActivity) {
          ruleSetSelectionActivityMembersInjector.injectMembers(ruleSetSelectionActivity);
          return ruleSetSelectionActivity;
        }
      }

      /**
       * Fragment component for RuleSetSelectionFragment.
       */
      private final class RuleSetSelectionFragmentComponentImpl
          implements RuleSetSelectionFragmentComponent {
        private final RuleSetSelectionFragmentModule ruleSetSelectionFragmentModule;

        private Provider<RuleSetSelectionFragmentPresenter>
            provideRuleSetSelectionFragmentPresenterProvider;

        private MembersInjector<RuleSetSelectionFragment> ruleSetSelectionFragmentMembersInjector;

        private RuleSetSelectionFragmentComponentImpl(
            RuleSetSelectionFragmentModule ruleSetSelectionFragmentModuleParameter) {
          this.ruleSetSelectionFragmentModule = Preconditions.checkNotNull(ruleSetSelectionFragmentModuleParameter);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          // Presenter depends only on Utils, the scheduler configuration and the cached rule set
          // source.
          this.provideRuleSetSelectionFragmentPresenterProvider =
              DoubleCheck.provider(
                  RuleSetSelectionFragmentModule_ProvideRuleSetSelectionFragmentPresenterFactory.create(
                      ruleSetSelectionFragmentModule,
                      provideUtilsProvider,
                      provideRxSchedulerConfigurationProvider,
                      provideRuleSetDataSourceProvider));
          // Base fragment presenter, then the rule set selection fragment presenter.
          this.ruleSetSelectionFragmentMembersInjector =
              RuleSetSelectionFragment_MembersInjector.create(
                  provideBaseFragmentPresenterProvider,
                  provideRuleSetSelectionFragmentPresenterProvider);
        }

        /**
         * Fills both fields and returns the fragment.
         */
        @Override
        public RuleSetSelectionFragment inject(RuleSetSelectionFragment ruleSetSelectionFragment) {
          ruleSetSelectionFragmentMembersInjector.injectMembers(ruleSetSelectionFragment);
          return ruleSetSelectionFragment;
        }
      }

      /**
       * Component for ReceivingService, a non-UI target injected with one presenter.
       */
      private final class ReceivingServiceComponentImpl implements ReceivingServiceComponent {
        private final ReceivingServiceModule receivingServiceModule;

        private Provider<ReceivingServicePresenter> provideReceivingServicePresenterProvider;

        private MembersInjector<ReceivingService> receivingServiceMembersInjector;

        private ReceivingServiceComponentImpl(
            ReceivingServiceModule receivingServiceModuleParameter) {
          // Null module fails before initialize.
          this.receivingServiceModule = Preconditions.checkNotNull(receivingServiceModuleParameter);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          // Unlike the screen components, this provider is not wrapped in DoubleCheck, so each
          // injectMembers call runs the module method again; a service injected twice through this
          // component gets whatever that method returns on each call, with no caching here.
          this.provideReceivingServicePresenterProvider =
              ReceivingServiceModule_ProvideReceivingServicePresenterFactory.create(
                  receivingServiceModule,
                  provideRxSchedulerConfigurationProvider,
                  provideTicketScanDataSourceProvider,
                  provideBookingDataSourceProvider,
                  provideTicketDataSourceProvider,
                  provideSyncBookingTicketDaoProvider,
                  provideScannerDataSourceProvider,
                  provideSyncScannerDaoProvider,
                  provideUtilsProvider);
          // Injector for the service's single presenter field; no base presenter is involved.
          this.receivingServiceMembersInjector =
              ReceivingService_MembersInjector.create(provideReceivingServicePresenterProvider);
        }

        /**
         * Injects the presenter and returns the same service object.
         */
        @Override
        public ReceivingService inject(ReceivingService receivingService) {
          receivingServiceMembersInjector.injectMembers(receivingService);
          return receivingService;
        }
      }

      /**
       * Fragment component for SetupFragment.
       */
      private final class SetupComponentImpl implements SetupComponent {
        private final SetupModule setupModule;

        private Provider<SetupFragmentPresenter> provideSetupFragmentPresenterProvider;

        private MembersInjector<SetupFragment> setupFragmentMembersInjector;

        private SetupComponentImpl(SetupModule setupModuleParameter) {
          this.setupModule = Preconditions.checkNotNull(setupModuleParameter);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          // Presenter built from the module only, then cached for this component.
          this.provideSetupFragmentPresenterProvider =
              DoubleCheck.provider(SetupModule_ProvideSetupFragmentPresenterFactory.create(setupModule));
          // Base fragment presenter, then the setup presenter.
          this.setupFragmentMembersInjector =
              SetupFragment_MembersInjector.create(
                  provideBaseFragmentPresenterProvider, provideSetupFragmentPresenterProvider);
        }

        /**
         * Fills both fields and returns the fragment.
         */
        @Override
        public SetupFragment inject(SetupFragment setupFragment) {
          setupFragmentMembersInjector.injectMembers(setupFragment);
          return setupFragment;
        }
      }

      /**
       * Fragment component for TicketScanFragment, the presenter with the most direct DAO inputs.
       */
      private final class TicketScanFragmentComponentImpl implements TicketScanFragmentComponent {
        private final TicketScanFragmentModule ticketScanFragmentModule;

        private Provider<TicketScanFragmentPresenter> provideTicketScanFragmentPresenterProvider;

        private MembersInjector<TicketScanFragment> ticketScanFragmentMembersInjector;

        private TicketScanFragmentComponentImpl(
            TicketScanFragmentModule ticketScanFragmentModuleParameter) {
          this.ticketScanFragmentModule = Preconditions.checkNotNull(ticketScanFragmentModuleParameter);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          // Reads two raw DAO providers, scan ticket and ticket scan, plus the raw sync
          // booking-ticket DAO, next to the cached ticket-scan, ticket, booking, device, rule set
          // and session time sources and Utils.
          this.provideTicketScanFragmentPresenterProvider =
              DoubleCheck.provider(
                  TicketScanFragmentModule_ProvideTicketScanFragmentPresenterFactory.create(
                      ticketScanFragmentModule,
                      provideUtilsProvider,
                      provideSessionTimesDataSourceProvider,
                      provideBookingDataSourceProvider,
                      provideDeviceDataSourceProvider,
                      provideRuleSetDataSourceProvider,
                      provideSyncBookingTicketDaoProvider,
                      provideScanTicketDaoProvider,
                      provideTicketScanDaoProvider,
                      provideTicketScanDataSourceProvider,
                      provideTicketDataSourceProvider));
          // Base fragment presenter, then the ticket scan presenter.
          this.ticketScanFragmentMembersInjector =
              TicketScanFragment_MembersInjector.create(
                  provideBaseFragmentPresenterProvider, provideTicketScanFragmentPresenterProvider);
        }

        /**
         * Fills both fields and returns the fragment.
         */
        @Override
        public TicketScanFragment inject(TicketScanFragment ticketScanFragment) {
          ticketScanFragmentMembersInjector.injectMembers(ticketScanFragment);
          return ticketScanFragment;
        }
      }

      /**
       * Fragment component for ScannerFragment.
       */
      private final class ScannerFragmentComponentImpl implements ScannerFragmentComponent {
        private final ScannerFragmentModule scannerFragmentModule;

        private Provider<ScannerFragmentPresenter> provideScannerFragmentPresenterProvider;

        private MembersInjector<ScannerFragment> scannerFragmentMembersInjector;

        private ScannerFragmentComponentImpl(
            ScannerFragmentModule scannerFragmentModuleParameter) {
          this.scannerFragmentModule = Preconditions.checkNotNull(scannerFragmentModuleParameter);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          // Presenter built from the cached scanner source and Utils.
          this.provideScannerFragmentPresenterProvider =
              DoubleCheck.provider(
                  ScannerFragmentModule_ProvideScannerFragmentPresenterFactory.create(
                      scannerFragmentModule, provideScannerDataSourceProvider, provideUtilsProvider));
          // Base fragment presenter, then the scanner presenter.
          this.scannerFragmentMembersInjector =
              ScannerFragment_MembersInjector.create(
                  provideBaseFragmentPresenterProvider, provideScannerFragmentPresenterProvider);
        }

        /**
         * Fills both fields and returns the fragment.
         */
        @Override
        public ScannerFragment inject(ScannerFragment scannerFragment) {
          scannerFragmentMembersInjector.injectMembers(scannerFragment);
          return scannerFragment;
        }
      }

      /**
       * Screen component for AddRuleActivity.
       */
      private final class AddRuleActivityComponentImpl implements AddRuleActivityComponent {
        private final AddRuleActivityModule addRuleActivityModule;

        private Provider<AddRuleActivityPresenter> provideAddRuleActivityPresenterProvider;

        private MembersInjector<AddRuleActivity> addRuleActivityMembersInjector;

        private AddRuleActivityComponentImpl(
            AddRuleActivityModule addRuleActivityModuleParameter) {
          this.addRuleActivityModule = Preconditions.checkNotNull(addRuleActivityModuleParameter);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          // Presenter takes the scheduler configuration, the cached rule set and event sources and
          // Utils.
          this.provideAddRuleActivityPresenterProvider =
              DoubleCheck.provider(
                  AddRuleActivityModule_ProvideAddRuleActivityPresenterFactory.create(
                      addRuleActivityModule,
                      provideRxSchedulerConfigurationProvider,
                      provideRuleSetDataSourceProvider,
                      provideEventDataSourceProvider,
                      provideUtilsProvider));
          // Base activity presenter, then the add-rule presenter.
          this.addRuleActivityMembersInjector =
              AddRuleActivity_MembersInjector.create(
                  provideBaseActivityPresenterProvider, provideAddRuleActivityPresenterProvider);
        }

        /**
         * Fills both fields and returns the activity.
         */
        @Override
        public AddRuleActivity inject(AddRuleActivity addRuleActivity) {
          addRuleActivityMembersInjector.injectMembers(addRuleActivity);
          return addRuleActivity;
        }
      }

      /**
       * Screen component for RuleSelectionActivity.
       */
      private final class RuleSelectionActivityComponentImpl
          implements RuleSelectionActivityComponent {
        private final RuleSelectionActivityModule ruleSelectionActivityModule;

        private Provider<RuleSelectionActivityPresenter> provideRuleSelectionActivityPresenterProvider;

        private MembersInjector<RuleSelectionActivity> ruleSelectionActivityMembersInjector;

        private RuleSelectionActivityComponentImpl(
            RuleSelectionActivityModule ruleSelectionActivityModuleParameter) {
          this.ruleSelectionActivityModule = Preconditions.checkNotNull(ruleSelectionActivityModuleParameter);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          // Presenter reads the section, session time, ticket type, door and event sources, the
          // scheduler configuration and Utils.
          this.provideRuleSelectionActivityPresenterProvider =
              DoubleCheck.provider(
                  RuleSelectionActivityModule_ProvideRuleSelectionActivityPresenterFactory.create(
                      ruleSelectionActivityModule,
                      provideRxSchedulerConfigurationProvider,
                      provideSectionDataSourceProvider,
                      provideSessionTimesDataSourceProvider,
                      provideTicketTypeDataSourceProvider,
                      provideDoorDataSourceProvider,
                      provideEventDataSourceProvider,
                      provideUtilsProvider));
          // Base activity presenter, then the rule selection presenter.
          this.ruleSelectionActivityMembersInjector =
              RuleSelectionActivity_MembersInjector.create(
                  provideBaseActivityPresenterProvider, provideRuleSelectionActivityPresenterProvider);
        }

        /**
         * Fills both fields and returns the activity.
         */
        @Override
        public RuleSelectionActivity inject(RuleSelectionActivity ruleSelectionActivity) {
          ruleSelectionActivityMembersInjector.injectMembers(ruleSelectionActivity);
          return ruleSelectionActivity;
        }
      }

      /**
       * Screen component for QrCodeActivity.
       */
      private final class QrCodeActivityComponentImpl implements QrCodeActivityComponent {
        private final QrCodeActivityModule qrCodeActivityModule;

        private Provider<QrCodeActivityPresenter> provideQrCodeActivityPresenterProvider;

        private MembersInjector<QrCodeActivity> qrCodeActivityMembersInjector;

        private QrCodeActivityComponentImpl(
            QrCodeActivityModule qrCodeActivityModuleParameter) {
          this.qrCodeActivityModule = Preconditions.checkNotNull(qrCodeActivityModuleParameter);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          // Presenter built from the cached event QR code source and Utils.
          this.provideQrCodeActivityPresenterProvider =
              DoubleCheck.provider(
                  QrCodeActivityModule_ProvideQrCodeActivityPresenterFactory.create(
                      qrCodeActivityModule, provideEventQrCodeDataSourceProvider, provideUtilsProvider));
          // Base activity presenter, then the QR code presenter.
          this.qrCodeActivityMembersInjector =
              QrCodeActivity_MembersInjector.create(
                  provideBaseActivityPresenterProvider, provideQrCodeActivityPresenterProvider);
        }

        /**
         * Fills both fields and returns the activity.
         */
        @Override
        public QrCodeActivity inject(QrCodeActivity qrCodeActivity) {
          qrCodeActivityMembersInjector.injectMembers(qrCodeActivity);
          return qrCodeActivity;
        }
      }

      /**
       * Screen component for AppInfoActivity.
       */
      private final class AppInfoActivityComponentImpl implements AppInfoActivityComponent {
        private final AppInfoModule appInfoModule;

        private Provider<AppInfoActivityPresenter> provideAppInfoActivityPresenterProvider;

        private MembersInjector<AppInfoActivity> appInfoActivityMembersInjector;

        private AppInfoActivityComponentImpl(AppInfoModule appInfoModuleParameter) {
          this.appInfoModule = Preconditions.checkNotNull(appInfoModuleParameter);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          // Uses the sync booking-ticket data source rather than its DAO, along with the country,
          // ticket scan, device, rule set and scanner sources and Utils.
          this.provideAppInfoActivityPresenterProvider =
              DoubleCheck.provider(
                  AppInfoModule_ProvideAppInfoActivityPresenterFactory.create(
                      appInfoModule,
                      provideCountryDataSourceProvider,
                      provideSyncBookingTicketDataSourceProvider,
                      provideTicketScanDataSourceProvider,
                      provideDeviceDataSourceProvider,
                      provideRuleSetDataSourceProvider,
                      provideScannerDataSourceProvider,
                      provideUtilsProvider));
          // Base activity presenter, then the app info presenter.
          this.appInfoActivityMembersInjector =
              AppInfoActivity_MembersInjector.create(
                  provideBaseActivityPresenterProvider, provideAppInfoActivityPresenterProvider);
        }

        /**
         * Fills both fields and returns the activity.
         */
        @Override
        public AppInfoActivity inject(AppInfoActivity appInfoActivity) {
          appInfoActivityMembersInjector.injectMembers(appInfoActivity);
          return appInfoActivity;
        }
      }

      /**
       * Screen component for FeedbackActivity.
       */
      private final class FeedbackActivityComponentImpl implements FeedbackActivityComponent {
        private final FeedbackModule feedbackModule;

        private Provider<FeedbackActivityPresenter> provideFeedbackActivityPresenterProvider;

        private MembersInjector<FeedbackActivity> feedbackActivityMembersInjector;

        private FeedbackActivityComponentImpl(FeedbackModule feedbackModuleParameter) {
          this.feedbackModule = Preconditions.checkNotNull(feedbackModuleParameter);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          // Presenter depends only on the country source cached at the API level.
          this.provideFeedbackActivityPresenterProvider =
              DoubleCheck.provider(
                  FeedbackModule_ProvideFeedbackActivityPresenterFactory.create(
                      feedbackModule, provideCountryDataSourceProvider));
          // Base activity presenter, then the feedback presenter.
          this.feedbackActivityMembersInjector =
              FeedbackActivity_MembersInjector.create(
                  provideBaseActivityPresenterProvider, provideFeedbackActivityPresenterProvider);
        }

        /**
         * Fills both fields and returns the activity.
         */
        @Override
        public FeedbackActivity inject(FeedbackActivity feedbackActivity) {
          feedbackActivityMembersInjector.injectMembers(feedbackActivity);
          return feedbackActivity;
        }
      }

      /**
       * Screen component for ScanHistoryActivity.
       */
      private final class ScanHistoryComponentImpl implements ScanHistoryComponent {
        private final ScanHistoryActivityModule scanHistoryActivityModule;

        private Provider<ScanHistoryActivityPresenter> provideScanHistoryActivityPresenterProvider;

        private MembersInjector<ScanHistoryActivity> scanHistoryActivityMembersInjector;

        private ScanHistoryComponentImpl(
            ScanHistoryActivityModule scanHistoryActivityModuleParameter) {
          this.scanHistoryActivityModule = Preconditions.checkNotNull(scanHistoryActivityModuleParameter);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          // Presenter reads the scheduler configuration, the booking and ticket scan sources and
          // Utils.
          this.provideScanHistoryActivityPresenterProvider =
              DoubleCheck.provider(
                  ScanHistoryActivityModule_ProvideScanHistoryActivityPresenterFactory.create(
                      scanHistoryActivityModule,
                      provideRxSchedulerConfigurationProvider,
                      provideBookingDataSourceProvider,
                      provideTicketScanDataSourceProvider,
                      provideUtilsProvider));
          // Base activity presenter, then the scan history presenter.
          this.scanHistoryActivityMembersInjector =
              ScanHistoryActivity_MembersInjector.create(
                  provideBaseActivityPresenterProvider, provideScanHistoryActivityPresenterProvider);
        }

        /**
         * Fills both fields and returns the activity.
         */
        @Override
        public ScanHistoryActivity inject(ScanHistoryActivity scanHistoryActivity) {
          scanHistoryActivityMembersInjector.injectMembers(scanHistoryActivity);
          return scanHistoryActivity;
        }
      }

      /**
       * Screen component for ContactUsActivity.
       */
      private final class ContactUsActivityComponentImpl implements ContactUsActivityComponent {
        private final ContactUsActivityModule contactUsActivityModule;

        private Provider<ContactUsActivityPresenter> provideContactUsActivityPresenterProvider;

        private MembersInjector<ContactUsActivity> contactUsActivityMembersInjector;

        private ContactUsActivityComponentImpl(
            ContactUsActivityModule contactUsActivityModuleParameter) {
          this.contactUsActivityModule = Preconditions.checkNotNull(contactUsActivityModuleParameter);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          // Like the feedback presenter, it depends only on the API-level country source.
          this.provideContactUsActivityPresenterProvider =
              DoubleCheck.provider(
                  ContactUsActivityModule_ProvideContactUsActivityPresenterFactory.create(
                      contactUsActivityModule, provideCountryDataSourceProvider));
          // Base activity presenter, then the contact presenter.
          this.contactUsActivityMembersInjector =
              ContactUsActivity_MembersInjector.create(
                  provideBaseActivityPresenterProvider, provideContactUsActivityPresenterProvider);
        }

        /**
         * Fills both fields and returns the activity.
         */
        @Override
        public ContactUsActivity inject(ContactUsActivity contactUsActivity) {
          contactUsActivityMembersInjector.injectMembers(contactUsActivity);
          return contactUsActivity;
        }
      }

      /**
       * Screen component for ScannerActivity.
       */
      private final class ScannerActivityComponentImpl implements ScannerActivityComponent {
        private final ScannerActivityModule scannerActivityModule;

        private Provider<ScannerActivityPresenter> provideScannerActivityPresenterProvider;

        private MembersInjector<ScannerActivity> scannerActivityMembersInjector;

        private ScannerActivityComponentImpl(
            ScannerActivityModule scannerActivityModuleParameter) {
          this.scannerActivityModule = Preconditions.checkNotNull(scannerActivityModuleParameter);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          // Presenter takes only Utils besides the module.
          this.provideScannerActivityPresenterProvider =
              DoubleCheck.provider(
                  ScannerActivityModule_ProvideScannerActivityPresenterFactory.create(
                      scannerActivityModule, provideUtilsProvider));
          // Base activity presenter, then the scanner activity presenter.
          this.scannerActivityMembersInjector =
              ScannerActivity_MembersInjector.create(
                  provideBaseActivityPresenterProvider, provideScannerActivityPresenterProvider);
        }

        /**
         * Fills both fields and returns the activity.
         */
        @Override
        public ScannerActivity inject(ScannerActivity scannerActivity) {
          scannerActivityMembersInjector.injectMembers(scannerActivity);
          return scannerActivity;
        }
      }

      /**
       * Screen component for DeviceSetupActivity.
       */
      private final class DeviceSetupComponentImpl implements DeviceSetupComponent {
        private final DeviceSetupModule deviceSetupModule;

        private Provider<DeviceSetupPresenter> provideDeviceSetupActivityPresenterProvider;

        private MembersInjector<DeviceSetupActivity> deviceSetupActivityMembersInjector;

        private DeviceSetupComponentImpl(DeviceSetupModule deviceSetupModuleParameter) {
          this.deviceSetupModule = Preconditions.checkNotNull(deviceSetupModuleParameter);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          // Presenter reads the scheduler configuration, device and rule set sources, the unscoped
          // user data source and Utils.
          this.provideDeviceSetupActivityPresenterProvider =
              DoubleCheck.provider(
                  DeviceSetupModule_ProvideDeviceSetupActivityPresenterFactory.create(
                      deviceSetupModule,
                      provideRxSchedulerConfigurationProvider,
                      provideDeviceDataSourceProvider,
                      provideRuleSetDataSourceProvider,
                      provideUserDataSourceProvider,
                      provideUtilsProvider));
          // Base activity presenter, then the device setup presenter.
          this.deviceSetupActivityMembersInjector =
              DeviceSetupActivity_MembersInjector.create(
                  provideBaseActivityPresenterProvider, provideDeviceSetupActivityPresenterProvider);
        }

        /**
         * Fills both fields and returns the activity.
         */
        @Override
        public DeviceSetupActivity inject(DeviceSetupActivity deviceSetupActivity) {
          deviceSetupActivityMembersInjector.injectMembers(deviceSetupActivity);
          return deviceSetupActivity;
        }
      }

      /**
       * Component for SyncService, wired like the receiving service component.
       */
      private final class SyncServiceComponentImpl implements SyncServiceComponent {
        private final SyncServiceModule syncServiceModule;

        private Provider<SyncServicePresenter> provideSyncServicePresenterProvider;

        private MembersInjector<SyncService> syncServiceMembersInjector;

        private SyncServiceComponentImpl(SyncServiceModule syncServiceModuleParameter) {
          // Null module fails before initialize.
          this.syncServiceModule = Preconditions.checkNotNull(syncServiceModuleParameter);
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          // Same inputs as the receiving service presenter except the scheduler configuration, and
          // likewise left uncached, so each injection calls the module method again.
          this.provideSyncServicePresenterProvider =
              SyncServiceModule_ProvideSyncServicePresenterFactory.create(
                  syncServiceModule,
                  provideTicketScanDataSourceProvider,
                  provideBookingDataSourceProvider,
                  provideTicketDataSourceProvider,
                  provideSyncBookingTicketDaoProvider,
                  provideScannerDataSourceProvider,
                  provideSyncScannerDaoProvider,
                  provideUtilsProvider);
          // Injector for the service's single presenter field.
          this.syncServiceMembersInjector =
              SyncService_MembersInjector.create(provideSyncServicePresenterProvider);
        }

        /**
         * Injects the presenter and returns the same service object.
         */
        @Override
        public SyncService inject(SyncService syncService) {
          syncServiceMembersInjector.injectMembers(syncService);
          return syncService;
        }
      }
    }
  }

  /**
   * Collects the one required module before the root is created. build can be called more than
   * once; each call creates a separate root sharing the same AppModule object but with its own
   * cached providers.
   */
  public static final class Builder {
    /**
     * Stays null until appModule(...) is called; build checks it.
     */
    private AppModule appModule;

    /**
     * Private, so a Builder is obtained only through DaggerAppComponent.builder().
     */
    private Builder() {}

    public AppComponent build() {
      // Fails fast with IllegalStateException naming the module class when appModule was never
      // called, instead of failing later inside a factory.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // Passes this Builder to the constructor, which reads appModule during initialize.
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // Rejects null at once with NullPointerException through checkNotNull, so build's null check
      // only catches the case where this method was never called; a second call replaces the
      // earlier module.
      this.appModule = Preconditions.checkNotNull(appModule);
      // Returns the same Builder so the call can be chained before build.
      return this;
    }
  }
}
