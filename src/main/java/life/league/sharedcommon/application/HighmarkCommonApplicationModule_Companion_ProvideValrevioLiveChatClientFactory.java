/*
 * Dagger factory for the ValreVioLiveChatClient, the only one here with two inputs: a
 * TokenRefresherService and LeagueCommonServices. get resolves both providers and passes them to
 * the static provideValrevioLiveChatClient. That method delegates to
 * HighmarkCommonApplicationModule.Companion and rejects a null client. The metadata records a
 * Singleton scope.
 */
package life.league.sharedcommon.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.core.commonservices.LeagueCommonServices;
import life.league.healthservices.service.TokenRefresherService;

import live.league.livechat.valrevio.ValreVioLiveChatClient;

/**
 * Singleton is only recorded here; get builds through the module each time, so sharing one client
 * depends on the wrapper around this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HighmarkCommonApplicationModule_Companion_ProvideValrevioLiveChatClientFactory implements Factory<ValreVioLiveChatClient> {
  private final Provider<TokenRefresherService> tokenRefresherServiceProvider;

  private final Provider<LeagueCommonServices> leagueCommonServicesProvider;

  public HighmarkCommonApplicationModule_Companion_ProvideValrevioLiveChatClientFactory(
      Provider<TokenRefresherService> tokenRefresherServiceProvider,
      Provider<LeagueCommonServices> leagueCommonServicesProvider) {
    this.tokenRefresherServiceProvider = tokenRefresherServiceProvider;
    this.leagueCommonServicesProvider = leagueCommonServicesProvider;
  }

  @Override
  public ValreVioLiveChatClient get() {
    // The token refresher is resolved before the services, matching the argument order of the
    // module method; swapping them would not compile, since the types differ.
    return provideValrevioLiveChatClient(tokenRefresherServiceProvider.get(), leagueCommonServicesProvider.get());
  }

  public static HighmarkCommonApplicationModule_Companion_ProvideValrevioLiveChatClientFactory create(
      Provider<TokenRefresherService> tokenRefresherServiceProvider,
      Provider<LeagueCommonServices> leagueCommonServicesProvider) {
    // Both providers must be supplied in this order, mirroring the constructor.
    return new HighmarkCommonApplicationModule_Companion_ProvideValrevioLiveChatClientFactory(tokenRefresherServiceProvider, leagueCommonServicesProvider);
  }

  public static ValreVioLiveChatClient provideValrevioLiveChatClient(
      TokenRefresherService tokenRefresherService, LeagueCommonServices leagueCommonServices) {
    return Preconditions.checkNotNullFromProvides(HighmarkCommonApplicationModule.Companion.provideValrevioLiveChatClient(tokenRefresherService, leagueCommonServices));
  }
}
