/*
 * Defines the Dagger component tree Hilt uses to inject this application: one root singleton
 * component and seven subcomponents, each tied to an Android lifetime scope. Parent and child are
 * joined only through the seven builder modules at the end of the class. Each module declares one
 * subcomponent and aliases its Builder to the matching Hilt builder interface, and the parent
 * lists that module. The tree runs SingletonC to ActivityRetainedC and ServiceC, ActivityRetainedC
 * to ActivityC and ViewModelC, ActivityC to FragmentC and ViewC, and FragmentC to
 * ViewWithFragmentC. Hilt's component managers fetch each builder from the parent through the
 * entry point interfaces, then build the child when the matching Android object appears.
 */
package life.league.iel.application;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

import life.league.sharedcommon.application.HiltWrapper_HighmarkCommonApplicationModule;
import life.league.sharedcommon.application.HiltWrapper_InitializersModule;
import life.league.sharedcommon.features.legal.LegalFragment_GeneratedInjector;
import life.league.sharedcommon.features.legal.LegalViewModel_HiltModules;
import life.league.sharedcommon.features.legal.details.LegalDetailsFragment_GeneratedInjector;
import life.league.sharedcommon.features.legal.details.LegalDetailsViewModel_HiltModules;
import life.league.sharedcommon.injection.HiltWrapper_HighmarkActivityModule;
import life.league.sharedcommon.injection.HiltWrapper_HighmarkUseCaseModule;
import life.league.sharedcommon.masonry.home.MasonryHomeFragment_GeneratedInjector;
import life.league.sharedcommon.masonry.home.MasonryHomeViewModel_HiltModules;
import life.league.sharedcommon.masonry.hsa.HsaMasonryFragment_GeneratedInjector;
import life.league.sharedcommon.masonry.hsa.HsaMasonryViewModel_HiltModules;
import life.league.sharedcommon.masonry.pwp.MasonryPwpFragment_GeneratedInjector;
import life.league.sharedcommon.masonry.pwp.MasonryPwpViewModel_HiltModules;
import life.league.sharedcommon.masonry.widgets.caseManagement.CaseManagementCohortModalFragment_GeneratedInjector;
import life.league.sharedcommon.masonry.widgets.caseManagement.CaseManagementCohortViewModel_HiltModules;
import life.league.sharedcommon.masonry.widgets.claimsbanner.ClaimsDetailBannerViewModel_HiltModules;
import life.league.sharedcommon.masonry.widgets.ebill.EBillBottomSheetViewModel_HiltModules;
import life.league.sharedcommon.masonry.widgets.ebill.EBillModalDialogFragment_GeneratedInjector;
import life.league.sharedcommon.masonry.widgets.ebill.EbillViewModel_HiltModules;
import life.league.sharedcommon.masonry.widgets.region.RegionBannerViewModel_HiltModules;
import life.league.sharedcommon.masonry.widgets.region.benefitsext.MultipleActivePlansViewModel_HiltModules;
import life.league.sharedcommon.push.HighmarkFirebaseMessagingService_GeneratedInjector;
import life.league.sharedcommon.ui.HighmarkActivity_GeneratedInjector;
import life.league.sharedcommon.ui.HighmarkNavHostFragment_GeneratedInjector;
import life.league.sharedcommon.ui.HighmarkNavHostViewModel_HiltModules;
import life.league.sharedcommon.ui.backgroundinfo.BackgroundInfoViewModel_HiltModules;
import life.league.sharedcommon.ui.backgroundinfo.ui.BackgroundInfoFragment_GeneratedInjector;
import life.league.sharedcommon.ui.foundation.account.AccountSetupFragment_GeneratedInjector;
import life.league.sharedcommon.ui.foundation.account.AccountSetupViewModel_HiltModules;
import life.league.sharedcommon.ui.foundation.login.LoginFragment_GeneratedInjector;
import life.league.sharedcommon.ui.foundation.login.LoginViewModel_HiltModules;
import life.league.sharedcommon.ui.foundation.logout.LogoutFragment_GeneratedInjector;
import life.league.sharedcommon.ui.foundation.logout.LogoutViewModel_HiltModules;
import life.league.sharedcommon.ui.foundation.mfa.MFAFragment_GeneratedInjector;
import life.league.sharedcommon.ui.foundation.permissions.biometrics.PermissionBiometricFragment_GeneratedInjector;
import life.league.sharedcommon.ui.foundation.permissions.biometrics.PermissionBiometricViewModel_HiltModules;
import life.league.sharedcommon.ui.foundation.permissions.notification.PermissionNotificationFragment_GeneratedInjector;
import life.league.sharedcommon.ui.foundation.permissions.notification.PermissionNotificationViewModel_HiltModules;
import life.league.sharedcommon.ui.foundation.splash.SplashFragment_GeneratedInjector;
import life.league.sharedcommon.ui.foundation.splash.SplashViewModel_HiltModules;
import life.league.sharedcommon.ui.foundation.walkthrough.ApplicationWalkthroughFragment_GeneratedInjector;
import life.league.sharedcommon.ui.foundation.welcome.eligible.WelcomeEligibleFragment_GeneratedInjector;
import life.league.sharedcommon.ui.foundation.welcome.eligible.WelcomeEligibleViewModel_HiltModules;
import life.league.sharedcommon.ui.foundation.welcome.nolongereffective.NoLongerEffectiveFragment_GeneratedInjector;
import life.league.sharedcommon.ui.foundation.welcome.noteligible.WelcomeNotEligibleFragment_GeneratedInjector;
import life.league.sharedcommon.ui.foundation.welcome.noteligible.WelcomeNotEligibleViewModel_HiltModules;
import life.league.sharedcommon.ui.glia.GliaWrapperActivity_GeneratedInjector;
import life.league.sharedcommon.ui.menuitems.settings.SettingsFragment_GeneratedInjector;
import life.league.sharedcommon.ui.menuitems.settings.SettingsViewModel_HiltModules;
import life.league.sharedcommon.ui.menuitems.settings.about.AboutHighmarkFragment_GeneratedInjector;
import life.league.sharedcommon.ui.menuitems.settings.about.AboutHighmarkViewModel_HiltModules;
import life.league.sharedcommon.ui.menuitems.settings.deleteaccount.DeleteAccountFragment_GeneratedInjector;
import life.league.sharedcommon.ui.menuitems.settings.deleteaccount.DeleteAccountViewModel_HiltModules;
import life.league.sharedcommon.ui.menuitems.settings.notifications.NotificationsFragment_GeneratedInjector;
import life.league.sharedcommon.ui.menuitems.settings.notifications.NotificationsViewModel_HiltModules;
import life.league.sharedcommon.ui.menuitems.support.HighmarkSupportFragment_GeneratedInjector;
import life.league.sharedcommon.ui.menuitems.support.HighmarkSupportViewModel_HiltModules;
import life.league.sharedcommon.ui.webview.authenticated.AuthenticatedWebViewActivity_GeneratedInjector;
import life.league.sharedcommon.ui.webview.authenticated.AuthenticatedWebViewFragment_GeneratedInjector;
import life.league.sharedcommon.ui.webview.authenticated.AuthenticatedWebViewViewModel_HiltModules;
import life.league.sharedcommon.ui.webview.authenticated.download.HiltWrapper_HighmarkDownloadListener_DownloadListenerEntryPoint;
import life.league.sharedcommon.ui.webview.authenticated.interceptor.SSOLinkInterceptorFragment_GeneratedInjector;
import life.league.sharedcommon.ui.webview.simple.HighmarkWebViewFragment_GeneratedInjector;
import life.league.sharedcommon.ui.webview.simple.HighmarkWebViewViewModel_HiltModules;
import life.league.sharedcommon.ui.widgets.linkoutmodal.BenefitsLinkOutDialogFragment_GeneratedInjector;
import life.league.sharedcommon.ui.widgets.linkoutmodal.BenefitsLinkOutDialogViewModel_HiltModules;
import life.league.sharedcommon.ui.widgets.regionmodal.RegionDialogFragment_GeneratedInjector;
import life.league.sharedcommon.ui.widgets.regionmodal.RegionDialogViewModel_HiltModules;
import life.league.sharedcommon.ui.widgets.regionmodal.softlogout.SoftLogoutFragment_GeneratedInjector;
import life.league.sharedcommon.ui.widgets.regionmodal.softlogout.SoftLogoutViewModel_HiltModules;

