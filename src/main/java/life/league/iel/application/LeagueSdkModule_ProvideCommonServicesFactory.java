/*
 * Builds a LeagueCommonServices by taking a context, a theme, an analytics tracker and a route
 * interceptor from their providers. It passes these, together with a lazily wrapped feature flag
 * repository, to LeagueSdkModule.INSTANCE.provideCommonServices. The instance get resolves the
 * providers and delegates to the static provideCommonServices, which rejects a null result. The
 * Singleton scope is only declared in metadata; this factory makes a new call to the module on
 * every get, so any single-instance caching happens outside this class.
 */
package life.league.iel.application;

import android.content.Context;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.core.commonservices.LeagueCommonServices;
import life.league.core.featureflags.FeatureFlagsRepository;
import life.league.genesis.commons.theme.GDSCommonsTheme;
import life.league.sharedcommon.analytics.HighmarkAnalyticsTracker;
import life.league.sharedcommon.interceptor.BenefitsRouteInterceptor;

/**
 * The ApplicationContext qualifier metadata marks the Context input as the application context,
 * not just any Context binding.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LeagueSdkModule_ProvideCommonServicesFactory implements Factory<LeagueCommonServices> {
  private final Provider<Context> contextProvider;

  private final Provider<GDSCommonsTheme> ielThemeProvider;

  private final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  private final Provider<HighmarkAnalyticsTracker> highmarkAnalyticsTrackerProvider;

  private final Provider<BenefitsRouteInterceptor> benefitsRouteInterceptorProvider;

  public LeagueSdkModule_ProvideCommonServicesFactory(Provider<Context> contextProvider,
      Provider<GDSCommonsTheme> ielThemeProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<HighmarkAnalyticsTracker> highmarkAnalyticsTrackerProvider,
      Provider<BenefitsRouteInterceptor> benefitsRouteInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.ielThemeProvider = ielThemeProvider;
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
    this.highmarkAnalyticsTrackerProvider = highmarkAnalyticsTrackerProvider;
    this.benefitsRouteInterceptorProvider = benefitsRouteInterceptorProvider;
  }

  @Override
  public LeagueCommonServices get() {
    // Unlike the other inputs, the feature flag repository is not built here: DoubleCheck.lazy
    // wraps its provider, so the first get on the Lazy builds it and later calls reuse that
    // object.
    return provideCommonServices(contextProvider.get(), ielThemeProvider.get(), DoubleCheck.lazy(featureFlagsRepositoryProvider), highmarkAnalyticsTrackerProvider.get(), benefitsRouteInterceptorProvider.get());
  }

  public static LeagueSdkModule_ProvideCommonServicesFactory create(
      Provider<Context> contextProvider, Provider<GDSCommonsTheme> ielThemeProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<HighmarkAnalyticsTracker> highmarkAnalyticsTrackerProvider,
      Provider<BenefitsRouteInterceptor> benefitsRouteInterceptorProvider) {
    return new LeagueSdkModule_ProvideCommonServicesFactory(contextProvider, ielThemeProvider, featureFlagsRepositoryProvider, highmarkAnalyticsTrackerProvider, benefitsRouteInterceptorProvider);
  }

  public static LeagueCommonServices provideCommonServices(Context context,
      GDSCommonsTheme ielTheme, Lazy<FeatureFlagsRepository> featureFlagsRepository,
      HighmarkAnalyticsTracker highmarkAnalyticsTracker,
      BenefitsRouteInterceptor benefitsRouteInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // LeagueCommonServices is never handed out.
    return Preconditions.checkNotNullFromProvides(LeagueSdkModule.INSTANCE.provideCommonServices(context, ielTheme, featureFlagsRepository, highmarkAnalyticsTracker, benefitsRouteInterceptor));
  }
}
