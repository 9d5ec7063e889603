/*
 * Sets the sessionUtils field of a LogoutFragment. injectMembers() asks the provider for a
 * SessionUtils and routes it through the static injectSessionUtils, which assigns the field
 * directly, so that field cannot be private in the fragment.
 */
package life.league.sharedcommon.ui.foundation.logout;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import life.league.core.util.SessionUtils;

@QualifierMetadata
@DaggerGenerated
public final class LogoutFragment_MembersInjector implements MembersInjector<LogoutFragment> {
  private final Provider<SessionUtils> sessionUtilsProvider;

  public LogoutFragment_MembersInjector(Provider<SessionUtils> sessionUtilsProvider) {
    this.sessionUtilsProvider = sessionUtilsProvider;
  }

  public static MembersInjector<LogoutFragment> create(
      Provider<SessionUtils> sessionUtilsProvider) {
    return new LogoutFragment_MembersInjector(sessionUtilsProvider);
  }

  @Override
  public void injectMembers(LogoutFragment instance) {
    // The provider is queried on each injectMembers call, so injecting the same fragment again
    // replaces the field with whatever the provider returns at that time.
    injectSessionUtils(instance, sessionUtilsProvider.get());
  }

  @InjectedFieldSignature("life.league.sharedcommon.ui.foundation.logout.LogoutFragment.sessionUtils")
  public static void injectSessionUtils(LogoutFragment instance, SessionUtils sessionUtils) {
    instance.sessionUtils = sessionUtils;
  }
}