/**
 * Holds the component classes and builder modules and keeps no state. Each nested type only works
 * with the others: in this class, every subcomponent is attached to its parent only through a
 * builder module named in that parent's modules list.
 */
public final class IELApplication_HiltComponents {
  /**
   * The private constructor stops anyone creating the holder; every member is a static nested
   * type.
   */
  private IELApplication_HiltComponents() {}

  @ViewScoped
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * ViewWithFragmentCBuilderModule aliases this builder to ViewWithFragmentComponentBuilder.
     * FragmentC hands it out through ViewWithFragmentComponentBuilderEntryPoint, which is how the
     * view component manager reaches it.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @FragmentScoped
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent,
      LegalFragment_GeneratedInjector,
      LegalDetailsFragment_GeneratedInjector,
      MasonryHomeFragment_GeneratedInjector,
      HsaMasonryFragment_GeneratedInjector,
      MasonryPwpFragment_GeneratedInjector,
      CaseManagementCohortModalFragment_GeneratedInjector,
      EBillModalDialogFragment_GeneratedInjector,
      HighmarkNavHostFragment_GeneratedInjector,
      BackgroundInfoFragment_GeneratedInjector,
      AccountSetupFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      LogoutFragment_GeneratedInjector,
      MFAFragment_GeneratedInjector,
      PermissionBiometricFragment_GeneratedInjector,
      PermissionNotificationFragment_GeneratedInjector,
      SplashFragment_GeneratedInjector,
      ApplicationWalkthroughFragment_GeneratedInjector,
      WelcomeEligibleFragment_GeneratedInjector,
      NoLongerEffectiveFragment_GeneratedInjector,
      WelcomeNotEligibleFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      AboutHighmarkFragment_GeneratedInjector,
      DeleteAccountFragment_GeneratedInjector,
      NotificationsFragment_GeneratedInjector,
      HighmarkSupportFragment_GeneratedInjector,
      AuthenticatedWebViewFragment_GeneratedInjector,
      SSOLinkInterceptorFragment_GeneratedInjector,
      HighmarkWebViewFragment_GeneratedInjector,
      BenefitsLinkOutDialogFragment_GeneratedInjector,
      RegionDialogFragment_GeneratedInjector,
      SoftLogoutFragment_GeneratedInjector {
    // The builder receives the fragment instance. FragmentCBuilderModule aliases it to
    // FragmentComponentBuilder, so ActivityC can hand it out through
    // FragmentComponentBuilderEntryPoint.
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC through ViewCBuilderModule, for views whose context is an activity rather
   * than a fragment. Because its parent is ActivityC, it cannot see any fragment-scoped binding,
   * unlike ViewWithFragmentC.
   */
  @ViewScoped
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * ViewCBuilderModule aliases this builder to ViewComponentBuilder, and ActivityC exposes it
     * through ViewComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  @ViewModelScoped
  @Subcomponent(
      modules = {
          AboutHighmarkViewModel_HiltModules.BindsModule.class,
          AccountSetupViewModel_HiltModules.BindsModule.class,
          AuthenticatedWebViewViewModel_HiltModules.BindsModule.class,
          BackgroundInfoViewModel_HiltModules.BindsModule.class,
          BenefitsLinkOutDialogViewModel_HiltModules.BindsModule.class,
          CaseManagementCohortViewModel_HiltModules.BindsModule.class,
          ClaimsDetailBannerViewModel_HiltModules.BindsModule.class,
          DeleteAccountViewModel_HiltModules.BindsModule.class,
          EBillBottomSheetViewModel_HiltModules.BindsModule.class,
          EbillViewModel_HiltModules.BindsModule.class,
          HighmarkNavHostViewModel_HiltModules.BindsModule.class,
          HighmarkSupportViewModel_HiltModules.BindsModule.class,
          HighmarkWebViewViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HsaMasonryViewModel_HiltModules.BindsModule.class,
          LegalDetailsViewModel_HiltModules.BindsModule.class,
          LegalViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          LogoutViewModel_HiltModules.BindsModule.class,
          MasonryHomeViewModel_HiltModules.BindsModule.class,
          MasonryPwpViewModel_HiltModules.BindsModule.class,
          MultipleActivePlansViewModel_HiltModules.BindsModule.class,
          NotificationsViewModel_HiltModules.BindsModule.class,
          PermissionBiometricViewModel_HiltModules.BindsModule.class,
          PermissionNotificationViewModel_HiltModules.BindsModule.class,
          RegionBannerViewModel_HiltModules.BindsModule.class,
          RegionDialogViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          SoftLogoutViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          WelcomeEligibleViewModel_HiltModules.BindsModule.class,
          WelcomeNotEligibleViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // ViewModelCBuilderModule aliases this builder to ViewModelComponentBuilder. The factory fills
    // it per ViewModel with that ViewModel's saved state and lifecycle before calling build.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity-lifetime child of ActivityRetainedC. Its modules add activity bindings and, through
   * FragmentCBuilderModule and ViewCBuilderModule, make FragmentC and ViewC its children. The two
   * builder entry points let the fragment and view component managers fetch those builders from
   * this component. The three activity injector interfaces limit which activities can be injected,
   * and the ActivityEntryPoint and ActivityCreatorEntryPoint supply the ViewModel factory at
   * activity level.
   */
  @ActivityScoped
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          HiltWrapper_HighmarkActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent,
      HighmarkActivity_GeneratedInjector,
      GliaWrapperActivity_GeneratedInjector,
      AuthenticatedWebViewActivity_GeneratedInjector {
    // The builder receives the activity instance. ActivityRetainedC exposes it through
    // ActivityComponentBuilderEntryPoint, so each activity instance gets its own ActivityC while
    // the retained parent outlives configuration changes.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  @ActivityRetainedScoped
  @Subcomponent(
      modules = {
          AboutHighmarkViewModel_HiltModules.KeyModule.class,
          AccountSetupViewModel_HiltModules.KeyModule.class,
          AuthenticatedWebViewViewModel_HiltModules.KeyModule.class,
          BackgroundInfoViewModel_HiltModules.KeyModule.class,
          BenefitsLinkOutDialogViewModel_HiltModules.KeyModule.class,
          CaseManagementCohortViewModel_HiltModules.KeyModule.class,
          ClaimsDetailBannerViewModel_HiltModules.KeyModule.class,
          DeleteAccountViewModel_HiltModules.KeyModule.class,
          EBillBottomSheetViewModel_HiltModules.KeyModule.class,
          EbillViewModel_HiltModules.KeyModule.class,
          HighmarkNavHostViewModel_HiltModules.KeyModule.class,
          HighmarkSupportViewModel_HiltModules.KeyModule.class,
          HighmarkWebViewViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HsaMasonryViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          LegalDetailsViewModel_HiltModules.KeyModule.class,
          LegalViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          LogoutViewModel_HiltModules.KeyModule.class,
          MasonryHomeViewModel_HiltModules.KeyModule.class,
          MasonryPwpViewModel_HiltModules.KeyModule.class,
          MultipleActivePlansViewModel_HiltModules.KeyModule.class,
          NotificationsViewModel_HiltModules.KeyModule.class,
          PermissionBiometricViewModel_HiltModules.KeyModule.class,
          PermissionNotificationViewModel_HiltModules.KeyModule.class,
          RegionBannerViewModel_HiltModules.KeyModule.class,
          RegionDialogViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          SoftLogoutViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          WelcomeEligibleViewModel_HiltModules.KeyModule.class,
          WelcomeNotEligibleViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // ActivityRetainedCBuilderModule aliases this builder to ActivityRetainedComponentBuilder. It
    // is fetched from SingletonC through ActivityRetainedComponentBuilderEntryPoint.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service-lifetime child of SingletonC. The one injector interface it extends covers the
   * messaging service, the only service class this component can inject. A new injected service
   * needs its injector added here.
   */
  @ServiceScoped
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent,
      HighmarkFirebaseMessagingService_GeneratedInjector {
    /**
     * ServiceCBuilderModule aliases this builder to ServiceComponentBuilder.
     * ServiceComponentManager fetches it from SingletonC through ServiceComponentBuilderEntryPoint
     * and seeds it with the service instance.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  @Singleton
  @Component(
      modules = {
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_HighmarkCommonApplicationModule.class,
          HiltWrapper_HighmarkUseCaseModule.class,
          HiltWrapper_IELApplicationModule.class,
          HiltWrapper_InitializersModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          LeagueSdkModule.class
      }
  )
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent,
      IELApplication_GeneratedInjector,
      HiltWrapper_HighmarkDownloadListener_DownloadListenerEntryPoint {
  }

  @DisableInstallInCheck
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  public interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Listed only in ActivityC's modules, so FragmentC hangs off ActivityC and sees activity
   * bindings, not just retained or singleton ones.
   */
  @DisableInstallInCheck
  @dagger.Module(subcomponents = FragmentC.class)
  public interface FragmentCBuilderModule {
    /**
     * Aliases FragmentC.Builder to FragmentComponentBuilder, the type that
     * FragmentComponentBuilderEntryPoint on ActivityC returns.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Listed in ActivityC, which makes ViewC a sibling of FragmentC under the activity.
   */
  @DisableInstallInCheck
  @dagger.Module(subcomponents = ViewC.class)
  public interface ViewCBuilderModule {
    /**
     * Aliases ViewC.Builder to ViewComponentBuilder, the type read through
     * ViewComponentBuilderEntryPoint on ActivityC.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Listed in ActivityRetainedC, so ViewModelC sees retained bindings such as the KeyModules,
   * saved state and lifecycle, but nothing from ActivityC or FragmentC. A ViewModel dependency
   * bound only at activity scope therefore cannot be resolved.
   */
  @DisableInstallInCheck
  @dagger.Module(subcomponents = ViewModelC.class)
  public interface ViewModelCBuilderModule {
    /**
     * Aliases ViewModelC.Builder to ViewModelComponentBuilder, the type the ViewModel factory
     * requests.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Listed in ActivityRetainedC, so an ActivityC built after a configuration change shares the
   * retained parent of the one it replaces.
   */
  @DisableInstallInCheck
  @dagger.Module(subcomponents = ActivityC.class)
  public interface ActivityCBuilderModule {
    /**
     * Aliases ActivityC.Builder to ActivityComponentBuilder, the type that
     * ActivityComponentBuilderEntryPoint on ActivityRetainedC returns.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Listed in SingletonC, making it one of the two branches leaving the root.
   */
  @DisableInstallInCheck
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  public interface ActivityRetainedCBuilderModule {
    /**
     * Aliases ActivityRetainedC.Builder to ActivityRetainedComponentBuilder, which reaches the
     * activity-retained component manager through its entry point on SingletonC.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Listed in SingletonC, so ServiceC is a sibling of ActivityRetainedC and sees no activity,
   * fragment or ViewModel bindings.
   */
  @DisableInstallInCheck
  @dagger.Module(subcomponents = ServiceC.class)
  public interface ServiceCBuilderModule {
    /**
     * Aliases ServiceC.Builder to ServiceComponentBuilder, the type that
     * ServiceComponentBuilderEntryPoint on SingletonC returns.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
