package life.league.iel.application;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.Service;
import android.content.SharedPreferences;
import android.view.View;

import androidx.activity.result.ActivityResultRegistry;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.navigation.NavController;
import androidx.navigation.NavInflater;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.review.ReviewManager;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ActivityModule_ProvideFragmentActivityFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import life.league.authentication.auth0.Auth0Authenticator;
import life.league.core.analytics.AnalyticsTracker;
import life.league.core.commonservices.LeagueCommonData;
import life.league.core.commonservices.LeagueCommonServices;
import life.league.core.featureflags.FeatureFlagsRepository;
import life.league.core.navigation.NavigationRouter;
import life.league.core.repository.UserRepository;
import life.league.core.segment.SegmentAnalyticsTracker;
import life.league.core.standalonesdk.LeagueStandaloneSdkCommonServices;
import life.league.core.util.BuildInfoUtils;
import life.league.core.util.EnvironmentUtils;
import life.league.core.util.SessionUtils;
import life.league.devicescontract.DevicesAdapter;
import life.league.genesis.commons.theme.GDSCommonsTheme;
import life.league.healthservices.domain.repository.HealthServicesRepository;
import life.league.healthservices.service.TokenRefresherService;
import life.league.networking.socket.API;
import life.league.rewards.RewardsAdapter;
import life.league.sharedcommon.analytics.HighmarkAnalyticsTracker;
import life.league.sharedcommon.application.ApplicationInitializer;
import life.league.sharedcommon.application.BuildConfigProvider;
import life.league.sharedcommon.application.HighmarkCommonApplicationModule_Companion_ProvideAnalyticsTrackerFactory;
import life.league.sharedcommon.application.HighmarkCommonApplicationModule_Companion_ProvideApiFactory;
import life.league.sharedcommon.application.HighmarkCommonApplicationModule_Companion_ProvideAppUpdateManagerFactoryFactory;
import life.league.sharedcommon.application.HighmarkCommonApplicationModule_Companion_ProvideAuthenticatorFactory;
import life.league.sharedcommon.application.HighmarkCommonApplicationModule_Companion_ProvideBackgroundCoroutineDispatcherFactory;
import life.league.sharedcommon.application.HighmarkCommonApplicationModule_Companion_ProvideBuildInfoUtilsFactory;
import life.league.sharedcommon.application.HighmarkCommonApplicationModule_Companion_ProvideCommonDataFactory;
import life.league.sharedcommon.application.HighmarkCommonApplicationModule_Companion_ProvideCookieManagerFactory;
import life.league.sharedcommon.application.HighmarkCommonApplicationModule_Companion_ProvideCoroutineScopeFactory;
import life.league.sharedcommon.application.HighmarkCommonApplicationModule_Companion_ProvideDefaultLocaleFactory;
import life.league.sharedcommon.application.HighmarkCommonApplicationModule_Companion_ProvideDownloadManagerFactory;
import life.league.sharedcommon.application.HighmarkCommonApplicationModule_Companion_ProvideValrevioLiveChatClientFactory;
import life.league.sharedcommon.application.HighmarkCommonApplicationModule_Companion_ProvideEnvironmentUtilsFactory;
import life.league.sharedcommon.application.HighmarkCommonApplicationModule_Companion_ProvideFeatureFlagsRepositoryFactory;
import life.league.sharedcommon.application.HighmarkCommonApplicationModule_Companion_ProvideFirebaseMessagingFactory;
import life.league.sharedcommon.application.HighmarkCommonApplicationModule_Companion_ProvideGetStringProvider$highmark_prodReleaseFactory;
import life.league.sharedcommon.application.HighmarkCommonApplicationModule_Companion_ProvideHighmarkApiFactory;
import life.league.sharedcommon.application.HighmarkCommonApplicationModule_Companion_ProvideHttpClientFactory;
import life.league.sharedcommon.application.HighmarkCommonApplicationModule_Companion_ProvideMoshiAdapterFactory;
import life.league.sharedcommon.application.HighmarkCommonApplicationModule_Companion_ProvideNavigationRouterFactory;
import life.league.sharedcommon.application.HighmarkCommonApplicationModule_Companion_ProvideNotificationManagerCompat$highmark_prodReleaseFactory;
import life.league.sharedcommon.application.HighmarkCommonApplicationModule_Companion_ProvideProcessLifecycleOwner$highmark_prodReleaseFactory;
import life.league.sharedcommon.application.HighmarkCommonApplicationModule_Companion_ProvideSSOServicesFactory;
import life.league.sharedcommon.application.HighmarkCommonApplicationModule_Companion_ProvideSalesForceUtilsFactory;
import life.league.sharedcommon.application.HighmarkCommonApplicationModule_Companion_ProvideSessionUtilsFactory;
import life.league.sharedcommon.application.HighmarkCommonApplicationModule_Companion_ProvideTokenRefresherServicesFactory;
import life.league.sharedcommon.application.HighmarkCommonApplicationModule_Companion_ProvideUserRepositoryFactory;
import life.league.sharedcommon.application.HighmarkCommonApplicationModule_Companion_ProvidesLiveChatRepositoryFactory;
import life.league.sharedcommon.application.HighmarkCommonApplicationModule_Companion_ProvidesReviewManagerFactory;
import life.league.sharedcommon.application.HighmarkCommonApplicationModule_Companion_ProvidesSystemUtcClockFactory;
import life.league.sharedcommon.application.HighmarkCommonDrawables;
import life.league.sharedcommon.application.HighmarkNavigation;
import life.league.sharedcommon.application.initializer.ApplicationConfigurationByFlavor;
import life.league.sharedcommon.application.initializer.BenefitsWalletSdkInitializer;
import life.league.sharedcommon.application.initializer.DynatraceInitializer;
import life.league.sharedcommon.application.initializer.ValrevioChatInitializer;
import life.league.sharedcommon.application.initializer.ValrevioInitializer;
import life.league.sharedcommon.application.initializer.FeatureFlagManagementInitializer;
import life.league.sharedcommon.application.initializer.GenesisTestTagInitializer;
import life.league.sharedcommon.application.initializer.GliaInitializer;
import life.league.sharedcommon.application.initializer.HealthNeedsPagesInitializer;
import life.league.sharedcommon.application.initializer.MultipleActivePlansVisibilityResetter;
import life.league.sharedcommon.application.initializer.PostLoginWalkthroughResetter;
import life.league.sharedcommon.application.initializer.QualtricsInitializer;
import life.league.sharedcommon.data.api.HighmarkApi;
import life.league.sharedcommon.data.brandinginfo.DefaultBrandingInfoRepository;
import life.league.sharedcommon.data.brandinginfo.UserBrandingApi;
import life.league.sharedcommon.data.user.DefaultUserInfoRepository;
import life.league.sharedcommon.domain.brandinginfo.FetchUserBrandingUseCase;
import life.league.sharedcommon.domain.usecase.DeleteAccountUseCase;
import life.league.sharedcommon.domain.usecase.FetchMarketingEmailCheckboxUseCase;
import life.league.sharedcommon.domain.usecase.FetchUserMFAEnrollmentUseCase;
import life.league.sharedcommon.domain.usecase.GetBririBexUserStatusUseCase;
import life.league.sharedcommon.domain.usecase.GetHasUserAcceptedTermsAndConditionUseCase;
import life.league.sharedcommon.domain.usecase.GetInsuranceAdministeredByThirdPartyUseCase;
import life.league.sharedcommon.domain.usecase.GetLiveChatEligibilityUseCase;
import life.league.sharedcommon.domain.usecase.GetLiveChatNotificationsCountUseCase;
import life.league.sharedcommon.domain.usecase.GetMasonry2BenefitExperienceUseCase;
import life.league.sharedcommon.domain.usecase.GetPayYourPremiumTileUseCase;
import life.league.sharedcommon.domain.usecase.GetUnreadMessageCountUseCase;
import life.league.sharedcommon.domain.usecase.IsPushNotificationEnabledUseCase;
import life.league.sharedcommon.domain.usecase.PostMarketingEmailCheckboxUseCase;
import life.league.sharedcommon.domain.usecase.ProvideBrandUbkProviderUseCase;
import life.league.sharedcommon.features.appreview.DefaultInAppReviewVisibilityRepository;
import life.league.sharedcommon.features.appreview.InAppReviewObserver;
import life.league.sharedcommon.features.appupdate.InAppUpdateHandler;
import life.league.sharedcommon.features.legal.LegalFragment;
import life.league.sharedcommon.features.legal.LegalFragment_MembersInjector;
import life.league.sharedcommon.features.legal.LegalViewModel;
import life.league.sharedcommon.features.legal.LegalViewModel_HiltModules_KeyModule_ProvideFactory;
import life.league.sharedcommon.features.legal.details.LegalDetailsFragment;
import life.league.sharedcommon.features.legal.details.LegalDetailsFragment_MembersInjector;
import life.league.sharedcommon.features.legal.details.LegalDetailsViewModel;
import life.league.sharedcommon.features.legal.details.LegalDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import life.league.sharedcommon.features.legal.details.domain.DefaultGetLegalPageDetailsUseCase;
import life.league.sharedcommon.features.qualtrics.ChatQualtricsLifecycleObserver;
import life.league.sharedcommon.features.qualtrics.QualtricsUtils;
import life.league.sharedcommon.features.settings.HighmarkSettingItemsProvider;
import life.league.sharedcommon.injection.HighmarkActivityModule_ProvideActivityResultRegistryFactory;
import life.league.sharedcommon.interceptor.BenefitsRouteInterceptor;
import life.league.sharedcommon.masonry.home.ExtractHomeDeeplinkUseCase;
import life.league.sharedcommon.masonry.home.MasonryHomeAnalytics;
import life.league.sharedcommon.masonry.home.MasonryHomeFragment;
import life.league.sharedcommon.masonry.home.MasonryHomeFragment_MembersInjector;
import life.league.sharedcommon.masonry.home.MasonryHomeViewModel;
import life.league.sharedcommon.masonry.home.MasonryHomeViewModel_HiltModules_KeyModule_ProvideFactory;
import life.league.sharedcommon.masonry.hsa.HsaMasonryFragment;
import life.league.sharedcommon.masonry.hsa.HsaMasonryFragment_MembersInjector;
import life.league.sharedcommon.masonry.hsa.HsaMasonryViewModel;
import life.league.sharedcommon.masonry.hsa.HsaMasonryViewModel_HiltModules_KeyModule_ProvideFactory;
import life.league.sharedcommon.masonry.pwp.MasonryPwpFragment;
import life.league.sharedcommon.masonry.pwp.MasonryPwpFragment_MembersInjector;
import life.league.sharedcommon.masonry.pwp.MasonryPwpViewModel;
import life.league.sharedcommon.masonry.pwp.MasonryPwpViewModel_HiltModules_KeyModule_ProvideFactory;
import life.league.sharedcommon.masonry.widgets.caseManagement.CaseManagementCohortModalFragment;
import life.league.sharedcommon.masonry.widgets.caseManagement.CaseManagementCohortModalFragment_MembersInjector;
import life.league.sharedcommon.masonry.widgets.caseManagement.CaseManagementCohortViewModel;
import life.league.sharedcommon.masonry.widgets.caseManagement.CaseManagementCohortViewModel_HiltModules_KeyModule_ProvideFactory;
import life.league.sharedcommon.masonry.widgets.caseManagement.usecase.GetCaseManagementInfoUseCase;
import life.league.sharedcommon.masonry.widgets.claimsbanner.ClaimsDetailBannerViewModel;
import life.league.sharedcommon.masonry.widgets.claimsbanner.ClaimsDetailBannerViewModel_HiltModules_KeyModule_ProvideFactory;
import life.league.sharedcommon.masonry.widgets.claimsbanner.usecase.GetClaimsDisclaimerBannerUseCase;
import life.league.sharedcommon.masonry.widgets.ebill.EBillBottomSheetViewModel;
import life.league.sharedcommon.masonry.widgets.ebill.EBillBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory;
import life.league.sharedcommon.masonry.widgets.ebill.EBillModalDialogFragment;
import life.league.sharedcommon.masonry.widgets.ebill.EBillModalDialogFragment_MembersInjector;
import life.league.sharedcommon.masonry.widgets.ebill.EbillViewModel;
import life.league.sharedcommon.masonry.widgets.ebill.EbillViewModel_HiltModules_KeyModule_ProvideFactory;
import life.league.sharedcommon.masonry.widgets.ebill.usecase.GetEBillServiceRegistrationStatusUseCase;
import life.league.sharedcommon.masonry.widgets.region.RegionBannerViewModel;
import life.league.sharedcommon.masonry.widgets.region.RegionBannerViewModel_HiltModules_KeyModule_ProvideFactory;
import life.league.sharedcommon.masonry.widgets.region.benefitsext.MultipleActivePlansViewModel;
import life.league.sharedcommon.masonry.widgets.region.benefitsext.MultipleActivePlansViewModel_HiltModules_KeyModule_ProvideFactory;
import life.league.sharedcommon.masonry.widgets.region.benefitsext.repository.DefaultMultipleActivePlansBannerVisibilityRepository;
import life.league.sharedcommon.masonry.widgets.region.benefitsext.usecase.DismissMultiplePlansDialogUseCase;
import life.league.sharedcommon.masonry.widgets.region.benefitsext.usecase.GetDialogVisibilityStateUseCase;
import life.league.sharedcommon.masonry.widgets.region.usecase.GetUserCurrentRegionPlanNameUseCase;
import life.league.sharedcommon.networking.RegionUbkInterceptor;
import life.league.sharedcommon.push.HighmarkFirebaseMessagingService;
import life.league.sharedcommon.push.HighmarkFirebaseMessagingService_MembersInjector;
import life.league.sharedcommon.push.PushNotificationsInitializer;
import life.league.sharedcommon.ui.HighmarkActivity;
import life.league.sharedcommon.ui.HighmarkActivity_MembersInjector;
import life.league.sharedcommon.ui.HighmarkNavHostFragment;
import life.league.sharedcommon.ui.HighmarkNavHostFragment_MembersInjector;
import life.league.sharedcommon.ui.HighmarkNavHostViewModel;
import life.league.sharedcommon.ui.HighmarkNavHostViewModel_HiltModules_KeyModule_ProvideFactory;
import life.league.sharedcommon.ui.backgroundinfo.BackgroundInfoViewModel;
import life.league.sharedcommon.ui.backgroundinfo.BackgroundInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import life.league.sharedcommon.ui.backgroundinfo.ui.BackgroundInfoFragment;
import life.league.sharedcommon.ui.backgroundinfo.ui.BackgroundInfoFragment_MembersInjector;
import life.league.sharedcommon.ui.backgroundinfo.usecase.GetUsersAndBackgroundInfoUseCase;
import life.league.sharedcommon.ui.backgroundinfo.usecase.UpdateDependentUserSelectionsUseCase;
import life.league.sharedcommon.ui.backgroundinfo.usecase.UpdateUserBackgroundInfoUseCase;
import life.league.sharedcommon.ui.blocker.GetNoLongerEffectiveDestinationsUseCase;
import life.league.sharedcommon.ui.foundation.account.AccountSetupFragment;
import life.league.sharedcommon.ui.foundation.account.AccountSetupFragment_MembersInjector;
import life.league.sharedcommon.ui.foundation.account.AccountSetupNextScreenHelper;
import life.league.sharedcommon.ui.foundation.account.AccountSetupViewModel;
import life.league.sharedcommon.ui.foundation.account.AccountSetupViewModel_HiltModules_KeyModule_ProvideFactory;
import life.league.sharedcommon.ui.foundation.login.LoginFragment;
import life.league.sharedcommon.ui.foundation.login.LoginFragment_MembersInjector;
import life.league.sharedcommon.ui.foundation.login.LoginNextScreenHelper;
import life.league.sharedcommon.ui.foundation.login.LoginViewModel;
import life.league.sharedcommon.ui.foundation.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import life.league.sharedcommon.ui.foundation.login.analytics.DefaultPreLoginAnalyticsTracker;
import life.league.sharedcommon.ui.foundation.login.store.BiometricsExpiryStore;
import life.league.sharedcommon.ui.foundation.logout.LogoutFragment;
import life.league.sharedcommon.ui.foundation.logout.LogoutFragment_MembersInjector;
import life.league.sharedcommon.ui.foundation.logout.LogoutViewModel;
import life.league.sharedcommon.ui.foundation.logout.LogoutViewModel_HiltModules_KeyModule_ProvideFactory;
import life.league.sharedcommon.ui.foundation.mfa.MFAFragment;
import life.league.sharedcommon.ui.foundation.mfa.MFAFragment_MembersInjector;
import life.league.sharedcommon.ui.foundation.permissions.biometrics.PermissionBiometricFragment;
import life.league.sharedcommon.ui.foundation.permissions.biometrics.PermissionBiometricFragment_MembersInjector;
import life.league.sharedcommon.ui.foundation.permissions.biometrics.PermissionBiometricViewModel;
import life.league.sharedcommon.ui.foundation.permissions.biometrics.PermissionBiometricViewModel_HiltModules_KeyModule_ProvideFactory;
import life.league.sharedcommon.ui.foundation.permissions.notification.PermissionNotificationFragment;
import life.league.sharedcommon.ui.foundation.permissions.notification.PermissionNotificationFragment_MembersInjector;
import life.league.sharedcommon.ui.foundation.permissions.notification.PermissionNotificationViewModel;
import life.league.sharedcommon.ui.foundation.permissions.notification.PermissionNotificationViewModel_HiltModules_KeyModule_ProvideFactory;
import life.league.sharedcommon.ui.foundation.splash.SplashFragment;
import life.league.sharedcommon.ui.foundation.splash.SplashFragment_MembersInjector;
import life.league.sharedcommon.ui.foundation.splash.SplashViewModel;
import life.league.sharedcommon.ui.foundation.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import life.league.sharedcommon.ui.foundation.walkthrough.ApplicationWalkthroughFragment;
import life.league.sharedcommon.ui.foundation.walkthrough.ApplicationWalkthroughFragment_MembersInjector;
import life.league.sharedcommon.ui.foundation.welcome.eligible.WelcomeEligibleFragment;
import life.league.sharedcommon.ui.foundation.welcome.eligible.WelcomeEligibleFragment_MembersInjector;
import life.league.sharedcommon.ui.foundation.welcome.eligible.WelcomeEligibleViewModel;
import life.league.sharedcommon.ui.foundation.welcome.eligible.WelcomeEligibleViewModel_HiltModules_KeyModule_ProvideFactory;
import life.league.sharedcommon.ui.foundation.welcome.nolongereffective.NoLongerEffectiveFragment;
import life.league.sharedcommon.ui.foundation.welcome.nolongereffective.NoLongerEffectiveFragment_MembersInjector;
import life.league.sharedcommon.ui.foundation.welcome.noteligible.WelcomeNotEligibleFragment;
import life.league.sharedcommon.ui.foundation.welcome.noteligible.WelcomeNotEligibleFragment_MembersInjector;
import life.league.sharedcommon.ui.foundation.welcome.noteligible.WelcomeNotEligibleUseCase;
import life.league.sharedcommon.ui.foundation.welcome.noteligible.WelcomeNotEligibleViewModel;
import life.league.sharedcommon.ui.foundation.welcome.noteligible.WelcomeNotEligibleViewModel_HiltModules_KeyModule_ProvideFactory;
import life.league.sharedcommon.ui.glia.GliaWrapperActivity;
import life.league.sharedcommon.ui.glia.GliaWrapperActivity_MembersInjector;
import life.league.sharedcommon.ui.menuitems.settings.SettingsFragment;
import life.league.sharedcommon.ui.menuitems.settings.SettingsFragment_MembersInjector;
import life.league.sharedcommon.ui.menuitems.settings.SettingsViewModel;
import life.league.sharedcommon.ui.menuitems.settings.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import life.league.sharedcommon.ui.menuitems.settings.about.AboutHighmarkFragment;
import life.league.sharedcommon.ui.menuitems.settings.about.AboutHighmarkFragment_MembersInjector;
import life.league.sharedcommon.ui.menuitems.settings.about.AboutHighmarkViewModel;
import life.league.sharedcommon.ui.menuitems.settings.about.AboutHighmarkViewModel_HiltModules_KeyModule_ProvideFactory;
import life.league.sharedcommon.ui.menuitems.settings.deleteaccount.DeleteAccountFragment;
import life.league.sharedcommon.ui.menuitems.settings.deleteaccount.DeleteAccountFragment_MembersInjector;
import life.league.sharedcommon.ui.menuitems.settings.deleteaccount.DeleteAccountViewModel;
import life.league.sharedcommon.ui.menuitems.settings.deleteaccount.DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory;
import life.league.sharedcommon.ui.menuitems.settings.notifications.NotificationsFragment;
import life.league.sharedcommon.ui.menuitems.settings.notifications.NotificationsFragment_MembersInjector;
import life.league.sharedcommon.ui.menuitems.settings.notifications.NotificationsViewModel;
import life.league.sharedcommon.ui.menuitems.settings.notifications.NotificationsViewModel_HiltModules_KeyModule_ProvideFactory;
import life.league.sharedcommon.ui.menuitems.support.HighmarkMasonrySupportAnalytics;
import life.league.sharedcommon.ui.menuitems.support.HighmarkSupportFragment;
import life.league.sharedcommon.ui.menuitems.support.HighmarkSupportFragment_MembersInjector;
import life.league.sharedcommon.ui.menuitems.support.HighmarkSupportViewModel;
import life.league.sharedcommon.ui.menuitems.support.HighmarkSupportViewModel_HiltModules_KeyModule_ProvideFactory;
import life.league.sharedcommon.ui.util.DefaultOnboardingRepository;
import life.league.sharedcommon.ui.util.GetStringProvider;
import life.league.sharedcommon.ui.util.MainNavGraphInflater;
import life.league.sharedcommon.ui.webview.authenticated.AuthenticatedWebViewActivity;
import life.league.sharedcommon.ui.webview.authenticated.AuthenticatedWebViewActivity_MembersInjector;
import life.league.sharedcommon.ui.webview.authenticated.AuthenticatedWebViewFragment;
import life.league.sharedcommon.ui.webview.authenticated.AuthenticatedWebViewFragment_MembersInjector;
import life.league.sharedcommon.ui.webview.authenticated.AuthenticatedWebViewViewModel;
import life.league.sharedcommon.ui.webview.authenticated.AuthenticatedWebViewViewModel_HiltModules_KeyModule_ProvideFactory;
import life.league.sharedcommon.ui.webview.authenticated.domain.GetAlegeusCredentialsUseCase;
import life.league.sharedcommon.ui.webview.authenticated.domain.GetKyruusCredentialsUseCase;
import life.league.sharedcommon.ui.webview.authenticated.domain.HandleAuthExternalSSOUseCase;
import life.league.sharedcommon.ui.webview.authenticated.domain.HandleAuthInternalSSOFilesUseCase;
import life.league.sharedcommon.ui.webview.authenticated.download.HighmarkDownloadBroadcastReceiver;
import life.league.sharedcommon.ui.webview.authenticated.interceptor.SSOLinkInterceptor;
import life.league.sharedcommon.ui.webview.authenticated.interceptor.SSOLinkInterceptorFragment;
import life.league.sharedcommon.ui.webview.authenticated.interceptor.SSOLinkInterceptorFragment_MembersInjector;
import life.league.sharedcommon.ui.webview.authenticated.pickimage.AuthenticatedWebViewDocumentContract;
import life.league.sharedcommon.ui.webview.authenticated.pickimage.ParseReceivedResult;
import life.league.sharedcommon.ui.webview.redirect.HighmarkSSORedirectHandler;
import life.league.sharedcommon.ui.webview.simple.HighmarkWebViewFragment;
import life.league.sharedcommon.ui.webview.simple.HighmarkWebViewFragment_MembersInjector;
import life.league.sharedcommon.ui.webview.simple.HighmarkWebViewViewModel;
import life.league.sharedcommon.ui.webview.simple.HighmarkWebViewViewModel_HiltModules_KeyModule_ProvideFactory;
import life.league.sharedcommon.ui.widgets.linkoutmodal.BenefitsLinkOutDialogFragment;
import life.league.sharedcommon.ui.widgets.linkoutmodal.BenefitsLinkOutDialogViewModel;
import life.league.sharedcommon.ui.widgets.linkoutmodal.BenefitsLinkOutDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import life.league.sharedcommon.ui.widgets.regionmodal.RegionDialogFragment;
import life.league.sharedcommon.ui.widgets.regionmodal.RegionDialogFragment_MembersInjector;
import life.league.sharedcommon.ui.widgets.regionmodal.RegionDialogViewModel;
import life.league.sharedcommon.ui.widgets.regionmodal.RegionDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import life.league.sharedcommon.ui.widgets.regionmodal.softlogout.SoftLogoutFragment;
import life.league.sharedcommon.ui.widgets.regionmodal.softlogout.SoftLogoutFragment_MembersInjector;
import life.league.sharedcommon.ui.widgets.regionmodal.softlogout.SoftLogoutViewModel;
import life.league.sharedcommon.ui.widgets.regionmodal.softlogout.SoftLogoutViewModel_HiltModules_KeyModule_ProvideFactory;
import life.league.sharedcommon.ui.widgets.regionmodal.usecase.GetUserCurrentRegionUseCase;
import life.league.sharedcommon.ui.widgets.regionmodal.usecase.GetUserRegionsUseCase;
import life.league.sharedcommon.ui.widgets.regionmodal.usecase.UpdateUserRegionUseCase;
import life.league.sharedcommon.util.signout.DefaultLeagueSignOutListener;
import life.league.ssoutil.repository.SSORepository;

