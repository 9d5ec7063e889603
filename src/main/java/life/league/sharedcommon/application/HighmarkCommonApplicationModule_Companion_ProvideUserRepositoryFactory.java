/*
 * Builds a UserRepository for Dagger from LeagueCommonServices through the companion provider of
 * HighmarkCommonApplicationModule. After create wraps the services provider, each get fetches the
 * services and runs the static provideUserRepository, which turns a null result into an exception.
 * The scope metadata is empty, so nothing here caches and every get runs the module method again.
 */
package life.league.sharedcommon.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.core.commonservices.LeagueCommonServices;
import life.league.core.repository.UserRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HighmarkCommonApplicationModule_Companion_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final Provider<LeagueCommonServices> leagueCommonServicesProvider;

  public HighmarkCommonApplicationModule_Companion_ProvideUserRepositoryFactory(
      Provider<LeagueCommonServices> leagueCommonServicesProvider) {
    this.leagueCommonServicesProvider = leagueCommonServicesProvider;
  }

  @Override
  public UserRepository get() {
    // The services are looked up on each call rather than in the constructor, so the provider
    // decides when they are resolved.
    return provideUserRepository(leagueCommonServicesProvider.get());
  }

  public static HighmarkCommonApplicationModule_Companion_ProvideUserRepositoryFactory create(
      Provider<LeagueCommonServices> leagueCommonServicesProvider) {
    return new HighmarkCommonApplicationModule_Companion_ProvideUserRepositoryFactory(leagueCommonServicesProvider);
  }

  public static UserRepository provideUserRepository(
      LeagueCommonServices leagueCommonServices) {
    return Preconditions.checkNotNullFromProvides(HighmarkCommonApplicationModule.Companion.provideUserRepository(leagueCommonServices));
  }
}
