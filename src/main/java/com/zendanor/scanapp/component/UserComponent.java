package com.zendanor.scanapp.component;

import com.zendanor.scanapp.module.AccountModule;
import com.zendanor.scanapp.module.AccountSelectionActivityModule;
import com.zendanor.scanapp.module.AddRuleActivityModule;
import com.zendanor.scanapp.module.AppInfoModule;
import com.zendanor.scanapp.module.BookingDetailsActivityModule;
import com.zendanor.scanapp.module.BookingListModule;
import com.zendanor.scanapp.module.ContactUsActivityModule;
import com.zendanor.scanapp.module.DashboardActivityModule;
import com.zendanor.scanapp.module.DeviceSetupModule;
import com.zendanor.scanapp.module.EventSelectionActivityModule;
import com.zendanor.scanapp.module.FeedbackModule;
import com.zendanor.scanapp.module.HomeModule;
import com.zendanor.scanapp.module.LoadingActivityModule;
import com.zendanor.scanapp.module.ManualCheckInModule;
import com.zendanor.scanapp.module.QrCodeActivityModule;
import com.zendanor.scanapp.module.ReceivingServiceModule;
import com.zendanor.scanapp.module.RuleSelectionActivityModule;
import com.zendanor.scanapp.module.RuleSetModule;
import com.zendanor.scanapp.module.RuleSetSelectionActivityModule;
import com.zendanor.scanapp.module.RuleSetSelectionFragmentModule;
import com.zendanor.scanapp.module.ScanHistoryActivityModule;
import com.zendanor.scanapp.module.ScannerActivityModule;
import com.zendanor.scanapp.module.ScannerFragmentModule;
import com.zendanor.scanapp.module.SetupModule;
import com.zendanor.scanapp.module.SyncServiceModule;
import com.zendanor.scanapp.module.TicketScanFragmentModule;
import com.zendanor.scanapp.module.UserModule;

import dagger.Subcomponent;

/**
 * Dagger component definition for the <code>User</code> scope. This will be the central component
 * of Dagger injections for most of the application. Each <code>plus</code> method creates the
 * subcomponent for one screen or service from its module.
 */
@UserScope
@Subcomponent(modules = UserModule.class)
public interface UserComponent {

    /**
     * This methods handles the dependency injection of HomeFragment:
     * <ul>
     * <li>Instructs Dagger to inject {@Link HomeFragment}</li>
     * <li>Allows the viewing of {@Link HomeFragment} as an instance of {@Link HomeFragment}</li>
     * </ul>
     *
     * @param module Module being injected
     * @return An instance of dependency injection
     */
    HomeComponent plus(HomeModule module);

    /**
     * This methods handles the dependency injection of ScannerFragment:
     * <ul>
     * <li>Instructs Dagger to inject {@Link ScannerFragment}</li>
     * <li>Allows the viewing of {@Link ScannerFragment} as an instance of {@Link ScannerFragment}</li>
     * </ul>
     *
     * @param module Module being injected
     * @return An instance of dependency injection
     */
    ScannerFragmentComponent plus(ScannerFragmentModule module);

    /**
     * This methods handles the dependency injection of BookingListFragment:
     * <ul>
     * <li>Instructs Dagger to inject {@Link BookingListFragment}</li>
     * <li>Allows the viewing of {@Link BookingListFragment} as an instance of {@Link BookingListFragment}</li>
     * </ul>
     *
     * @param module Module being injected
     * @return An instance of dependency injection
     */
    BookingListComponent plus(BookingListModule module);

    /**
     * This methods handles the dependency injection of AccountFragment:
     * <ul>
     * <li>Instructs Dagger to inject {@Link AccountFragment}</li>
     * <li>Allows the viewing of {@Link AccountFragment} as an instance of {@Link AccountFragment}</li>
     * </ul>
     *
     * @param module Module being injected
     * @return An instance of dependency injection
     */
    AccountComponent plus(AccountModule module);

    /**
     * This methods handles the dependency injection of TicketScanFragment:
     * <ul>
     * <li>Instructs Dagger to inject {@Link TicketScanFragment}</li>
     * <li>Allows the viewing of {@Link TicketScanFragment} as an instance of {@Link TicketScanFragment}</li>
     * </ul>
     *
     * @param module Module being injected
     * @return An instance of dependency injection
     */
    TicketScanFragmentComponent plus(TicketScanFragmentModule module);

    /**
     * This methods handles the dependency injection of SetupFragment:
     * <ul>
     * <li>Instructs Dagger to inject {@Link SetupFragment}</li>
     * <li>Allows the viewing of {@Link SetupFragment} as an instance of {@Link SetupFragment}</li>
     * </ul>
     *
     * @param module Module being injected
     * @return An instance of dependency injection
     */
    SetupComponent plus(SetupModule module);