import live.league.livechat.valrevio.ValreVioLiveChatClient;

import okhttp3.OkHttpClient;

/**
 * Entry point made only of static members. All graph state lives in the nested SingletonCImpl that
 * Builder.build returns, so this outer class never carries instance data.
 */
@DaggerGenerated
public final class DaggerIELApplication_HiltComponents_SingletonC {
  /**
   * Private, so the graph can only be reached through builder().
   */
  private DaggerIELApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new Builder on each call. Nothing is shared between builders, so two builds produce
   * two independent graphs, each with its own cached singletons.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one module the singleton component cannot create itself. The Application and
   * Context inside it are the source for every context-based binding in SingletonCImpl, such as
   * preferences, notification and download managers, and the review manager.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * A null module fails here with NullPointerException from checkNotNull, at the call site
     * rather than later in build. Calling this twice keeps the last module passed.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Throws IllegalStateException from checkBuilderRequirement when applicationContextModule was
     * never supplied. Otherwise the SingletonCImpl constructor runs initialize, so every singleton
     * provider field is wired before the component is returned. Each call builds a separate graph
     * with its own DoubleCheck caches.
     */
    public IELApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Builder for the component of a view that sits inside a fragment. It captures the whole
   * ancestor chain from FragmentCImpl (singleton, retained, activity and fragment) and needs only
   * the View from the caller.
   */
  public static final class ViewWithFragmentCBuilder implements IELApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // A null view throws NullPointerException here instead of producing a half-built component.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public IELApplication_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException if view() was never called. The new component keeps only the
      // four ancestor references.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Same pattern as the fragment-view builder, but for a view whose nearest host is an activity,
   * so it carries no FragmentCImpl. ActivityCImpl.viewComponentBuilder hands it out.
   */
  public static final class ViewCBuilder implements IELApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public IELApplication_HiltComponents.ViewC build() {
      // Fails with IllegalStateException when no view was supplied. A fresh ViewCImpl is made per
      // build, so two views never share a view component.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Handed out by ActivityRetainedCImpl.activityComponentBuilder. A new activity component is
   * built for each Activity instance, while the retained component it references is shared across
   * those instances.
   */
  public static final class ActivityCBuilder implements IELApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Rejects a null activity at once. The stored reference later feeds both FragmentActivity
      // providers and the activity result registry.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public IELApplication_HiltComponents.ActivityC build() {
      // Missing activity throws IllegalStateException. The constructor of ActivityCImpl then runs
      // its initialize, so the FragmentActivity provider exists before any fragment component is
      // derived from it.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Created by ActivityCImpl.fragmentComponentBuilder, so each fragment component hangs off its
   * host activity's component. That is what lets fragment helpers use the host's result registry
   * and FragmentActivity.
   */
  public static final class FragmentCBuilder implements IELApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Null fragments throw NullPointerException here.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public IELApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // Without a fragment this throws IllegalStateException. Construction runs
      // FragmentCImpl.initialize, so its three cached providers exist before any inject method can
      // be called.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Needs both a SavedStateHandle and a ViewModelLifecycle before build. One ViewModelCImpl is
   * built per requested view model, which gives each view model its own handle and lifecycle. Both
   * ActivityCImpl.getHiltInternalFactoryFactory and getViewModelComponentBuilder create these
   * builders.
   */
  public static final class ViewModelCBuilder implements IELApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // The handle is checked for null now, since view models and use cases later read it without
      // further checks.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Checked for null here because only the push-enabled use case reads it, and a missing value
      // would otherwise surface only when that view model is created.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public IELApplication_HiltComponents.ViewModelC build() {
      // The checks run in order, so a builder missing both values reports the SavedStateHandle
      // first; only when both are present is a ViewModelCImpl built.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Reached through SingletonCImpl.serviceComponentBuilder. Services sit directly under the
   * singleton, so no activity or retained component takes part.
   */
  public static final class ServiceCBuilder implements IELApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Null services are rejected immediately with NullPointerException.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public IELApplication_HiltComponents.ServiceC build() {
      // Throws IllegalStateException when service() was not called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Builds the component that outlives activity recreation; every activity component created under
   * it shares its retained lifecycle. The caller must supply a SavedStateHandleHolder first.
   */
  public static final class ActivityRetainedCBuilder implements IELApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // A null holder fails here rather than at build.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public IELApplication_HiltComponents.ActivityRetainedC build() {
      // Build is refused with IllegalStateException until the holder has been set.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * A view-in-fragment component that keeps only its ancestor references and declares no bindings
   * or inject methods of its own. The viewWithFragmentCImpl self-reference follows the same
   * pattern every component here uses to hand itself to providers.
   */
  public static final class ViewWithFragmentCImpl extends IELApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * One instance per fragment. It injects the fragment types listed in its inject methods, mostly
   * with objects fetched from the singleton. It also adds a few objects that need the host
   * activity, such as the download receiver, redirect handler, document contract and link
   * interceptor.
   */
  public static final class FragmentCImpl extends IELApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self-reference handed to this component's SwitchingProviders, so case 1 can reach the cached
     * FragmentActivity provider of this exact fragment component.
     */
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * The fragment this component was built for. Only the link interceptor reads it, which gives
     * that interceptor the exact fragment being injected.
     */
    private final Fragment fragment;

