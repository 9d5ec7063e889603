/*
 * Builds a TokenRefresherService for Dagger by passing an SSORepository to the companion provider
 * of HighmarkCommonApplicationModule. The component calls create once with a repository provider,
 * then calls get for each request. At that moment get resolves the repository and sends it through
 * the static method, which refuses a null result. The Singleton scope metadata leaves caching to
 * the component, so this factory keeps no instance.
 */
package life.league.sharedcommon.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.healthservices.service.TokenRefresherService;
import life.league.ssoutil.repository.SSORepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HighmarkCommonApplicationModule_Companion_ProvideTokenRefresherServicesFactory implements Factory<TokenRefresherService> {
  private final Provider<SSORepository> ssoRepositoryProvider;

  public HighmarkCommonApplicationModule_Companion_ProvideTokenRefresherServicesFactory(
      Provider<SSORepository> ssoRepositoryProvider) {
    this.ssoRepositoryProvider = ssoRepositoryProvider;
  }

  @Override
  public TokenRefresherService get() {
    return provideTokenRefresherServices(ssoRepositoryProvider.get());
  }

  public static HighmarkCommonApplicationModule_Companion_ProvideTokenRefresherServicesFactory create(
      Provider<SSORepository> ssoRepositoryProvider) {
    return new HighmarkCommonApplicationModule_Companion_ProvideTokenRefresherServicesFactory(ssoRepositoryProvider);
  }

  public static TokenRefresherService provideTokenRefresherServices(SSORepository ssoRepository) {
    // If the module method returns null, checkNotNullFromProvides throws here, so injection sites
    // never receive null.
    return Preconditions.checkNotNullFromProvides(HighmarkCommonApplicationModule.Companion.provideTokenRefresherServices(ssoRepository));
  }
}
