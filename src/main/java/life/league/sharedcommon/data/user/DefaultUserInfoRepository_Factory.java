/*
 * Dagger factory that builds DefaultUserInfoRepository from a user repository and a sign-out
 * listener, both supplied by providers. create stores the providers, and get resolves them and
 * hands them to newInstance, which calls the constructor.
 */
package life.league.sharedcommon.data.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.core.repository.UserRepository;
import life.league.sharedcommon.util.signout.LeagueSignOutListener;

/**
 * The singleton scope appears only as metadata, and this class caches nothing between get calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DefaultUserInfoRepository_Factory implements Factory<DefaultUserInfoRepository> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LeagueSignOutListener> leagueSignOutListenerProvider;

  public DefaultUserInfoRepository_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<LeagueSignOutListener> leagueSignOutListenerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.leagueSignOutListenerProvider = leagueSignOutListenerProvider;
  }

  @Override
  public DefaultUserInfoRepository get() {
    // Both providers are queried on every call, the user repository first and then the listener,
    // and each call yields a new repository.
    return newInstance(userRepositoryProvider.get(), leagueSignOutListenerProvider.get());
  }

  public static DefaultUserInfoRepository_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<LeagueSignOutListener> leagueSignOutListenerProvider) {
    return new DefaultUserInfoRepository_Factory(userRepositoryProvider, leagueSignOutListenerProvider);
  }

  /**
   * Builds the repository from dependencies already in hand, skipping the providers.
   */
  public static DefaultUserInfoRepository newInstance(UserRepository userRepository,
      LeagueSignOutListener leagueSignOutListener) {
    return new DefaultUserInfoRepository(userRepository, leagueSignOutListener);
  }
}