    /**
     * Wrapped in SingleCheck in initialize, so the FragmentActivity is resolved once per fragment
     * component. The observer, receiver, redirect handler and review-observer factory below all
     * reuse it.
     */
    private Provider<FragmentActivity> provideFragmentActivityProvider;

    /**
     * Cached factory for review observers that take a NavController only when created. Case 1 of
     * SwitchingProvider builds it, and SingleCheck keeps one factory per fragment component.
     */
    private Provider<InAppReviewObserver.Factory> factoryProvider;

    /**
     * Cached factory for nav-graph inflaters that receive a NavInflater only when created. Case 2
     * builds it, again memoized per fragment component.
     */
    private Provider<MainNavGraphInflater.Factory> factoryProvider2;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragment = fragmentParam;

      // Must run before any inject call, because the helper methods read the provider fields it
      // assigns; those fields are set there rather than in their declarations.
      initialize(fragmentParam);

    }

    /**
     * Builds a new contract on each call, from the activity's result registry and a fresh
     * ParseReceivedResult. Every injection of the authenticated web view fragment therefore gets
     * its own contract bound to the host's registry.
     */
    private AuthenticatedWebViewDocumentContract authenticatedWebViewDocumentContract() {
      return new AuthenticatedWebViewDocumentContract(activityCImpl.activityResultRegistry(), new ParseReceivedResult());
    }

    /**
     * Combines a live-chat repository from a module factory, uncached singleton utility and
     * build-config helpers, and the memoized FragmentActivity. A new observer is made for each
     * injection of the nav-host fragment.
     */
    private ChatQualtricsLifecycleObserver chatQualtricsLifecycleObserver() {
      return new ChatQualtricsLifecycleObserver(HighmarkCommonApplicationModule_Companion_ProvidesLiveChatRepositoryFactory.providesLiveChatRepository(), singletonCImpl.qualtricsUtils(), provideFragmentActivityProvider.get(), singletonCImpl.buildConfigProvider());
    }

    /**
     * Uses the singleton's DownloadManager together with the host activity and its result
     * registry. Two injections in the same fragment component share the activity, but each gets a
     * separate receiver object.
     */
    private HighmarkDownloadBroadcastReceiver highmarkDownloadBroadcastReceiver() {
      return new HighmarkDownloadBroadcastReceiver(singletonCImpl.getDownloadManager(), provideFragmentActivityProvider.get(), activityCImpl.activityResultRegistry());
    }

    /**
     * Four singleton inputs. The feature-flag repository and the status use case come from
     * unscoped providers, so each call reruns the flag module factory and constructs a new status
     * use case, while common services is the one DoubleCheck instance.
     */
    private HighmarkMasonrySupportAnalytics highmarkMasonrySupportAnalytics() {
      return new HighmarkMasonrySupportAnalytics(singletonCImpl.analyticsTracker(), singletonCImpl.provideFeatureFlagsRepositoryProvider.get(), singletonCImpl.getBririBexUserStatusUseCaseProvider.get(), singletonCImpl.provideCommonServicesProvider.get());
    }

    /**
     * The only input is the memoized FragmentActivity, so every handler built in this component
     * targets the same activity.
     */
    private HighmarkSSORedirectHandler highmarkSSORedirectHandler() {
      return new HighmarkSSORedirectHandler(provideFragmentActivityProvider.get());
    }

    /**
     * Built the same way as the support analytics helper. ViewModelCImpl has its own copy of this
     * method, so fragments and view models each create separate analytics objects.
     */
    private MasonryHomeAnalytics masonryHomeAnalytics() {
      return new MasonryHomeAnalytics(singletonCImpl.analyticsTracker(), singletonCImpl.provideFeatureFlagsRepositoryProvider.get(), singletonCImpl.getBririBexUserStatusUseCaseProvider.get(), singletonCImpl.provideCommonServicesProvider.get());
    }

    /**
     * Takes the raw fragment and activity fields instead of going through providers, so it
     * captures exactly the objects this component was built for.
     */
    private SSOLinkInterceptor sSOLinkInterceptor() {
      return new SSOLinkInterceptor(fragment, activityCImpl.activity);
    }