    /**
     * This methods handles the dependency injection of ManualCheckInFragment:
     * <ul>
     * <li>Instructs Dagger to inject {@Link ManualCheckInFragment}</li>
     * <li>Allows the viewing of {@Link ManualCheckInFragment} as an instance of {@Link ManualCheckInFragment}</li>
     * </ul>
     *
     * @param module Module being injected
     * @return An instance of dependency injection
     */
    ManualCheckInComponent plus(ManualCheckInModule module);

    /**
     * This methods handles the dependency injection of ScanHistoryActivity:
     * <ul>
     * <li>Instructs Dagger to inject {@Link ScanHistoryActivity}</li>
     * <li>Allows the viewing of {@Link ScanHistoryActivity} as an instance of {@Link ScanHistoryActivity}</li>
     * </ul>
     *
     * @param module Module being injected
     * @return An instance of dependency injection
     */
    ScanHistoryComponent plus(ScanHistoryActivityModule module);

    /**
     * This methods handles the dependency injection of RuleSetFragment:
     * <ul>
     * <li>Instructs Dagger to inject {@Link RuleSetFragment}</li>
     * <li>Allows the viewing of {@Link RuleSetFragment} as an instance of {@Link RuleSetFragment}</li>
     * </ul>
     *
     * @param module Module being injected
     * @return An instance of dependency injection
     */
    RuleSetComponent plus(RuleSetModule module);

    /**
     * This methods handles the dependency injection of SyncService:
     * <ul>
     * <li>Instructs Dagger to inject {@Link SyncService}</li>
     * <li>Allows the viewing of {@Link SyncService} as an instance of {@Link SyncService}</li>
     * </ul>
     *
     * @param module Module being injected
     * @return An instance of dependency injection
     */
    SyncServiceComponent plus(SyncServiceModule module);

    /**
     * This methods handles the dependency injection of ScannerActivity:
     * <ul>
     * <li>Instructs Dagger to inject {@Link ScannerActivity}</li>
     * <li>Allows the viewing of {@Link ScannerActivity} as an instance of {@Link ScannerActivity}</li>
     * </ul>
     *
     * @param module Module being injected
     * @return An instance of dependency injection
     */
    ScannerActivityComponent plus(ScannerActivityModule module);

    /**
     * This methods handles the dependency injection of BookingDetailsActivity:
     * <ul>
     * <li>Instructs Dagger to inject {@Link BookingDetailsActivity}</li>
     * <li>Allows the viewing of {@Link BookingDetailsActivity} as an instance of {@Link BookingDetailsActivity}</li>
     * </ul>
     *
     * @param module Module being injected
     * @return An instance of dependency injection
     */
    BookingDetailsActivityComponent plus(BookingDetailsActivityModule module);

    /**
     * This methods handles the dependency injection of RuleSelectionActivity:
     * <ul>
     * <li>Instructs Dagger to inject {@Link RuleSelectionActivity}</li>
     * <li>Allows the viewing of {@Link RuleSelectionActivity} as an instance of {@Link RuleSelectionActivity}</li>
     * </ul>
     *
     * @param module Module being injected
     * @return An instance of dependency injection
     */
    RuleSelectionActivityComponent plus(RuleSelectionActivityModule module);

    /**
     * This methods handles the dependency injection of ReceivingService:
     * <ul>
     * <li>Instructs Dagger to inject {@Link ReceivingService}</li>
     * <li>Allows the viewing of {@Link ReceivingService} as an instance of {@Link ReceivingService}</li>
     * </ul>
     *
     * @param module Module being injected
     * @return An instance of dependency injection
     */
    ReceivingServiceComponent plus(ReceivingServiceModule module);

    /**
     * This methods handles the dependency injection of EventSelectionActivity:
     * <ul>
     * <li>Instructs Dagger to inject {@Link EventSelectionActivity}</li>
     * <li>Allows the viewing of {@Link EventSelectionActivity} as an instance of {@Link EventSelectionActivity}</li>
     * </ul>
     *
     * @param module Module being injected
     * @return An instance of dependency injection
     */
    EventSelectionActivityComponent plus(EventSelectionActivityModule module);

    /**
     * This methods handles the dependency injection of RuleSetSelectionActivity:
     * <ul>
     * <li>Instructs Dagger to inject {@Link RuleSetSelectionActivity}</li>
     * <li>Allows the viewing of {@Link RuleSetSelectionActivity} as an instance of {@Link RuleSetSelectionActivity}</li>
     * </ul>
     *
     * @param module Module being injected
     * @return An instance of dependency injection
     */
    RuleSetSelectionActivityComponent plus(RuleSetSelectionActivityModule module);

