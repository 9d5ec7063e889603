/*
 * Dagger factory that creates DefaultLeagueSignOutListener instances from a SessionUtils provider.
 * It follows the create, get and newInstance pattern: create wraps the provider, get resolves it,
 * and newInstance calls the constructor.
 */
package life.league.sharedcommon.util.signout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.core.util.SessionUtils;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultLeagueSignOutListener_Factory implements Factory<DefaultLeagueSignOutListener> {
  private final Provider<SessionUtils> sessionUtilsProvider;

  public DefaultLeagueSignOutListener_Factory(Provider<SessionUtils> sessionUtilsProvider) {
    this.sessionUtilsProvider = sessionUtilsProvider;
  }

  @Override
  public DefaultLeagueSignOutListener get() {
    // Every call returns a freshly constructed listener, so sharing one instance has to come from
    // how the caller holds or scopes this factory.
    return newInstance(sessionUtilsProvider.get());
  }

  public static DefaultLeagueSignOutListener_Factory create(
      Provider<SessionUtils> sessionUtilsProvider) {
    return new DefaultLeagueSignOutListener_Factory(sessionUtilsProvider);
  }

  public static DefaultLeagueSignOutListener newInstance(SessionUtils sessionUtils) {
    return new DefaultLeagueSignOutListener(sessionUtils);
  }
}