    /**
     * Each provider is a SwitchingProvider with a fixed id from 0 to 2, wrapped in SingleCheck,
     * which memoizes the first result without locking. The id must match a case in
     * SwitchingProvider.get, or get throws AssertionError.
     */
    private void initialize(final Fragment fragmentParam) {
      this.provideFragmentActivityProvider = SingleCheck.provider(new SwitchingProvider<FragmentActivity>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0));
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<InAppReviewObserver.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 1));
      this.factoryProvider2 = SingleCheck.provider(new SwitchingProvider<MainNavGraphInflater.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 2));
    }

    /**
     * Fragments reuse the activity's factory-factory and so the same view-model key set. Each call
     * creates a new object, with a new ViewModelCBuilder inside.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Each public inject method is called by a fragment's injection hook and forwards to a private
     * variant ending in 2. That variant sets the fields and returns the same instance; the return
     * value is marked ignorable, so the public method discards it.
     */
    @Override
    public void injectAboutHighmarkFragment(AboutHighmarkFragment aboutHighmarkFragment) {
      injectAboutHighmarkFragment2(aboutHighmarkFragment);
    }

    @Override
    public void injectAccountSetupFragment(AccountSetupFragment accountSetupFragment) {
      injectAccountSetupFragment2(accountSetupFragment);
    }

    @Override
    public void injectApplicationWalkthroughFragment(
        ApplicationWalkthroughFragment applicationWalkthroughFragment) {
      injectApplicationWalkthroughFragment2(applicationWalkthroughFragment);
    }

    @Override
    public void injectAuthenticatedWebViewFragment(
        AuthenticatedWebViewFragment authenticatedWebViewFragment) {
      injectAuthenticatedWebViewFragment2(authenticatedWebViewFragment);
    }

    @Override
    public void injectBackgroundInfoFragment(BackgroundInfoFragment backgroundInfoFragment) {
      injectBackgroundInfoFragment2(backgroundInfoFragment);
    }

    /**
     * Empty body: no field is set on this fragment, yet the method exists so its injection call
     * completes without error.
     */
    @Override
    public void injectBenefitsLinkOutDialogFragment(
        BenefitsLinkOutDialogFragment benefitsLinkOutDialogFragment) {
    }

    @Override
    public void injectCaseManagementCohortModalFragment(
        CaseManagementCohortModalFragment caseManagementCohortModalFragment) {
      injectCaseManagementCohortModalFragment2(caseManagementCohortModalFragment);
    }

    @Override
    public void injectDeleteAccountFragment(DeleteAccountFragment deleteAccountFragment) {
      injectDeleteAccountFragment2(deleteAccountFragment);
    }

    /**
     * Forwards to the private variant, which sets only the navigation router.
     */
    @Override
    public void injectEBillModalDialogFragment(EBillModalDialogFragment eBillModalDialogFragment) {
      injectEBillModalDialogFragment2(eBillModalDialogFragment);
    }

    /**
     * Forwards to the variant that sets the most fields of any fragment here, including the two
     * cached factories.
     */
    @Override
    public void injectHighmarkNavHostFragment(HighmarkNavHostFragment highmarkNavHostFragment) {
      injectHighmarkNavHostFragment2(highmarkNavHostFragment);
    }

    @Override
    public void injectHighmarkSupportFragment(HighmarkSupportFragment highmarkSupportFragment) {
      injectHighmarkSupportFragment2(highmarkSupportFragment);
    }

    @Override
    public void injectHighmarkWebViewFragment(HighmarkWebViewFragment highmarkWebViewFragment) {
      injectHighmarkWebViewFragment2(highmarkWebViewFragment);
    }

    @Override
    public void injectHsaMasonryFragment(HsaMasonryFragment hsaMasonryFragment) {
      injectHsaMasonryFragment2(hsaMasonryFragment);
    }

    @Override
    public void injectLegalDetailsFragment(LegalDetailsFragment legalDetailsFragment) {
      injectLegalDetailsFragment2(legalDetailsFragment);
    }

    @Override
    public void injectLegalFragment(LegalFragment legalFragment) {
      injectLegalFragment2(legalFragment);
    }

    /**
     * Forwards to the variant that also wires the shared in-app update handler.
     */
    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
      injectLoginFragment2(loginFragment);
    }

    @Override
    public void injectLogoutFragment(LogoutFragment logoutFragment) {
      injectLogoutFragment2(logoutFragment);
    }

    @Override
    public void injectMFAFragment(MFAFragment mFAFragment) {
      injectMFAFragment2(mFAFragment);
    }

    @Override
    public void injectMasonryHomeFragment(MasonryHomeFragment masonryHomeFragment) {
      injectMasonryHomeFragment2(masonryHomeFragment);
    }

    @Override
    public void injectMasonryPwpFragment(MasonryPwpFragment masonryPwpFragment) {
      injectMasonryPwpFragment2(masonryPwpFragment);
    }

    @Override
    public void injectNoLongerEffectiveFragment(
        NoLongerEffectiveFragment noLongerEffectiveFragment) {
      injectNoLongerEffectiveFragment2(noLongerEffectiveFragment);
    }

    @Override
    public void injectNotificationsFragment(NotificationsFragment notificationsFragment) {
      injectNotificationsFragment2(notificationsFragment);
    }

    @Override
    public void injectPermissionBiometricFragment(
        PermissionBiometricFragment permissionBiometricFragment) {
      injectPermissionBiometricFragment2(permissionBiometricFragment);
    }

    @Override
    public void injectPermissionNotificationFragment(
        PermissionNotificationFragment permissionNotificationFragment) {
      injectPermissionNotificationFragment2(permissionNotificationFragment);
    }

    @Override
    public void injectRegionDialogFragment(RegionDialogFragment regionDialogFragment) {
      injectRegionDialogFragment2(regionDialogFragment);
    }

    /**
     * Forwards to the variant that builds a link interceptor bound to this fragment.
     */
    @Override
    public void injectSSOLinkInterceptorFragment(
        SSOLinkInterceptorFragment sSOLinkInterceptorFragment) {
      injectSSOLinkInterceptorFragment2(sSOLinkInterceptorFragment);
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
      injectSettingsFragment2(settingsFragment);
    }

    @Override
    public void injectSoftLogoutFragment(SoftLogoutFragment softLogoutFragment) {
      injectSoftLogoutFragment2(softLogoutFragment);
    }

    @Override
    public void injectSplashFragment(SplashFragment splashFragment) {
      injectSplashFragment2(splashFragment);
    }

    @Override
    public void injectWelcomeEligibleFragment(WelcomeEligibleFragment welcomeEligibleFragment) {
      injectWelcomeEligibleFragment2(welcomeEligibleFragment);
    }

    @Override
    public void injectWelcomeNotEligibleFragment(
        WelcomeNotEligibleFragment welcomeNotEligibleFragment) {
      injectWelcomeNotEligibleFragment2(welcomeNotEligibleFragment);
    }

    /**
     * Sets four fields. The analytics helper is constructed per call by masonryHomeAnalytics(),
     * while the feature flags, tracker and drawables come from uncached singleton helpers that
     * rerun their module factories each time.
     */
    @CanIgnoreReturnValue
    private MasonryHomeFragment injectMasonryHomeFragment2(MasonryHomeFragment instance) {
      MasonryHomeFragment_MembersInjector.injectFeatureFlagsRepository(instance, singletonCImpl.provideFeatureFlagsRepositoryProvider.get());
      MasonryHomeFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.analyticsTracker());
      MasonryHomeFragment_MembersInjector.injectHighmarkCommonDrawables(instance, singletonCImpl.highmarkCommonDrawables());
      MasonryHomeFragment_MembersInjector.injectMasonryHomeAnalytics(instance, masonryHomeAnalytics());
      return instance;
    }

    /**
     * Five fields, each computed independently, so their order has no effect. All of them come
     * from the singleton; the common-data and router values are derived from the shared common
     * services.
     */
    @CanIgnoreReturnValue
    private MasonryPwpFragment injectMasonryPwpFragment2(MasonryPwpFragment instance) {
      MasonryPwpFragment_MembersInjector.injectFeatureFlagsRepository(instance, singletonCImpl.provideFeatureFlagsRepositoryProvider.get());
      MasonryPwpFragment_MembersInjector.injectCommonData(instance, singletonCImpl.leagueCommonData());
      MasonryPwpFragment_MembersInjector.injectNavigationRouter(instance, singletonCImpl.navigationRouter());
      MasonryPwpFragment_MembersInjector.injectHighmarkCommonDrawables(instance, singletonCImpl.highmarkCommonDrawables());
      MasonryPwpFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.analyticsTracker());
      return instance;
    }

    /**
     * Combines three fragment-local helpers, each built per call. The download receiver and
     * redirect handler both read the memoized FragmentActivity, and the document contract reads
     * the activity's result registry.
     */
    @CanIgnoreReturnValue
    private AuthenticatedWebViewFragment injectAuthenticatedWebViewFragment2(
        AuthenticatedWebViewFragment instance) {
      AuthenticatedWebViewFragment_MembersInjector.injectHighmarkCommonDrawables(instance, singletonCImpl.highmarkCommonDrawables());
      AuthenticatedWebViewFragment_MembersInjector.injectHighmarkDownloadBroadcastReceiver(instance, highmarkDownloadBroadcastReceiver());
      AuthenticatedWebViewFragment_MembersInjector.injectSsoRedirectHandler(instance, highmarkSSORedirectHandler());
      AuthenticatedWebViewFragment_MembersInjector.injectAuthenticatedWebViewDocumentContract(instance, authenticatedWebViewDocumentContract());
      return instance;
    }

    /**
     * Only the drawables member is set, through a module factory that runs on every injection.
     */
    @CanIgnoreReturnValue
    private AccountSetupFragment injectAccountSetupFragment2(AccountSetupFragment instance) {
      AccountSetupFragment_MembersInjector.injectHighmarkCommonDrawables(instance, singletonCImpl.highmarkCommonDrawables());
      return instance;
    }

    @CanIgnoreReturnValue
    private AboutHighmarkFragment injectAboutHighmarkFragment2(AboutHighmarkFragment instance) {
      AboutHighmarkFragment_MembersInjector.injectHighmarkCommonDrawables(instance, singletonCImpl.highmarkCommonDrawables());
      return instance;
    }

    @CanIgnoreReturnValue
    private NoLongerEffectiveFragment injectNoLongerEffectiveFragment2(
        NoLongerEffectiveFragment instance) {
      NoLongerEffectiveFragment_MembersInjector.injectHighmarkCommonDrawables(instance, singletonCImpl.highmarkCommonDrawables());
      NoLongerEffectiveFragment_MembersInjector.injectSessionUtils(instance, singletonCImpl.sessionUtils());
      return instance;
    }

    /**
     * The in-app update handler comes from a DoubleCheck-scoped singleton provider, so every login
     * fragment in the app gets the same handler. The authenticator is resolved again through the
     * common-services chain on each call.
     */
    @CanIgnoreReturnValue
    private LoginFragment injectLoginFragment2(LoginFragment instance) {
      LoginFragment_MembersInjector.injectAuthenticator(instance, singletonCImpl.auth0Authenticator());
      LoginFragment_MembersInjector.injectSessionUtils(instance, singletonCImpl.sessionUtils());
      LoginFragment_MembersInjector.injectHighmarkCommonDrawables(instance, singletonCImpl.highmarkCommonDrawables());
      LoginFragment_MembersInjector.injectInAppUpdateHandler(instance, singletonCImpl.inAppUpdateHandlerProvider.get());
      return instance;
    }

    /**
     * Sets two members, both from uncached singleton helpers.
     */
    @CanIgnoreReturnValue
    private MFAFragment injectMFAFragment2(MFAFragment instance) {
      MFAFragment_MembersInjector.injectSessionUtils(instance, singletonCImpl.sessionUtils());
      MFAFragment_MembersInjector.injectHighmarkCommonDrawables(instance, singletonCImpl.highmarkCommonDrawables());
      return instance;
    }

    /**
     * Drawables and navigation router, each produced afresh by its module factory.
     */
    @CanIgnoreReturnValue
    private LegalDetailsFragment injectLegalDetailsFragment2(LegalDetailsFragment instance) {
      LegalDetailsFragment_MembersInjector.injectHighmarkCommonDrawables(instance, singletonCImpl.highmarkCommonDrawables());
      LegalDetailsFragment_MembersInjector.injectNavigationRouter(instance, singletonCImpl.navigationRouter());
      return instance;
    }

    /**
     * Same two members as the details screen, set in the reverse order; neither depends on the
     * other.
     */
    @CanIgnoreReturnValue
    private LegalFragment injectLegalFragment2(LegalFragment instance) {
      LegalFragment_MembersInjector.injectNavigationRouter(instance, singletonCImpl.navigationRouter());
      LegalFragment_MembersInjector.injectHighmarkCommonDrawables(instance, singletonCImpl.highmarkCommonDrawables());
      return instance;
    }

    /**
     * Only session utilities are needed here.
     */
    @CanIgnoreReturnValue
    private LogoutFragment injectLogoutFragment2(LogoutFragment instance) {
      LogoutFragment_MembersInjector.injectSessionUtils(instance, singletonCImpl.sessionUtils());
      return instance;
    }

    @CanIgnoreReturnValue
    private NotificationsFragment injectNotificationsFragment2(NotificationsFragment instance) {
      NotificationsFragment_MembersInjector.injectHighmarkCommonDrawables(instance, singletonCImpl.highmarkCommonDrawables());
      return instance;
    }

    @CanIgnoreReturnValue
    private PermissionNotificationFragment injectPermissionNotificationFragment2(
        PermissionNotificationFragment instance) {
      PermissionNotificationFragment_MembersInjector.injectHighmarkCommonDrawables(instance, singletonCImpl.highmarkCommonDrawables());
      return instance;
    }

    @CanIgnoreReturnValue
    private BackgroundInfoFragment injectBackgroundInfoFragment2(BackgroundInfoFragment instance) {
      BackgroundInfoFragment_MembersInjector.injectHighmarkCommonDrawables(instance, singletonCImpl.highmarkCommonDrawables());
      return instance;
    }

    @CanIgnoreReturnValue
    private SplashFragment injectSplashFragment2(SplashFragment instance) {
      SplashFragment_MembersInjector.injectHighmarkCommonDrawables(instance, singletonCImpl.highmarkCommonDrawables());
      return instance;
    }

    @CanIgnoreReturnValue
    private WelcomeEligibleFragment injectWelcomeEligibleFragment2(WelcomeEligibleFragment instance) {
      WelcomeEligibleFragment_MembersInjector.injectHighmarkCommonDrawables(instance, singletonCImpl.highmarkCommonDrawables());
      return instance;
    }

    @CanIgnoreReturnValue
    private WelcomeNotEligibleFragment injectWelcomeNotEligibleFragment2(
        WelcomeNotEligibleFragment instance) {
      // Sets session utilities only; no drawables, unlike the eligible variant.
      WelcomeNotEligibleFragment_MembersInjector.injectSessionUtils(instance, singletonCImpl.sessionUtils());
      return instance;
    }

    @CanIgnoreReturnValue
    private PermissionBiometricFragment injectPermissionBiometricFragment2(
        PermissionBiometricFragment instance) {
      PermissionBiometricFragment_MembersInjector.injectHighmarkCommonDrawables(instance, singletonCImpl.highmarkCommonDrawables());
      return instance;
    }

    @CanIgnoreReturnValue
    private ApplicationWalkthroughFragment injectApplicationWalkthroughFragment2(
        ApplicationWalkthroughFragment instance) {
      ApplicationWalkthroughFragment_MembersInjector.injectHighmarkCommonDrawables(instance, singletonCImpl.highmarkCommonDrawables());
      return instance;
    }

    @CanIgnoreReturnValue
    private DeleteAccountFragment injectDeleteAccountFragment2(DeleteAccountFragment instance) {
      DeleteAccountFragment_MembersInjector.injectHighmarkCommonDrawables(instance, singletonCImpl.highmarkCommonDrawables());
      return instance;
    }

    @CanIgnoreReturnValue
    private CaseManagementCohortModalFragment injectCaseManagementCohortModalFragment2(
        CaseManagementCohortModalFragment instance) {
      // Only the navigation router is set, derived from common services.
      CaseManagementCohortModalFragment_MembersInjector.injectNavigationRouter(instance, singletonCImpl.navigationRouter());
      return instance;
    }

    @CanIgnoreReturnValue
    private HsaMasonryFragment injectHsaMasonryFragment2(HsaMasonryFragment instance) {
      HsaMasonryFragment_MembersInjector.injectHighmarkCommonDrawables(instance, singletonCImpl.highmarkCommonDrawables());
      return instance;
    }

    @CanIgnoreReturnValue
    private EBillModalDialogFragment injectEBillModalDialogFragment2(
        EBillModalDialogFragment instance) {
      // Like the case-management modal, it needs just the navigation router.
      EBillModalDialogFragment_MembersInjector.injectNavigationRouter(instance, singletonCImpl.navigationRouter());
      return instance;
    }

    @CanIgnoreReturnValue
    private SoftLogoutFragment injectSoftLogoutFragment2(SoftLogoutFragment instance) {
      // Router and drawables come from independent module calls.
      SoftLogoutFragment_MembersInjector.injectNavigationRouter(instance, singletonCImpl.navigationRouter());
      SoftLogoutFragment_MembersInjector.injectHighmarkCommonDrawables(instance, singletonCImpl.highmarkCommonDrawables());
      return instance;
    }

    /**
     * Five fields. The two factories come from this component's SingleCheck providers, so repeated
     * injections within one component receive the same factory objects; the lifecycle observer is
     * built new each time.
     */
    @CanIgnoreReturnValue
    private HighmarkNavHostFragment injectHighmarkNavHostFragment2(HighmarkNavHostFragment instance) {
      HighmarkNavHostFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.analyticsTracker());
      HighmarkNavHostFragment_MembersInjector.injectNavigationRouter(instance, singletonCImpl.navigationRouter());
      HighmarkNavHostFragment_MembersInjector.injectChatQualtricsLifecycleObserver(instance, chatQualtricsLifecycleObserver());
      HighmarkNavHostFragment_MembersInjector.injectInAppReviewObserverFactory(instance, factoryProvider.get());
      HighmarkNavHostFragment_MembersInjector.injectMainNavGraphInflaterFactory(instance, factoryProvider2.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private RegionDialogFragment injectRegionDialogFragment2(RegionDialogFragment instance) {
      // The member is called drawables on this fragment but receives the same common drawables
      // value that other fragments get under a longer name.
      RegionDialogFragment_MembersInjector.injectDrawables(instance, singletonCImpl.highmarkCommonDrawables());
      return instance;
    }

    @CanIgnoreReturnValue
    private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectHighmarkCommonDrawables(instance, singletonCImpl.highmarkCommonDrawables());
      SettingsFragment_MembersInjector.injectNavigationRouter(instance, singletonCImpl.navigationRouter());
      return instance;
    }

    @CanIgnoreReturnValue
    private HighmarkSupportFragment injectHighmarkSupportFragment2(HighmarkSupportFragment instance) {
      // Four fields. The support analytics helper shares its construction pattern with the home
      // analytics helper, but it is a separate type.
      HighmarkSupportFragment_MembersInjector.injectFeatureFlagsRepository(instance, singletonCImpl.provideFeatureFlagsRepositoryProvider.get());
      HighmarkSupportFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.analyticsTracker());
      HighmarkSupportFragment_MembersInjector.injectHighmarkCommonDrawables(instance, singletonCImpl.highmarkCommonDrawables());
      HighmarkSupportFragment_MembersInjector.injectHighmarkMasonrySupportAnalytics(instance, highmarkMasonrySupportAnalytics());
      return instance;
    }

    @CanIgnoreReturnValue
    private HighmarkWebViewFragment injectHighmarkWebViewFragment2(HighmarkWebViewFragment instance) {
      // Only drawables are set on this fragment.
      HighmarkWebViewFragment_MembersInjector.injectHighmarkCommonDrawables(instance, singletonCImpl.highmarkCommonDrawables());
      return instance;
    }

    @CanIgnoreReturnValue
    private SSOLinkInterceptorFragment injectSSOLinkInterceptorFragment2(
        SSOLinkInterceptorFragment instance) {
      // The interceptor is created per injection from this fragment and its activity, so it never
      // outlives the fragment it was built for.
      SSOLinkInterceptorFragment_MembersInjector.injectSsoLinkInterceptor(instance, sSOLinkInterceptor());
      return instance;
    }

    /**
     * Builds one of the three fragment-level bindings, chosen by the integer id given at
     * construction. Any id other than 0, 1 or 2 throws AssertionError at get time.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;

      /**
       * Selects the switch case; FragmentCImpl.initialize assigns 0, 1 and 2 to its three fields.
       */
      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          // Case 0 hands the activity this component was built for to the Hilt module, which
          // returns it typed as FragmentActivity. FragmentCImpl caches the result with
          // SingleCheck.
          case 0: // androidx.fragment.app.FragmentActivity 
          return (T) ActivityModule_ProvideFragmentActivityFactory.provideFragmentActivity(activityCImpl.activity);

          case 1: // life.league.sharedcommon.features.appreview.InAppReviewObserver.Factory 
          // Case 1 returns a factory rather than an observer. Each create call pairs the
          // NavController passed in with the memoized activity, the scoped review-visibility
          // repository, a fresh review manager and a UTC clock. Example: two NavControllers passed
          // to the same factory yield two observers that share one visibility repository.
          return (T) new InAppReviewObserver.Factory() {
            @Override
            public InAppReviewObserver create(NavController navController) {
              return new InAppReviewObserver(fragmentCImpl.provideFragmentActivityProvider.get(), singletonCImpl.defaultInAppReviewVisibilityRepositoryProvider.get(), singletonCImpl.reviewManager(), navController, HighmarkCommonApplicationModule_Companion_ProvidesSystemUtcClockFactory.providesSystemUtcClock());
            }
          };

          case 2: // life.league.sharedcommon.ui.util.MainNavGraphInflater.Factory 
          return (T) new MainNavGraphInflater.Factory() {
            @Override
            public MainNavGraphInflater create(NavInflater navInflater) {
              // Only the benefit-experience use case comes from the graph; the caller supplies
              // navInflater on each call, and a new use case is built per inflater.
              return new MainNavGraphInflater(singletonCImpl.getMasonry2BenefitExperienceUseCase(), navInflater);
            }
          };

          // Reached only if a field was given an id without a case here.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * A view component under an activity. Like the fragment-view component, it stores only its
   * ancestors and exposes no bindings of its own.
   */
  public static final class ViewCImpl extends IELApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * One per activity instance. It supplies the FragmentActivity and result registry to fragment
   * components, injects the three activity types below, and is the source of view-model keys and
   * factories.
   */
  public static final class ActivityCImpl extends IELApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * SingleCheck-memoized per activity component. It is separate from the fragment component's
     * provider of the same type, though both hand over the same activity field.
     */
    private Provider<FragmentActivity> provideFragmentActivityProvider;

    /**
     * The activity this component serves; fragment components read it directly for the link
     * interceptor and their own FragmentActivity provider.
     */
    private final Activity activity;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      this.activity = activityParam;

      // Runs after the activity field is set, since the provider created there reads that field
      // when get is first called.
      initialize(activityParam);

    }

    /**
     * Not cached. Each call asks the module for the result registry of the memoized
     * FragmentActivity, so helpers built at different times still use the same activity.
     */
    private ActivityResultRegistry activityResultRegistry() {
      return HighmarkActivityModule_ProvideActivityResultRegistryFactory.provideActivityResultRegistry(provideFragmentActivityProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Activity activityParam) {
      // Only one case exists for this component, so id 0 is the sole valid value.
      this.provideFragmentActivityProvider = SingleCheck.provider(new SwitchingProvider<FragmentActivity>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Pairs the 31 view-model keys with a new ViewModelCBuilder. Hilt's default factory uses the
      // key set to decide which requested classes it creates, and the builder to create one
      // ViewModelCImpl per view model.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each fragment component derived here shares this activity component, and with it the
      // memoized FragmentActivity.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Sets six members, all from singleton helpers. None is cached in this component, so a second
     * injection resolves the adapter, authenticator, session utilities, API, tracker and build
     * config again.
     */
    @CanIgnoreReturnValue
    private HighmarkActivity injectHighmarkActivity2(HighmarkActivity instance) {
      HighmarkActivity_MembersInjector.injectRewardsAdapter(instance, singletonCImpl.rewardsAdapter());
      HighmarkActivity_MembersInjector.injectAuthenticator(instance, singletonCImpl.auth0Authenticator());
      HighmarkActivity_MembersInjector.injectSessionUtils(instance, singletonCImpl.sessionUtils());
      HighmarkActivity_MembersInjector.injectApi(instance, singletonCImpl.api());
      HighmarkActivity_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.analyticsTracker());
      HighmarkActivity_MembersInjector.injectBuildConfigProvider(instance, singletonCImpl.buildConfigProvider());
      return instance;
    }

    /**
     * Only build configuration is set on this activity.
     */
    @CanIgnoreReturnValue
    private GliaWrapperActivity injectGliaWrapperActivity2(GliaWrapperActivity instance) {
      GliaWrapperActivity_MembersInjector.injectBuildConfigProvider(instance, singletonCImpl.buildConfigProvider());
      return instance;
    }

    @CanIgnoreReturnValue
    private AuthenticatedWebViewActivity injectAuthenticatedWebViewActivity2(
        AuthenticatedWebViewActivity instance) {
      // Same single member as the activity above, resolved fresh per injection.
      AuthenticatedWebViewActivity_MembersInjector.injectBuildConfigProvider(instance, singletonCImpl.buildConfigProvider());
      return instance;
    }

    /**
     * Keep this set in step with ViewModelCImpl.getHiltViewModelMap: both list the same 31 classes
     * in the same order, and a lookup uses the fully qualified class name as the shared key. The
     * set is rebuilt on every call.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return ImmutableSet.<String>of(AboutHighmarkViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AccountSetupViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AuthenticatedWebViewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BackgroundInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BenefitsLinkOutDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CaseManagementCohortViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ClaimsDetailBannerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EBillBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EbillViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HighmarkNavHostViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HighmarkSupportViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HighmarkWebViewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HsaMasonryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LegalDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LegalViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LogoutViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MasonryHomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MasonryPwpViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MultipleActivePlansViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NotificationsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PermissionBiometricViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PermissionNotificationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RegionBannerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RegionDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SoftLogoutViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WelcomeEligibleViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WelcomeNotEligibleViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Another route to view-model components. Like the factory path, it creates a fresh builder
      // per call, so each build yields an independent ViewModelCImpl.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public void injectHighmarkActivity(HighmarkActivity highmarkActivity) {
      injectHighmarkActivity2(highmarkActivity);
    }

    @Override
    public void injectGliaWrapperActivity(GliaWrapperActivity gliaWrapperActivity) {
      injectGliaWrapperActivity2(gliaWrapperActivity);
    }

    @Override
    public void injectAuthenticatedWebViewActivity(
        AuthenticatedWebViewActivity authenticatedWebViewActivity) {
      injectAuthenticatedWebViewActivity2(authenticatedWebViewActivity);
    }

    /**
     * A single-case switch for the activity's FragmentActivity; any other id throws
     * AssertionError.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // androidx.fragment.app.FragmentActivity 
          // Hands the stored activity to the Hilt module, which returns it as a FragmentActivity.
          return (T) ActivityModule_ProvideFragmentActivityFactory.provideFragmentActivity(activityCImpl.activity);

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * One component per view-model instance. It holds that view model's SavedStateHandle and
   * ViewModelLifecycle, and its helpers build use cases on every call from singleton objects, so
   * no use case is shared between view models.
   */
  public static final class ViewModelCImpl extends IELApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Read by view models that take navigation arguments or restore state, and by the deep-link
     * use case. Each ViewModelCImpl carries a different handle.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * Consumed only by the push-notification-enabled use case, which makes the notifications view
     * model the one place it reaches.
     */
    private final ViewModelLifecycle viewModelLifecycle;

    /**
     * The 31 provider fields below are plain SwitchingProviders with no caching, so each get
     * constructs a new view model. Reuse across configuration changes depends on the
     * ViewModelStore that keeps the result, not on this component.
     */
    private Provider<AboutHighmarkViewModel> aboutHighmarkViewModelProvider;

    private Provider<AccountSetupViewModel> accountSetupViewModelProvider;

    private Provider<AuthenticatedWebViewViewModel> authenticatedWebViewViewModelProvider;

    private Provider<BackgroundInfoViewModel> backgroundInfoViewModelProvider;

    private Provider<BenefitsLinkOutDialogViewModel> benefitsLinkOutDialogViewModelProvider;

    private Provider<CaseManagementCohortViewModel> caseManagementCohortViewModelProvider;

    private Provider<ClaimsDetailBannerViewModel> claimsDetailBannerViewModelProvider;

    private Provider<DeleteAccountViewModel> deleteAccountViewModelProvider;

    private Provider<EBillBottomSheetViewModel> eBillBottomSheetViewModelProvider;

    private Provider<EbillViewModel> ebillViewModelProvider;

    private Provider<HighmarkNavHostViewModel> highmarkNavHostViewModelProvider;

    private Provider<HighmarkSupportViewModel> highmarkSupportViewModelProvider;

    private Provider<HighmarkWebViewViewModel> highmarkWebViewViewModelProvider;

    private Provider<HsaMasonryViewModel> hsaMasonryViewModelProvider;

    private Provider<LegalDetailsViewModel> legalDetailsViewModelProvider;

    private Provider<LegalViewModel> legalViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<LogoutViewModel> logoutViewModelProvider;

    private Provider<MasonryHomeViewModel> masonryHomeViewModelProvider;

    private Provider<MasonryPwpViewModel> masonryPwpViewModelProvider;

    private Provider<MultipleActivePlansViewModel> multipleActivePlansViewModelProvider;

    private Provider<NotificationsViewModel> notificationsViewModelProvider;

    private Provider<PermissionBiometricViewModel> permissionBiometricViewModelProvider;

    private Provider<PermissionNotificationViewModel> permissionNotificationViewModelProvider;

    private Provider<RegionBannerViewModel> regionBannerViewModelProvider;

    private Provider<RegionDialogViewModel> regionDialogViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<SoftLogoutViewModel> softLogoutViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<WelcomeEligibleViewModel> welcomeEligibleViewModelProvider;

    private Provider<WelcomeNotEligibleViewModel> welcomeNotEligibleViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      this.viewModelLifecycle = viewModelLifecycleParam;

      // Must run before getHiltViewModelMap is used, because that map reads every provider field
      // assigned here.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    private AccountSetupNextScreenHelper accountSetupNextScreenHelper() {
      // New helper per call, wrapping the authenticator obtained through common services.
      return new AccountSetupNextScreenHelper(singletonCImpl.auth0Authenticator());
    }

    private DismissMultiplePlansDialogUseCase dismissMultiplePlansDialogUseCase() {
      // Each call creates a new visibility repository over the one scoped SharedPreferences
      // instance.
      return new DismissMultiplePlansDialogUseCase(singletonCImpl.defaultMultipleActivePlansBannerVisibilityRepository());
    }

    private ExtractHomeDeeplinkUseCase extractHomeDeeplinkUseCase() {
      // Reads this view model's own SavedStateHandle, so the deep link it extracts belongs to the
      // screen being created.
      return new ExtractHomeDeeplinkUseCase(savedStateHandle);
    }

    private FetchMarketingEmailCheckboxUseCase fetchMarketingEmailCheckboxUseCase() {
      // The user repository provider is unscoped, so each call reruns its module factory with the
      // shared common services.
      return new FetchMarketingEmailCheckboxUseCase(singletonCImpl.provideUserRepositoryProvider.get());
    }

    private FetchUserBrandingUseCase fetchUserBrandingUseCase() {
      // Four inputs: the scoped branding repository, plus drawables, string and build-config
      // helpers that are recomputed per call.
      return new FetchUserBrandingUseCase(singletonCImpl.highmarkCommonDrawables(), singletonCImpl.defaultBrandingInfoRepositoryProvider.get(), singletonCImpl.getStringProvider(), singletonCImpl.buildConfigProvider());
    }

    private FetchUserMFAEnrollmentUseCase fetchUserMFAEnrollmentUseCase() {
      // Depends only on the scoped branding repository.
      return new FetchUserMFAEnrollmentUseCase(singletonCImpl.defaultBrandingInfoRepositoryProvider.get());
    }

    private GetAlegeusCredentialsUseCase getAlegeusCredentialsUseCase() {
      // Combines the shared SSO repository, the API derived from common services, and a Moshi
      // adapter obtained from the module on every call.
      return new GetAlegeusCredentialsUseCase(singletonCImpl.provideSSOServicesProvider.get(), singletonCImpl.api(), HighmarkCommonApplicationModule_Companion_ProvideMoshiAdapterFactory.provideMoshiAdapter());
    }

    private GetCaseManagementInfoUseCase getCaseManagementInfoUseCase() {
      // Shares the scoped branding repository with the other region and case-management use cases.
      return new GetCaseManagementInfoUseCase(singletonCImpl.defaultBrandingInfoRepositoryProvider.get());
    }

    private GetClaimsDisclaimerBannerUseCase getClaimsDisclaimerBannerUseCase() {
      // Uses the scoped API client built in singleton case 14.
      return new GetClaimsDisclaimerBannerUseCase(singletonCImpl.provideHighmarkApiProvider.get());
    }

    private GetDialogVisibilityStateUseCase getDialogVisibilityStateUseCase() {
      // Built over its own new visibility repository, like the dismiss use case; both rest on the
      // same scoped preferences.
      return new GetDialogVisibilityStateUseCase(singletonCImpl.defaultMultipleActivePlansBannerVisibilityRepository());
    }

    private GetEBillServiceRegistrationStatusUseCase getEBillServiceRegistrationStatusUseCase() {
      // The health-services repository is derived from the application through a module factory on
      // each call.
      return new GetEBillServiceRegistrationStatusUseCase(singletonCImpl.healthServicesRepository());
    }

    private GetHasUserAcceptedTermsAndConditionUseCase getHasUserAcceptedTermsAndConditionUseCase() {
      // Uses the scoped user-info repository, the same instance that account setup and login
      // receive directly.
      return new GetHasUserAcceptedTermsAndConditionUseCase(singletonCImpl.defaultUserInfoRepositoryProvider.get());
    }

    private GetKyruusCredentialsUseCase getKyruusCredentialsUseCase() {
      // Needs the SSO repository and a Moshi adapter, but not the API client.
      return new GetKyruusCredentialsUseCase(singletonCImpl.provideSSOServicesProvider.get(), HighmarkCommonApplicationModule_Companion_ProvideMoshiAdapterFactory.provideMoshiAdapter());
    }

    private GetLiveChatEligibilityUseCase getLiveChatEligibilityUseCase() {
      // Eligibility combines branding data with feature flags; the flag repository comes from an
      // unscoped provider.
      return new GetLiveChatEligibilityUseCase(singletonCImpl.defaultBrandingInfoRepositoryProvider.get(), singletonCImpl.provideFeatureFlagsRepositoryProvider.get());
    }

    private GetLiveChatNotificationsCountUseCase getLiveChatNotificationsCountUseCase() {
      // The live-chat repository comes straight from a module factory, not from the scoped
      // live-chat client.
      return new GetLiveChatNotificationsCountUseCase(HighmarkCommonApplicationModule_Companion_ProvidesLiveChatRepositoryFactory.providesLiveChatRepository());
    }

    private GetNoLongerEffectiveDestinationsUseCase getNoLongerEffectiveDestinationsUseCase() {
      return new GetNoLongerEffectiveDestinationsUseCase(singletonCImpl.defaultBrandingInfoRepositoryProvider.get());
    }

    private GetPayYourPremiumTileUseCase getPayYourPremiumTileUseCase() {
      // Pairs the health-services repository with build configuration.
      return new GetPayYourPremiumTileUseCase(singletonCImpl.healthServicesRepository(), singletonCImpl.buildConfigProvider());
    }

    private GetUnreadMessageCountUseCase getUnreadMessageCountUseCase() {
      return new GetUnreadMessageCountUseCase(singletonCImpl.healthServicesRepository());
    }

    private GetUserCurrentRegionPlanNameUseCase getUserCurrentRegionPlanNameUseCase() {
      return new GetUserCurrentRegionPlanNameUseCase(singletonCImpl.defaultBrandingInfoRepositoryProvider.get());
    }

    private GetUserCurrentRegionUseCase getUserCurrentRegionUseCase() {
      return new GetUserCurrentRegionUseCase(singletonCImpl.defaultBrandingInfoRepositoryProvider.get());
    }

    private GetUserRegionsUseCase getUserRegionsUseCase() {
      // Adds the module's default locale, read when the use case is built, not when it runs.
      return new GetUserRegionsUseCase(singletonCImpl.defaultBrandingInfoRepositoryProvider.get(), HighmarkCommonApplicationModule_Companion_ProvideDefaultLocaleFactory.provideDefaultLocale());
    }

    private GetUsersAndBackgroundInfoUseCase getUsersAndBackgroundInfoUseCase() {
      return new GetUsersAndBackgroundInfoUseCase(singletonCImpl.healthServicesRepository());
    }

    private HandleAuthExternalSSOUseCase handleAuthExternalSSOUseCase() {
      // Three inputs: the SSO repository, the branding repository and a per-call Moshi adapter.
      return new HandleAuthExternalSSOUseCase(singletonCImpl.provideSSOServicesProvider.get(), singletonCImpl.defaultBrandingInfoRepositoryProvider.get(), HighmarkCommonApplicationModule_Companion_ProvideMoshiAdapterFactory.provideMoshiAdapter());
    }

    private HandleAuthInternalSSOFilesUseCase handleAuthInternalSSOFilesUseCase() {
      // Takes a cookie manager from a module factory together with the authenticator and feature
      // flags.
      return new HandleAuthInternalSSOFilesUseCase(HighmarkCommonApplicationModule_Companion_ProvideCookieManagerFactory.provideCookieManager(), singletonCImpl.auth0Authenticator(), singletonCImpl.provideFeatureFlagsRepositoryProvider.get());
    }

    private IsPushNotificationEnabledUseCase isPushNotificationEnabledUseCase() {
      // Combines the notification manager, the process lifecycle owner and this view model's own
      // lifecycle; it is the only consumer of viewModelLifecycle in this component.
      return new IsPushNotificationEnabledUseCase(singletonCImpl.notificationManagerCompat(), HighmarkCommonApplicationModule_Companion_ProvideProcessLifecycleOwner$highmark_prodReleaseFactory.provideProcessLifecycleOwner$highmark_prodRelease(), viewModelLifecycle);
    }

    private LoginNextScreenHelper loginNextScreenHelper() {
      // Built from the onboarding repository, itself new per call over scoped preferences, and
      // build configuration.
      return new LoginNextScreenHelper(singletonCImpl.defaultOnboardingRepository(), singletonCImpl.buildConfigProvider());
    }

    private MasonryHomeAnalytics masonryHomeAnalytics() {
      // Duplicate of the fragment helper. View models such as the e-bill bottom sheet get their
      // own analytics object rather than the fragment's.
      return new MasonryHomeAnalytics(singletonCImpl.analyticsTracker(), singletonCImpl.provideFeatureFlagsRepositoryProvider.get(), singletonCImpl.getBririBexUserStatusUseCaseProvider.get(), singletonCImpl.provideCommonServicesProvider.get());
    }

    private PostMarketingEmailCheckboxUseCase postMarketingEmailCheckboxUseCase() {
      return new PostMarketingEmailCheckboxUseCase(singletonCImpl.api());
    }

    private UpdateUserBackgroundInfoUseCase updateUserBackgroundInfoUseCase() {
      return new UpdateUserBackgroundInfoUseCase(singletonCImpl.healthServicesRepository());
    }

    private UpdateUserRegionUseCase updateUserRegionUseCase() {
      // Region updates need both the API client and the authenticator.
      return new UpdateUserRegionUseCase(singletonCImpl.api(), singletonCImpl.auth0Authenticator());
    }

    private WelcomeNotEligibleUseCase welcomeNotEligibleUseCase() {
      // Uses the scoped branding repository and build configuration.
      return new WelcomeNotEligibleUseCase(singletonCImpl.defaultBrandingInfoRepositoryProvider.get(), singletonCImpl.buildConfigProvider());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Assigns ids 0 to 30 in the same order as the cases in SwitchingProvider.get. A field given
      // the wrong id would build a different view model behind the unchecked cast, and the
      // mismatch would surface only as a ClassCastException where the result is used.
      this.aboutHighmarkViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.accountSetupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.authenticatedWebViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.backgroundInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.benefitsLinkOutDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.caseManagementCohortViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.claimsDetailBannerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.deleteAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.eBillBottomSheetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.ebillViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.highmarkNavHostViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.highmarkSupportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.highmarkWebViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.hsaMasonryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.legalDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.legalViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.logoutViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.masonryHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.masonryPwpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.multipleActivePlansViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.notificationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.permissionBiometricViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.permissionNotificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.regionBannerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.regionDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.softLogoutViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.welcomeEligibleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.welcomeNotEligibleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
    }

    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      // Empty: no view model here takes assisted arguments, so every class is served from the
      // provider map.
      return ImmutableMap.<String, Object>of();
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class names, and the raw Provider casts let typed providers sit
      // in a map of Provider<ViewModel>. Guava's builder throws IllegalArgumentException on
      // duplicate keys at build. Example: a request for LoginViewModel finds its key, gets
      // loginViewModelProvider, whose id 16 runs case 16 and builds the view model from ten
      // dependencies.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(31).put("life.league.sharedcommon.ui.menuitems.settings.about.AboutHighmarkViewModel", ((Provider) aboutHighmarkViewModelProvider)).put("life.league.sharedcommon.ui.foundation.account.AccountSetupViewModel", ((Provider) accountSetupViewModelProvider)).put("life.league.sharedcommon.ui.webview.authenticated.AuthenticatedWebViewViewModel", ((Provider) authenticatedWebViewViewModelProvider)).put("life.league.sharedcommon.ui.backgroundinfo.BackgroundInfoViewModel", ((Provider) backgroundInfoViewModelProvider)).put("life.league.sharedcommon.ui.widgets.linkoutmodal.BenefitsLinkOutDialogViewModel", ((Provider) benefitsLinkOutDialogViewModelProvider)).put("life.league.sharedcommon.masonry.widgets.caseManagement.CaseManagementCohortViewModel", ((Provider) caseManagementCohortViewModelProvider)).put("life.league.sharedcommon.masonry.widgets.claimsbanner.ClaimsDetailBannerViewModel", ((Provider) claimsDetailBannerViewModelProvider)).put("life.league.sharedcommon.ui.menuitems.settings.deleteaccount.DeleteAccountViewModel", ((Provider) deleteAccountViewModelProvider)).put("life.league.sharedcommon.masonry.widgets.ebill.EBillBottomSheetViewModel", ((Provider) eBillBottomSheetViewModelProvider)).put("life.league.sharedcommon.masonry.widgets.ebill.EbillViewModel", ((Provider) ebillViewModelProvider)).put("life.league.sharedcommon.ui.HighmarkNavHostViewModel", ((Provider) highmarkNavHostViewModelProvider)).put("life.league.sharedcommon.ui.menuitems.support.HighmarkSupportViewModel", ((Provider) highmarkSupportViewModelProvider)).put("life.league.sharedcommon.ui.webview.simple.HighmarkWebViewViewModel", ((Provider) highmarkWebViewViewModelProvider)).put("life.league.sharedcommon.masonry.hsa.HsaMasonryViewModel", ((Provider) hsaMasonryViewModelProvider)).put("life.league.sharedcommon.features.legal.details.LegalDetailsViewModel", ((Provider) legalDetailsViewModelProvider)).put("life.league.sharedcommon.features.legal.LegalViewModel", ((Provider) legalViewModelProvider)).put("life.league.sharedcommon.ui.foundation.login.LoginViewModel", ((Provider) loginViewModelProvider)).put("life.league.sharedcommon.ui.foundation.logout.LogoutViewModel", ((Provider) logoutViewModelProvider)).put("life.league.sharedcommon.masonry.home.MasonryHomeViewModel", ((Provider) masonryHomeViewModelProvider)).put("life.league.sharedcommon.masonry.pwp.MasonryPwpViewModel", ((Provider) masonryPwpViewModelProvider)).put("life.league.sharedcommon.masonry.widgets.region.benefitsext.MultipleActivePlansViewModel", ((Provider) multipleActivePlansViewModelProvider)).put("life.league.sharedcommon.ui.menuitems.settings.notifications.NotificationsViewModel", ((Provider) notificationsViewModelProvider)).put("life.league.sharedcommon.ui.foundation.permissions.biometrics.PermissionBiometricViewModel", ((Provider) permissionBiometricViewModelProvider)).put("life.league.sharedcommon.ui.foundation.permissions.notification.PermissionNotificationViewModel", ((Provider) permissionNotificationViewModelProvider)).put("life.league.sharedcommon.masonry.widgets.region.RegionBannerViewModel", ((Provider) regionBannerViewModelProvider)).put("life.league.sharedcommon.ui.widgets.regionmodal.RegionDialogViewModel", ((Provider) regionDialogViewModelProvider)).put("life.league.sharedcommon.ui.menuitems.settings.SettingsViewModel", ((Provider) settingsViewModelProvider)).put("life.league.sharedcommon.ui.widgets.regionmodal.softlogout.SoftLogoutViewModel", ((Provider) softLogoutViewModelProvider)).put("life.league.sharedcommon.ui.foundation.splash.SplashViewModel", ((Provider) splashViewModelProvider)).put("life.league.sharedcommon.ui.foundation.welcome.eligible.WelcomeEligibleViewModel", ((Provider) welcomeEligibleViewModelProvider)).put("life.league.sharedcommon.ui.foundation.welcome.noteligible.WelcomeNotEligibleViewModel", ((Provider) welcomeNotEligibleViewModelProvider)).build();
    }

    /**
     * Each case builds one view model from a mix of singleton bindings and the per-call use-case
     * helpers of viewModelCImpl; nothing is memoized, so two gets give two instances.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Matches a case below; ViewModelCImpl.initialize assigns 0 through 30.
       */
      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // life.league.sharedcommon.ui.menuitems.settings.about.AboutHighmarkViewModel 
          // Case 0 needs only the branding use case, built fresh for this view model.
          return (T) new AboutHighmarkViewModel(viewModelCImpl.fetchUserBrandingUseCase());

          case 1: // life.league.sharedcommon.ui.foundation.account.AccountSetupViewModel 
          // Reads savedStateHandle straight from the owning ViewModelCImpl, as many cases below
          // do, and mixes two per-call use cases with the scoped user-info repository.
          return (T) new AccountSetupViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.accountSetupNextScreenHelper(), singletonCImpl.defaultUserInfoRepositoryProvider.get(), viewModelCImpl.getHasUserAcceptedTermsAndConditionUseCase(), viewModelCImpl.postMarketingEmailCheckboxUseCase());

          case 2: // life.league.sharedcommon.ui.webview.authenticated.AuthenticatedWebViewViewModel 
          // Eight dependencies, including four per-call SSO and credential use cases; the MFA
          // directions come from an application module factory.
          return (T) new AuthenticatedWebViewViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideSSOServicesProvider.get(), singletonCImpl.getStringProvider(), IELApplicationModule_ProvideMfaNextDirectionsFactory.provideMfaNextDirections(), viewModelCImpl.handleAuthInternalSSOFilesUseCase(), viewModelCImpl.getAlegeusCredentialsUseCase(), viewModelCImpl.getKyruusCredentialsUseCase(), viewModelCImpl.handleAuthExternalSSOUseCase());

          case 3: // life.league.sharedcommon.ui.backgroundinfo.BackgroundInfoViewModel 
          // The dependent-selection use case takes no arguments and is constructed directly.
          return (T) new BackgroundInfoViewModel(viewModelCImpl.getUsersAndBackgroundInfoUseCase(), viewModelCImpl.updateUserBackgroundInfoUseCase(), new UpdateDependentUserSelectionsUseCase());

          case 4: // life.league.sharedcommon.ui.widgets.linkoutmodal.BenefitsLinkOutDialogViewModel 
          // Depends only on its saved state.
          return (T) new BenefitsLinkOutDialogViewModel(viewModelCImpl.savedStateHandle);

          case 5: // life.league.sharedcommon.masonry.widgets.caseManagement.CaseManagementCohortViewModel 
          // Only the analytics tracker is passed in.
          return (T) new CaseManagementCohortViewModel(singletonCImpl.analyticsTracker());

          case 6: // life.league.sharedcommon.masonry.widgets.claimsbanner.ClaimsDetailBannerViewModel 
          return (T) new ClaimsDetailBannerViewModel(viewModelCImpl.getClaimsDisclaimerBannerUseCase());

          case 7: // life.league.sharedcommon.ui.menuitems.settings.deleteaccount.DeleteAccountViewModel 
          // A new argument-free DeleteAccountUseCase is made each time, paired with session
          // utilities.
          return (T) new DeleteAccountViewModel(new DeleteAccountUseCase(), singletonCImpl.sessionUtils());

          case 8: // life.league.sharedcommon.masonry.widgets.ebill.EBillBottomSheetViewModel 
          // Five inputs; the health-services repository is passed both directly and inside the
          // registration-status use case, from two separate factory calls.
          return (T) new EBillBottomSheetViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.healthServicesRepository(), viewModelCImpl.getEBillServiceRegistrationStatusUseCase(), singletonCImpl.highmarkCommonDrawables(), viewModelCImpl.masonryHomeAnalytics());

          case 9: // life.league.sharedcommon.masonry.widgets.ebill.EbillViewModel 
          // The tile use case combines health services and build configuration, next to drawables
          // and the tracker.
          return (T) new EbillViewModel(viewModelCImpl.getPayYourPremiumTileUseCase(), singletonCImpl.highmarkCommonDrawables(), singletonCImpl.analyticsTracker());

          case 10: // life.league.sharedcommon.ui.HighmarkNavHostViewModel 
          // Largest case, with eleven dependencies: feature flags, branding, message and chat
          // counts, chat eligibility, survey utilities, build configuration, no-longer-effective
          // destinations, benefit experience, analytics and case management.
          return (T) new HighmarkNavHostViewModel(singletonCImpl.provideFeatureFlagsRepositoryProvider.get(), viewModelCImpl.fetchUserBrandingUseCase(), viewModelCImpl.getUnreadMessageCountUseCase(), viewModelCImpl.getLiveChatNotificationsCountUseCase(), viewModelCImpl.getLiveChatEligibilityUseCase(), singletonCImpl.qualtricsUtils(), singletonCImpl.buildConfigProvider(), viewModelCImpl.getNoLongerEffectiveDestinationsUseCase(), singletonCImpl.getMasonry2BenefitExperienceUseCase(), singletonCImpl.analyticsTracker(), viewModelCImpl.getCaseManagementInfoUseCase());

          case 11: // life.league.sharedcommon.ui.menuitems.support.HighmarkSupportViewModel 
          // Feature flags are its only dependency.
          return (T) new HighmarkSupportViewModel(singletonCImpl.provideFeatureFlagsRepositoryProvider.get());

          case 12: // life.league.sharedcommon.ui.webview.simple.HighmarkWebViewViewModel 
          return (T) new HighmarkWebViewViewModel(viewModelCImpl.savedStateHandle);

          case 13: // life.league.sharedcommon.masonry.hsa.HsaMasonryViewModel 
          // Only the health-services repository is passed in.
          return (T) new HsaMasonryViewModel(singletonCImpl.healthServicesRepository());

          case 14: // life.league.sharedcommon.features.legal.details.LegalDetailsViewModel 
          // The legal-details use case is built over the scoped API client.
          return (T) new LegalDetailsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.defaultGetLegalPageDetailsUseCase());

          case 15: // life.league.sharedcommon.features.legal.LegalViewModel 
          // Case 15 takes no dependencies.
          return (T) new LegalViewModel();

          case 16: // life.league.sharedcommon.ui.foundation.login.LoginViewModel 
          // Ten dependencies, including the scoped biometrics expiry store and user-info
          // repository; this is the case traced in the map comment above.
          return (T) new LoginViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.biometricsExpiryStoreProvider.get(), singletonCImpl.auth0Authenticator(), singletonCImpl.api(), singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.buildInfoUtils(), viewModelCImpl.fetchUserMFAEnrollmentUseCase(), viewModelCImpl.loginNextScreenHelper(), singletonCImpl.defaultUserInfoRepositoryProvider.get(), singletonCImpl.defaultPreLoginAnalyticsTracker());

          case 17: // life.league.sharedcommon.ui.foundation.logout.LogoutViewModel 
          return (T) new LogoutViewModel(viewModelCImpl.savedStateHandle);

          case 18: // life.league.sharedcommon.masonry.home.MasonryHomeViewModel 
          // The deep-link use case reads this view model's own saved state, so a link placed in
          // the handle reaches the home view model.
          return (T) new MasonryHomeViewModel(viewModelCImpl.extractHomeDeeplinkUseCase(), singletonCImpl.provideFeatureFlagsRepositoryProvider.get(), singletonCImpl.getMasonry2BenefitExperienceUseCase());

          case 19: // life.league.sharedcommon.masonry.pwp.MasonryPwpViewModel 
          return (T) new MasonryPwpViewModel(viewModelCImpl.savedStateHandle);

          case 20: // life.league.sharedcommon.masonry.widgets.region.benefitsext.MultipleActivePlansViewModel 
          // The dismiss and visibility-state use cases each get a new visibility repository, but
          // both are built over the one scoped SharedPreferences.
          return (T) new MultipleActivePlansViewModel(viewModelCImpl.getUserCurrentRegionPlanNameUseCase(), singletonCImpl.navigationRouter(), viewModelCImpl.dismissMultiplePlansDialogUseCase(), viewModelCImpl.getDialogVisibilityStateUseCase());

          case 21: // life.league.sharedcommon.ui.menuitems.settings.notifications.NotificationsViewModel 
          // The only case that pulls in isPushNotificationEnabledUseCase, and with it this
          // component's ViewModelLifecycle.
          return (T) new NotificationsViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.fetchMarketingEmailCheckboxUseCase(), viewModelCImpl.postMarketingEmailCheckboxUseCase(), viewModelCImpl.isPushNotificationEnabledUseCase());

          case 22: // life.league.sharedcommon.ui.foundation.permissions.biometrics.PermissionBiometricViewModel 
          // Authenticator plus onboarding repository; the latter is new per call.
          return (T) new PermissionBiometricViewModel(singletonCImpl.auth0Authenticator(), singletonCImpl.defaultOnboardingRepository());

          case 23: // life.league.sharedcommon.ui.foundation.permissions.notification.PermissionNotificationViewModel 
          return (T) new PermissionNotificationViewModel(singletonCImpl.auth0Authenticator());

          case 24: // life.league.sharedcommon.masonry.widgets.region.RegionBannerViewModel 
          // Shares the plan-name use case with case 20 but adds no dialog handling.
          return (T) new RegionBannerViewModel(viewModelCImpl.getUserCurrentRegionPlanNameUseCase(), singletonCImpl.navigationRouter());

          case 25: // life.league.sharedcommon.ui.widgets.regionmodal.RegionDialogViewModel 
          // Three region use cases and the saved state handle; the update use case needs the API
          // and authenticator.
          return (T) new RegionDialogViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.getUserRegionsUseCase(), viewModelCImpl.getUserCurrentRegionUseCase(), viewModelCImpl.updateUserRegionUseCase());

          case 26: // life.league.sharedcommon.ui.menuitems.settings.SettingsViewModel 
          // Six dependencies, including a settings-items provider that itself gathers five inputs.
          return (T) new SettingsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.sessionUtils(), singletonCImpl.auth0Authenticator(), singletonCImpl.highmarkSettingItemsProvider(), singletonCImpl.buildConfigProvider(), singletonCImpl.provideFeatureFlagsRepositoryProvider.get());

          case 27: // life.league.sharedcommon.ui.widgets.regionmodal.softlogout.SoftLogoutViewModel 
          // Uses the scoped branding repository directly, not a use case.
          return (T) new SoftLogoutViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.defaultBrandingInfoRepositoryProvider.get());

          case 28: // life.league.sharedcommon.ui.foundation.splash.SplashViewModel 
          // Startup view model: API, authenticator, onboarding repository and feature flags.
          return (T) new SplashViewModel(singletonCImpl.api(), singletonCImpl.auth0Authenticator(), singletonCImpl.defaultOnboardingRepository(), singletonCImpl.provideFeatureFlagsRepositoryProvider.get());

          case 29: // life.league.sharedcommon.ui.foundation.welcome.eligible.WelcomeEligibleViewModel 
          // Reuses the branding use case helper, which is constructed fresh for this instance.
          return (T) new WelcomeEligibleViewModel(viewModelCImpl.fetchUserBrandingUseCase(), singletonCImpl.defaultOnboardingRepository());

          case 30: // life.league.sharedcommon.ui.foundation.welcome.noteligible.WelcomeNotEligibleViewModel 
          // Combines its use case, string provider and pre-login analytics tracker.
          return (T) new WelcomeNotEligibleViewModel(viewModelCImpl.welcomeNotEligibleUseCase(), singletonCImpl.getStringProvider(), singletonCImpl.defaultPreLoginAnalyticsTracker());

          // Any id outside 0 to 30 ends here.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Survives activity recreation. It hands out activity builders and keeps one
   * ActivityRetainedLifecycle for all activities built beneath it.
   */
  public static final class ActivityRetainedCImpl extends IELApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Self-reference passed to builders and the SwitchingProvider, so children refer back to this
     * same retained component.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck makes the lifecycle a single instance per retained component, created on the
      // first get under a lock and reused for every later activity.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call yields a new builder tied to this retained component, so successive activity
      // instances share it.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the cached lifecycle; the first call here creates it.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * A single-case switch used only for the retained lifecycle.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Case 0 takes the lifecycle from the Hilt module with no inputs.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any id other than 0 throws.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component for Android services. It hangs directly off the singleton and injects the messaging
   * service declared below.
   */
  public static final class ServiceCImpl extends IELApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    @CanIgnoreReturnValue
    private HighmarkFirebaseMessagingService injectHighmarkFirebaseMessagingService2(
        HighmarkFirebaseMessagingService instance) {
      // The notifications object comes from an application module factory, called again on every
      // injection.
      HighmarkFirebaseMessagingService_MembersInjector.injectHighmarkCommonNotifications(instance, IELApplicationModule_ProvideSharedCommonNotificationsFactory.provideSharedCommonNotifications());
      HighmarkFirebaseMessagingService_MembersInjector.injectApi(instance, singletonCImpl.api());
      HighmarkFirebaseMessagingService_MembersInjector.injectBuildInfoUtils(instance, singletonCImpl.buildInfoUtils());
      return instance;
    }

    @Override
    public void injectHighmarkFirebaseMessagingService(
        HighmarkFirebaseMessagingService highmarkFirebaseMessagingService) {
      // Forwards to the private variant, which sets three members and returns the instance.
      injectHighmarkFirebaseMessagingService2(highmarkFirebaseMessagingService);
    }
  }

  /**
   * Root component. It holds the application context module and sixteen provider fields, and
   * exposes helpers that the child components call for app-wide objects; some helpers are cached
   * through providers, the rest recompute on every call.
   */
  public static final class SingletonCImpl extends IELApplication_HiltComponents.SingletonC {
    /**
     * Supplies the Context and Application that many helpers and switch cases read.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Self-reference passed to SwitchingProviders and child builders, so they can read this
     * component's fields when get runs.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Provider fields are assigned only in initialize, so a read before it finishes would see
     * null. Thirteen are DoubleCheck-scoped, giving one instance per graph created on first get;
     * the feature-flag, status use-case and user-repository providers are not scoped, so they
     * build on every get.
     */
    private Provider<DefaultBrandingInfoRepository> defaultBrandingInfoRepositoryProvider;

    private Provider<DefaultInAppReviewVisibilityRepository> defaultInAppReviewVisibilityRepositoryProvider;

    private Provider<DefaultUserInfoRepository> defaultUserInfoRepositoryProvider;

    private Provider<GetBririBexUserStatusUseCase> getBririBexUserStatusUseCaseProvider;

    private Provider<GDSCommonsTheme> provideIELThemeProvider;

    /**
     * Holds a DelegateFactory, so providers created before the real common-services provider can
     * still refer to it; many helpers below call get on it.
     */
    private Provider<LeagueCommonServices> provideCommonServicesProvider;

    private Provider<FeatureFlagsRepository> provideFeatureFlagsRepositoryProvider;

    /**
     * Scoped preferences shared by the onboarding, visibility and in-app review repositories.
     */
    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<HighmarkApi> provideHighmarkApiProvider;

    private Provider<AppUpdateManager> provideAppUpdateManagerFactoryProvider;

    private Provider<InAppUpdateHandler> inAppUpdateHandlerProvider;

    private Provider<SSORepository> provideSSOServicesProvider;

    private Provider<TokenRefresherService> provideTokenRefresherServicesProvider;

    private Provider<ValreVioLiveChatClient> provideValrevioLiveChatClientProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<BiometricsExpiryStore> biometricsExpiryStoreProvider;

    /**
     * The constructor stores the module before initialize runs, because several switch cases read
     * it when first resolved.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;

      initialize(applicationContextModuleParam);

    }

    /**
     * Uncached: the module factory runs on every call, and many helpers call it, so two callers
     * are not guaranteed the same object.
     */
    private BuildConfigProvider buildConfigProvider() {
      return IELApplicationModule_ProvideBuildConfigProviderFactory.provideBuildConfigProvider(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private DefaultLeagueSignOutListener defaultLeagueSignOutListener() {
      // New listener per call. It is passed to both the branding and the user-info repository when
      // each is constructed.
      return new DefaultLeagueSignOutListener(sessionUtils());
    }

    private UserBrandingApi userBrandingApi() {
      // Wraps the API client derived from common services; built only when the branding repository
      // is created.
      return new UserBrandingApi(api());
    }

    private NotificationManagerCompat notificationManagerCompat() {
      // Derived from the application context on each call; consumed by the push-enabled use case.
      return HighmarkCommonApplicationModule_Companion_ProvideNotificationManagerCompat$highmark_prodReleaseFactory.provideNotificationManagerCompat$highmark_prodRelease(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private SessionUtils sessionUtils() {
      // Like several helpers below, it derives its value from the common-services object through a
      // module factory on every call, while common services itself is created only once.
      return HighmarkCommonApplicationModule_Companion_ProvideSessionUtilsFactory.provideSessionUtils(provideCommonServicesProvider.get());
    }

    private NavigationRouter navigationRouter() {
      return HighmarkCommonApplicationModule_Companion_ProvideNavigationRouterFactory.provideNavigationRouter(provideCommonServicesProvider.get());
    }

    private SegmentAnalyticsTracker segmentAnalyticsTracker() {
      // The tracker comes from a factory fed only the application context, so building it does not
      // touch common services.
      return LeagueSdkModule_ProvidesSegmentTracker$iel_prodReleaseFactory.providesSegmentTracker$iel_prodRelease(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private HighmarkAnalyticsTracker highmarkAnalyticsTracker() {
      // Breaks the cycle with common services. Instead of calling get, it wraps the status
      // use-case and common-services providers in DoubleCheck.lazy, so neither is resolved until
      // the tracker first uses them. Resolving either eagerly would re-enter common-services case
      // 0 while it is still constructing.
      return new HighmarkAnalyticsTracker(segmentAnalyticsTracker(), DoubleCheck.lazy(getBririBexUserStatusUseCaseProvider), DoubleCheck.lazy(provideCommonServicesProvider));
    }

    private DevicesAdapter devicesAdapter() {
      // The adapter is derived from the application object; only the settings-items provider uses
      // it.
      return IELApplicationModule_ProvideDevicesAdapterFactory.provideDevicesAdapter(iELApplication());
    }

    private API api() {
      // The API client is read from common services on every call, and many use cases and view
      // models depend on it.
      return HighmarkCommonApplicationModule_Companion_ProvideApiFactory.provideApi(provideCommonServicesProvider.get());
    }

    private BuildInfoUtils buildInfoUtils() {
      return HighmarkCommonApplicationModule_Companion_ProvideBuildInfoUtilsFactory.provideBuildInfoUtils(provideCommonServicesProvider.get());
    }

    private EnvironmentUtils environmentUtils() {
      // Needed only by case 14, where it joins the HTTP client to build the API object.
      return HighmarkCommonApplicationModule_Companion_ProvideEnvironmentUtilsFactory.provideEnvironmentUtils(provideCommonServicesProvider.get());
    }

    private GetStringProvider getStringProvider() {
      // Built from the application context on each call; view models and the branding use case use
      // it for text.
      return HighmarkCommonApplicationModule_Companion_ProvideGetStringProvider$highmark_prodReleaseFactory.provideGetStringProvider$highmark_prodRelease(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private DefaultGetLegalPageDetailsUseCase defaultGetLegalPageDetailsUseCase() {
      // Uses the scoped API client, so every legal-details view model talks to the same client
      // instance.
      return new DefaultGetLegalPageDetailsUseCase(provideHighmarkApiProvider.get());
    }

    private DefaultPreLoginAnalyticsTracker defaultPreLoginAnalyticsTracker() {
      // Wraps the common-services analytics tracker, not the local tracker passed into common
      // services.
      return new DefaultPreLoginAnalyticsTracker(analyticsTracker());
    }

    private HighmarkSettingItemsProvider highmarkSettingItemsProvider() {
      // Gathers five inputs per call, including the devices adapter and the third-party insurance
      // use case, for the settings view model.
      return new HighmarkSettingItemsProvider(devicesAdapter(), auth0Authenticator(), getInsuranceAdministeredByThirdPartyUseCase(), buildConfigProvider(), navigationRouter());
    }

    private ValrevioChatInitializer valrevioChatInitializer() {
      // Needs the scoped token refresher, which on first use forces the SSO repository and common
      // services into existence.
      return new ValrevioChatInitializer(sessionUtils(), provideTokenRefresherServicesProvider.get());
    }

    private QualtricsUtils qualtricsUtils() {
      // Combines the application context with build configuration; both the survey initializer and
      // the chat lifecycle observer use it.
      return IELApplicationModule_ProvidesQualtricsUtilsFactory.providesQualtricsUtils(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), buildConfigProvider());
    }

    private HighmarkCommonDrawables highmarkCommonDrawables() {
      // Merges three drawable groups from module factories into one common drawables object,
      // rebuilt on every call.
      return IELApplicationModule_ProvideSharedCommonDrawablesFactory.provideSharedCommonDrawables(IELApplicationModule_ProvideSharedFoundationDrawablesFactory.provideSharedFoundationDrawables(), IELApplicationModule_ProvideSharedHomeDrawablesFactory.provideSharedHomeDrawables(), IELApplicationModule_ProvideSharedPwpDrawablesFactory.provideSharedPwpDrawables());
    }

    private IELApplication iELApplication() {
      // Takes the Application from the context module and passes it to an application module
      // factory. The devices, health-services and rewards helpers all start from this result.
      return IELApplicationModule_ProvideIELApplicationFactory.provideIELApplication(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    private GenesisTestTagInitializer genesisTestTagInitializer() {
      // Initializer that depends only on build configuration.
      return new GenesisTestTagInitializer(buildConfigProvider());
    }

    private FeatureFlagManagementInitializer featureFlagManagementInitializer() {
      return new FeatureFlagManagementInitializer(provideCommonServicesProvider.get());
    }

    private PostLoginWalkthroughResetter postLoginWalkthroughResetter() {
      // Needs session utilities, the onboarding repository and the authenticator, each resolved
      // when the initializer set is built.
      return new PostLoginWalkthroughResetter(sessionUtils(), defaultOnboardingRepository(), auth0Authenticator());
    }

    private ProvideBrandUbkProviderUseCase provideBrandUbkProviderUseCase() {
      // Wraps the scoped branding repository; only the initializer below uses it.
      return new ProvideBrandUbkProviderUseCase(defaultBrandingInfoRepositoryProvider.get());
    }

    private RegionUbkInterceptor regionUbkInterceptor() {
      // New interceptor per call over the scoped branding repository; the application receives one
      // through injection.
      return new RegionUbkInterceptor(defaultBrandingInfoRepositoryProvider.get());
    }

    private BenefitsRouteInterceptor benefitsRouteInterceptor() {
      // Uses getMasonry2BenefitExperienceUseCase, which receives the user-repository provider
      // rather than a repository. Building this interceptor inside common-services case 0
      // therefore does not resolve the user repository, which would need common services again.
      return new BenefitsRouteInterceptor(getMasonry2BenefitExperienceUseCase());
    }

    private GetMasonry2BenefitExperienceUseCase getMasonry2BenefitExperienceUseCase() {
      // Passes the Provider itself, not its result, so the user repository is looked up only when
      // the use case asks for it.
      return new GetMasonry2BenefitExperienceUseCase(provideUserRepositoryProvider);
    }

    private GetInsuranceAdministeredByThirdPartyUseCase getInsuranceAdministeredByThirdPartyUseCase(
        ) {
      // Built over the scoped branding repository whenever the settings-items provider is
      // assembled.
      return new GetInsuranceAdministeredByThirdPartyUseCase(defaultBrandingInfoRepositoryProvider.get());
    }

    private DefaultOnboardingRepository defaultOnboardingRepository() {
      // New repository per call over the one scoped SharedPreferences; login, splash, onboarding
      // and permission screens all reach it this way.
      return new DefaultOnboardingRepository(provideSharedPreferencesProvider.get());
    }

    private AnalyticsTracker analyticsTracker() {
      // Derived from common services on each call. This is the tracker most fragments and view
      // models receive.
      return HighmarkCommonApplicationModule_Companion_ProvideAnalyticsTrackerFactory.provideAnalyticsTracker(provideCommonServicesProvider.get());
    }

    private ReviewManager reviewManager() {
      // A fresh review manager per call from the application context; each review observer gets
      // its own.
      return HighmarkCommonApplicationModule_Companion_ProvidesReviewManagerFactory.providesReviewManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private GliaInitializer gliaInitializer() {
      return new GliaInitializer(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), buildConfigProvider());
    }

    private ApplicationConfigurationByFlavor applicationConfigurationByFlavor() {
      // Configuration chosen by build flavour, read through build configuration.
      return new ApplicationConfigurationByFlavor(buildConfigProvider());
    }

    private Set<ApplicationInitializer> setOfApplicationInitializer() {
      // Builds all thirteen initializers fresh on each call and returns them in an ImmutableSet,
      // which iterates in argument order and drops equal duplicates. The application receives this
      // set through injection, and one initializer is made with new and no arguments.
      return ImmutableSet.<ApplicationInitializer>of(gliaInitializer(), applicationConfigurationByFlavor(), postLoginWalkthroughResetter(), pushNotificationsInitializer(), new DynatraceInitializer(), featureFlagManagementInitializer(), genesisTestTagInitializer(), multipleActivePlansVisibilityResetter(), qualtricsInitializer(), valrevioInitializer(), healthNeedsPagesInitializer(), valrevioChatInitializer(), benefitsWalletSdkInitializer());
    }

    private OkHttpClient okHttpClient() {
      // The HTTP client comes from common services; only the scoped API client in case 14 uses it.
      return HighmarkCommonApplicationModule_Companion_ProvideHttpClientFactory.provideHttpClient(provideCommonServicesProvider.get());
    }

    private ValrevioInitializer valrevioInitializer() {
      // Combines common services, the application context and the brand provider use case.
      return new ValrevioInitializer(provideCommonServicesProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideBrandUbkProviderUseCase());
    }

    @Override
    public Auth0Authenticator auth0Authenticator() {
      // Public because the component interface exposes it. Each call obtains the authenticator
      // from the typed SDK view of common services, so every caller reaches it through the same
      // scoped object.
      return HighmarkCommonApplicationModule_Companion_ProvideAuthenticatorFactory.provideAuthenticator(leagueStandaloneSdkCommonServicesOfAuth0AuthenticatorAndHighmarkNavigation());
    }

    private PushNotificationsInitializer pushNotificationsInitializer() {
      // Gathers ten dependencies on each call; the coroutine scope, messaging instance and
      // notification utilities come from module factories called here.
      return new PushNotificationsInitializer(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), auth0Authenticator(), HighmarkCommonApplicationModule_Companion_ProvideCoroutineScopeFactory.provideCoroutineScope(), HighmarkCommonApplicationModule_Companion_ProvideFirebaseMessagingFactory.provideFirebaseMessaging(), HighmarkCommonApplicationModule_Companion_ProvideSalesForceUtilsFactory.provideSalesForceUtils(), api(), buildInfoUtils(), IELApplicationModule_ProvideSharedCommonNotificationsFactory.provideSharedCommonNotifications(), buildConfigProvider(), provideUserRepositoryProvider.get());
    }

    private HealthNeedsPagesInitializer healthNeedsPagesInitializer() {
      // Reads common services and the scoped branding repository.
      return new HealthNeedsPagesInitializer(provideCommonServicesProvider.get(), defaultBrandingInfoRepositoryProvider.get());
    }

    private MultipleActivePlansVisibilityResetter multipleActivePlansVisibilityResetter() {
      // Pairs session utilities with a new visibility repository over the scoped preferences.
      return new MultipleActivePlansVisibilityResetter(sessionUtils(), defaultMultipleActivePlansBannerVisibilityRepository());
    }

    private DefaultMultipleActivePlansBannerVisibilityRepository defaultMultipleActivePlansBannerVisibilityRepository(
        ) {
      return new DefaultMultipleActivePlansBannerVisibilityRepository(provideSharedPreferencesProvider.get());
    }

    private HealthServicesRepository healthServicesRepository() {
      // Obtained through an application module factory from the application object, on each call.
      return IELApplicationModule_ProvideHealthServicesRepositoryFactory.provideHealthServicesRepository(iELApplication());
    }

    private RewardsAdapter rewardsAdapter() {
      // The rewards adapter is derived from the application object; only the main activity
      // injection uses it.
      return IELApplicationModule_ProvideRewardsAdapterFactory.provideRewardsAdapter(iELApplication());
    }

    private QualtricsInitializer qualtricsInitializer() {
      // Combines a coroutine scope from a module factory with the survey utilities.
      return new QualtricsInitializer(HighmarkCommonApplicationModule_Companion_ProvideCoroutineScopeFactory.provideCoroutineScope(), qualtricsUtils());
    }

    private LeagueStandaloneSdkCommonServices<Auth0Authenticator, HighmarkNavigation> leagueStandaloneSdkCommonServicesOfAuth0AuthenticatorAndHighmarkNavigation(
        ) {
      // Turns the shared common-services object into the typed SDK view parameterised by
      // authenticator and navigation types; the application injection and auth0Authenticator()
      // both go through it.
      return LeagueSdkModule_ProvideLeagueCommonServicesFactory.provideLeagueCommonServices(provideCommonServicesProvider.get());
    }

    private LeagueCommonData leagueCommonData() {
      // Derived from common services per call; only the pay-with-points fragment reads it.
      return HighmarkCommonApplicationModule_Companion_ProvideCommonDataFactory.provideCommonData(provideCommonServicesProvider.get());
    }

    private BenefitsWalletSdkInitializer benefitsWalletSdkInitializer() {
      // Needs the scoped theme, which is the same instance passed into common services in case 0.
      return new BenefitsWalletSdkInitializer(provideCommonServicesProvider.get(), provideIELThemeProvider.get());
    }

    /**
     * Order matters for the cycle around common services. The DelegateFactory placeholder is
     * stored first, every provider that reaches it is created, and only then is the real
     * DoubleCheck-wrapped case 0 set as its delegate. A get on the placeholder before setDelegate
     * throws IllegalStateException, so nothing here calls get; SwitchingProviders read fields only
     * when get runs.
     */
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // The theme is made ready first; case 0 reads it on the first get of common services.
      this.provideIELThemeProvider = DoubleCheck.provider(new SwitchingProvider<GDSCommonsTheme>(singletonCImpl, 1));
      this.provideCommonServicesProvider = new DelegateFactory<>();
      // Left unscoped, so each get reruns the module factory; case 0 receives it only as a lazy
      // handle.
      this.provideFeatureFlagsRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 2);
      this.defaultBrandingInfoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DefaultBrandingInfoRepository>(singletonCImpl, 4));
      this.getBririBexUserStatusUseCaseProvider = new SwitchingProvider<>(singletonCImpl, 3);
      this.provideUserRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 5);
      // setDelegate may be called only once per DelegateFactory; a second call throws. From here
      // on, a get on the placeholder resolves case 0 once and caches the result.
      DelegateFactory.setDelegate(provideCommonServicesProvider, DoubleCheck.provider(new SwitchingProvider<LeagueCommonServices>(singletonCImpl, 0)));
      this.provideSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 6));
      // The SSO repository (id 8) is stored before the token refresher (id 7) that depends on it.
      // The ids need not follow assignment order; each only selects its switch case.
      this.provideSSOServicesProvider = DoubleCheck.provider(new SwitchingProvider<SSORepository>(singletonCImpl, 8));
      this.provideTokenRefresherServicesProvider = DoubleCheck.provider(new SwitchingProvider<TokenRefresherService>(singletonCImpl, 7));
      this.provideValrevioLiveChatClientProvider = DoubleCheck.provider(new SwitchingProvider<ValreVioLiveChatClient>(singletonCImpl, 9));
      this.defaultInAppReviewVisibilityRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DefaultInAppReviewVisibilityRepository>(singletonCImpl, 10));
      // The update manager (id 12) is assigned before the handler (id 11), which reads it when the
      // handler is first created.
      this.provideAppUpdateManagerFactoryProvider = DoubleCheck.provider(new SwitchingProvider<AppUpdateManager>(singletonCImpl, 12));
      this.inAppUpdateHandlerProvider = DoubleCheck.provider(new SwitchingProvider<InAppUpdateHandler>(singletonCImpl, 11));
      this.defaultUserInfoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DefaultUserInfoRepository>(singletonCImpl, 13));
      this.provideHighmarkApiProvider = DoubleCheck.provider(new SwitchingProvider<HighmarkApi>(singletonCImpl, 14));
      // The last provider; after this line every field the switch cases read is non-null.
      this.biometricsExpiryStoreProvider = DoubleCheck.provider(new SwitchingProvider<BiometricsExpiryStore>(singletonCImpl, 15));
    }

    @CanIgnoreReturnValue
    private IELApplication injectIELApplication2(IELApplication instance) {
      IELApplication_MembersInjector.injectCommonServices(instance, leagueStandaloneSdkCommonServicesOfAuth0AuthenticatorAndHighmarkNavigation());
      // Resolving the initializer set touches much of the singleton graph, including the branding
      // repository, shared preferences, token refresher and SSO repository.
      IELApplication_MembersInjector.injectAppInitializers(instance, setOfApplicationInitializer());
      // Returns the scoped theme, the same object common services received.
      IELApplication_MembersInjector.injectTheme(instance, provideIELThemeProvider.get());
      IELApplication_MembersInjector.injectUbkInterceptor(instance, regionUbkInterceptor());
      IELApplication_MembersInjector.injectFeatureFlagsRepository(instance, provideFeatureFlagsRepositoryProvider.get());
      IELApplication_MembersInjector.injectTokenRefresherService(instance, provideTokenRefresherServicesProvider.get());
      IELApplication_MembersInjector.injectSsoRepository(instance, provideSSOServicesProvider.get());
      // The live-chat client needs the token refresher and common services; both already exist by
      // this point.
      IELApplication_MembersInjector.injectValreVioLiveChatClient(instance, provideValrevioLiveChatClientProvider.get());
      return instance;
    }

    @Override
    public void injectIELApplication(IELApplication iELApplication) {
      injectIELApplication2(iELApplication);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // No contributions to this Hilt multibinding, so Hilt's default fragment-context behaviour
      // applies.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public DownloadManager getDownloadManager() {
      // Uncached, so each fragment download receiver triggers a new factory call with the
      // application context.
      return HighmarkCommonApplicationModule_Companion_ProvideDownloadManagerFactory.provideDownloadManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new builder, so every retained component gets its own lifecycle
      // instance.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Sixteen cases, ids 0 to 15, one for each singleton provider field. The singleton's fields
     * are read through singletonCImpl when get runs, not when the provider is constructed.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // life.league.core.commonservices.LeagueCommonServices 
          // Case 0 builds common services from the context, the scoped theme, a lazy feature-flag
          // handle, the analytics tracker and the route interceptor. The flags stay lazy because
          // case 2 itself calls provideCommonServicesProvider.get(), which would re-enter this
          // case before it returns.
          return (T) LeagueSdkModule_ProvideCommonServicesFactory.provideCommonServices(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideIELThemeProvider.get(), DoubleCheck.lazy(singletonCImpl.provideFeatureFlagsRepositoryProvider), singletonCImpl.highmarkAnalyticsTracker(), singletonCImpl.benefitsRouteInterceptor());

          case 1: // life.league.genesis.commons.theme.GDSCommonsTheme 
          // The theme takes no inputs, so it can safely be resolved first.
          return (T) LeagueSdkModule_ProvideIELThemeFactory.provideIELTheme();

          case 2: // life.league.core.featureflags.FeatureFlagsRepository 
          // Unscoped: each get calls the module factory again with the shared common services.
          return (T) HighmarkCommonApplicationModule_Companion_ProvideFeatureFlagsRepositoryFactory.provideFeatureFlagsRepository(singletonCImpl.provideCommonServicesProvider.get());

          case 3: // life.league.sharedcommon.domain.usecase.GetBririBexUserStatusUseCase 
          // Unscoped: each get builds a new use case from the scoped branding repository and the
          // authenticator.
          return (T) new GetBririBexUserStatusUseCase(singletonCImpl.defaultBrandingInfoRepositoryProvider.get(), singletonCImpl.auth0Authenticator());

          case 4: // life.league.sharedcommon.data.brandinginfo.DefaultBrandingInfoRepository 
          // Scoped through DoubleCheck. Building it resolves api() and sessionUtils(), both of
          // which need common services, so it cannot be created while case 0 is still running.
          return (T) new DefaultBrandingInfoRepository(singletonCImpl.userBrandingApi(), singletonCImpl.defaultLeagueSignOutListener());

          case 5: // life.league.core.repository.UserRepository 
          // Unscoped: the module factory reruns with common services on every get, including each
          // time a benefit-experience use case asks for it.
          return (T) HighmarkCommonApplicationModule_Companion_ProvideUserRepositoryFactory.provideUserRepository(singletonCImpl.provideCommonServicesProvider.get());

          case 6: // android.content.SharedPreferences 
          // Preferences depend on the context and build configuration; the result is cached for
          // the whole graph.
          return (T) IELApplicationModule_ProvideSharedPreferencesFactory.provideSharedPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.buildConfigProvider());

          case 7: // life.league.healthservices.service.TokenRefresherService 
          // Depends on the SSO repository, so the first get of the token refresher also creates
          // the SSO repository and, through it, common services.
          return (T) HighmarkCommonApplicationModule_Companion_ProvideTokenRefresherServicesFactory.provideTokenRefresherServices(singletonCImpl.provideSSOServicesProvider.get());

          case 8: // life.league.ssoutil.repository.SSORepository 
          // The SSO repository is taken from common services, then cached by DoubleCheck.
          return (T) HighmarkCommonApplicationModule_Companion_ProvideSSOServicesFactory.provideSSOServices(singletonCImpl.provideCommonServicesProvider.get());

          case 9: // live.league.livechat.valrevio.ValreVioLiveChatClient 
          // The live-chat client needs the scoped token refresher and common services; once built,
          // it is cached.
          return (T) HighmarkCommonApplicationModule_Companion_ProvideValrevioLiveChatClientFactory.provideValrevioLiveChatClient(singletonCImpl.provideTokenRefresherServicesProvider.get(), singletonCImpl.provideCommonServicesProvider.get());

          case 10: // life.league.sharedcommon.features.appreview.DefaultInAppReviewVisibilityRepository 
          // One visibility repository for the whole app, over the scoped preferences.
          return (T) new DefaultInAppReviewVisibilityRepository(singletonCImpl.provideSharedPreferencesProvider.get());

          case 11: // life.league.sharedcommon.features.appupdate.InAppUpdateHandler 
          // The AppUpdateManager comes from scoped case 12, so the handler and anything else that
          // uses that provider share one manager.
          return (T) new InAppUpdateHandler(singletonCImpl.provideAppUpdateManagerFactoryProvider.get(), singletonCImpl.provideFeatureFlagsRepositoryProvider.get(), HighmarkCommonApplicationModule_Companion_ProvideBackgroundCoroutineDispatcherFactory.provideBackgroundCoroutineDispatcher());

          case 12: // com.google.android.play.core.appupdate.AppUpdateManager 
          // Created from the application context; DoubleCheck caches it.
          return (T) HighmarkCommonApplicationModule_Companion_ProvideAppUpdateManagerFactoryFactory.provideAppUpdateManagerFactory(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 13: // life.league.sharedcommon.data.user.DefaultUserInfoRepository 
          // Combines the unscoped user repository with a new sign-out listener; the repository is
          // then cached.
          return (T) new DefaultUserInfoRepository(singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.defaultLeagueSignOutListener());

          case 14: // life.league.sharedcommon.data.api.HighmarkApi 
          // The HTTP client and environment utilities both come from common services; the
          // resulting API object is scoped.
          return (T) HighmarkCommonApplicationModule_Companion_ProvideHighmarkApiFactory.provideHighmarkApi(singletonCImpl.okHttpClient(), singletonCImpl.environmentUtils());

          case 15: // life.league.sharedcommon.ui.foundation.login.store.BiometricsExpiryStore 
          // The expiry store wraps the authenticator and is cached, so every login view model
          // shares it.
          return (T) new BiometricsExpiryStore(singletonCImpl.auth0Authenticator());

          // Reached only when a field was given an id without a case.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
