/*
 * Fills the eight injectable fields of IELApplication from eight Dagger providers. The constructor
 * or the static create method stores one Provider per field. injectMembers then calls get on each
 * provider in a fixed order and hands each result to the matching static inject method, which
 * assigns that one field. The static inject methods can also be called on their own to set a
 * single field without going through a provider. The stored providers are the only state, so each
 * injectMembers call asks every provider again, and whether that yields a new or a reused object
 * depends on the provider.
 */
package life.league.iel.application;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import java.util.Set;

import javax.inject.Provider;

import life.league.authentication.auth0.Auth0Authenticator;
import life.league.core.featureflags.FeatureFlagsRepository;
import life.league.core.standalonesdk.LeagueStandaloneSdkCommonServices;
import life.league.genesis.commons.theme.GDSCommonsTheme;
import life.league.healthservices.service.TokenRefresherService;
import life.league.sharedcommon.application.ApplicationInitializer;
import life.league.sharedcommon.application.HighmarkNavigation;
import life.league.sharedcommon.networking.RegionUbkInterceptor;
import life.league.ssoutil.repository.SSORepository;

import live.league.livechat.valrevio.ValreVioLiveChatClient;

/**
 * QualifierMetadata with no values records that none of the injected fields is marked with a
 * qualifier annotation.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class IELApplication_MembersInjector implements MembersInjector<IELApplication> {
  // Supplies the common services object typed with Auth0Authenticator and HighmarkNavigation,
  // which ends up in IELApplication.commonServices.
  private final Provider<LeagueStandaloneSdkCommonServices<Auth0Authenticator, HighmarkNavigation>> commonServicesProvider;

  // Supplies the whole set of ApplicationInitializer objects as one value, which is assigned as a
  // single reference rather than element by element.
  private final Provider<Set<ApplicationInitializer>> appInitializersProvider;

  private final Provider<GDSCommonsTheme> themeProvider;

  private final Provider<RegionUbkInterceptor> ubkInterceptorProvider;

  private final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  private final Provider<TokenRefresherService> tokenRefresherServiceProvider;

  private final Provider<SSORepository> ssoRepositoryProvider;

  private final Provider<ValreVioLiveChatClient> valreVioLiveChatClientProvider;

  // Only keeps the providers and calls none of them, so nothing is built until injectMembers runs.
  public IELApplication_MembersInjector(
      Provider<LeagueStandaloneSdkCommonServices<Auth0Authenticator, HighmarkNavigation>> commonServicesProvider,
      Provider<Set<ApplicationInitializer>> appInitializersProvider,
      Provider<GDSCommonsTheme> themeProvider, Provider<RegionUbkInterceptor> ubkInterceptorProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<TokenRefresherService> tokenRefresherServiceProvider,
      Provider<SSORepository> ssoRepositoryProvider,
      Provider<ValreVioLiveChatClient> valreVioLiveChatClientProvider) {
    this.commonServicesProvider = commonServicesProvider;
    this.appInitializersProvider = appInitializersProvider;
    this.themeProvider = themeProvider;
    this.ubkInterceptorProvider = ubkInterceptorProvider;
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
    this.tokenRefresherServiceProvider = tokenRefresherServiceProvider;
    this.ssoRepositoryProvider = ssoRepositoryProvider;
    this.valreVioLiveChatClientProvider = valreVioLiveChatClientProvider;
  }

  // Matches the constructor argument for argument and adds no caching, so each call returns a new
  // injector.
  public static MembersInjector<IELApplication> create(
      Provider<LeagueStandaloneSdkCommonServices<Auth0Authenticator, HighmarkNavigation>> commonServicesProvider,
      Provider<Set<ApplicationInitializer>> appInitializersProvider,
      Provider<GDSCommonsTheme> themeProvider, Provider<RegionUbkInterceptor> ubkInterceptorProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<TokenRefresherService> tokenRefresherServiceProvider,
      Provider<SSORepository> ssoRepositoryProvider,
      Provider<ValreVioLiveChatClient> valreVioLiveChatClientProvider) {
    return new IELApplication_MembersInjector(commonServicesProvider, appInitializersProvider, themeProvider, ubkInterceptorProvider, featureFlagsRepositoryProvider, tokenRefresherServiceProvider, ssoRepositoryProvider, valreVioLiveChatClientProvider);
  }

  // A null instance fails with a NullPointerException at the first assignment, after
  // commonServicesProvider.get has already run.
  @Override
  public void injectMembers(IELApplication instance) {
    // Providers are read once per call in field declaration order; if one get throws, the fields
    // before it are already assigned and the ones after it stay unset.
    injectCommonServices(instance, commonServicesProvider.get());
    injectAppInitializers(instance, appInitializersProvider.get());
    injectTheme(instance, themeProvider.get());
    injectUbkInterceptor(instance, ubkInterceptorProvider.get());
    injectFeatureFlagsRepository(instance, featureFlagsRepositoryProvider.get());
    injectTokenRefresherService(instance, tokenRefresherServiceProvider.get());
    injectSsoRepository(instance, ssoRepositoryProvider.get());
    injectValreVioLiveChatClient(instance, valreVioLiveChatClientProvider.get());
  }

  // The annotation ties this method to the exact field it writes, IELApplication.commonServices.
  @InjectedFieldSignature("life.league.iel.application.IELApplication.commonServices")
  public static void injectCommonServices(IELApplication instance,
      LeagueStandaloneSdkCommonServices<Auth0Authenticator, HighmarkNavigation> commonServices) {
    // The field is written directly, so it must be visible from this package and not private; a
    // null value is stored without any check.
    instance.commonServices = commonServices;
  }

  @InjectedFieldSignature("life.league.iel.application.IELApplication.appInitializers")
  public static void injectAppInitializers(IELApplication instance,
      Set<ApplicationInitializer> appInitializers) {
    // The set reference itself is stored, so later changes made to that same set object show
    // through the field.
    instance.appInitializers = appInitializers;
  }

  @InjectedFieldSignature("life.league.iel.application.IELApplication.theme")
  public static void injectTheme(IELApplication instance, GDSCommonsTheme theme) {
    instance.theme = theme;
  }

  @InjectedFieldSignature("life.league.iel.application.IELApplication.ubkInterceptor")
  public static void injectUbkInterceptor(IELApplication instance,
      RegionUbkInterceptor ubkInterceptor) {
    instance.ubkInterceptor = ubkInterceptor;
  }

  @InjectedFieldSignature("life.league.iel.application.IELApplication.featureFlagsRepository")
  public static void injectFeatureFlagsRepository(IELApplication instance,
      FeatureFlagsRepository featureFlagsRepository) {
    instance.featureFlagsRepository = featureFlagsRepository;
  }

  @InjectedFieldSignature("life.league.iel.application.IELApplication.tokenRefresherService")
  public static void injectTokenRefresherService(IELApplication instance,
      TokenRefresherService tokenRefresherService) {
    instance.tokenRefresherService = tokenRefresherService;
  }

  @InjectedFieldSignature("life.league.iel.application.IELApplication.ssoRepository")
  public static void injectSsoRepository(IELApplication instance, SSORepository ssoRepository) {
    instance.ssoRepository = ssoRepository;
  }

  @InjectedFieldSignature("life.league.iel.application.IELApplication.valreVioLiveChatClient")
  public static void injectValreVioLiveChatClient(IELApplication instance,
      ValreVioLiveChatClient valreVioLiveChatClient) {
    instance.valreVioLiveChatClient = valreVioLiveChatClient;
  }
}