    /**
     * This methods handles the dependency injection of AccountSelectionActivity:
     * <ul>
     * <li>Instructs Dagger to inject {@Link AccountSelectionActivity}</li>
     * <li>Allows the viewing of {@Link AccountSelectionActivity} as an instance of {@Link AccountSelectionActivity}</li>
     * </ul>
     *
     * @param module Module being injected
     * @return An instance of dependency injection
     */
    AccountSelectionActivityComponent plus(AccountSelectionActivityModule module);

    /**
     * This methods handles the dependency injection of DeviceSetupActivity:
     * <ul>
     * <li>Instructs Dagger to inject {@Link DeviceSetupActivity}</li>
     * <li>Allows the viewing of {@Link DeviceSetupActivity} as an instance of {@Link DeviceSetupActivity}</li>
     * </ul>
     *
     * @param module Module being injected
     * @return An instance of dependency injection
     */
    DeviceSetupComponent plus(DeviceSetupModule module);

    /**
     * This methods handles the dependency injection of LoadingActivity:
     * <ul>
     * <li>Instructs Dagger to inject {@Link LoadingActivity}</li>
     * <li>Allows the viewing of {@Link LoadingActivity} as an instance of {@Link LoadingActivity}</li>
     * </ul>
     *
     * @param module Module being injected
     * @return An instance of dependency injection
     */
    LoadingActivityComponent plus(LoadingActivityModule module);

    /**
     * This methods handles the dependency injection of QrCodeActivity:
     * <ul>
     * <li>Instructs Dagger to inject {@Link QrCodeActivity}</li>
     * <li>Allows the viewing of {@Link QrCodeActivity} as an instance of {@Link QrCodeActivity}</li>
     * </ul>
     *
     * @param module Module being injected
     * @return An instance of dependency injection
     */
    QrCodeActivityComponent plus(QrCodeActivityModule module);

    /**
     * This methods handles the dependency injection of DashboardActivity:
     * <ul>
     * <li>Instructs Dagger to inject {@Link DashboardActivity}</li>
     * <li>Allows the viewing of {@Link DashboardActivity} as an instance of {@Link DashboardActivity}</li>
     * </ul>
     *
     * @param module Module being injected
     * @return An instance of dependency injection
     */
    DashboardActivityComponent plus(DashboardActivityModule module);

    /**
     * This methods handles the dependency injection of AppInfoActivity:
     * <ul>
     * <li>Instructs Dagger to inject {@Link AppInfoActivity}</li>
     * <li>Allows the viewing of {@Link AppInfoActivity} as an instance of {@Link AppInfoActivity}</li>
     * </ul>
     *
     * @param module Module being injected
     * @return An instance of dependency injection
     */
    AppInfoActivityComponent plus(AppInfoModule module);

    /**
     * This methods handles the dependency injection of AddRuleActivity:
     * <ul>
     * <li>Instructs Dagger to inject {@Link AddRuleActivity}</li>
     * <li>Allows the viewing of {@Link AddRuleActivity} as an instance of {@Link AddRuleActivity}</li>
     * </ul>
     *
     * @param module Module being injected
     * @return An instance of dependency injection
     */
    AddRuleActivityComponent plus(AddRuleActivityModule module);

    /**
     * This methods handles the dependency injection of RuleSetSelectionFragment:
     * <ul>
     * <li>Instructs Dagger to inject {@Link RuleSetSelectionFragment}</li>
     * <li>Allows the viewing of {@Link RuleSetSelectionFragment} as an instance of {@Link RuleSetSelectionFragment}</li>
     * </ul>
     *
     * @param module Module being injected
     * @return An instance of dependency injection
     */
    RuleSetSelectionFragmentComponent plus(RuleSetSelectionFragmentModule module);

    /**
     * This methods handles the dependency injection of FeedbackActivity:
     * <ul>
     * <li>Instructs Dagger to inject {@Link FeedbackActivity}</li>
     * <li>Allows the viewing of {@Link FeedbackActivity} as an instance of {@Link FeedbackActivity}</li>
     * </ul>
     *
     * @param module Module being injected
     * @return An instance of dependency injection
     */
    FeedbackActivityComponent plus(FeedbackModule module);

    /**
     * This methods handles the dependency injection of ContactUsActivity:
     * <ul>
     * <li>Instructs Dagger to inject {@Link ContactUsActivity}</li>
     * <li>Allows the viewing of {@Link ContactUsActivity} as an instance of {@Link ContactUsActivity}</li>
     * </ul>
     *
     * @param module Module being injected
     * @return An instance of dependency injection
     */
    ContactUsActivityComponent plus(ContactUsActivityModule module);

}
