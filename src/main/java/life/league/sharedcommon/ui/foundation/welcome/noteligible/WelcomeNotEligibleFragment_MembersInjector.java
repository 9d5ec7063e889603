/*
 * Sets the single injected session helper field on a WelcomeNotEligibleFragment. The injector
 * keeps the provider it was given at construction. injectMembers fetches a value from that
 * provider and passes it to the static setter, which writes the field directly and can also be
 * called on its own.
 */
package life.league.sharedcommon.ui.foundation.welcome.noteligible;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import life.league.core.util.SessionUtils;

@QualifierMetadata
@DaggerGenerated
public final class WelcomeNotEligibleFragment_MembersInjector implements MembersInjector<WelcomeNotEligibleFragment> {
  private final Provider<SessionUtils> sessionUtilsProvider;

  public WelcomeNotEligibleFragment_MembersInjector(Provider<SessionUtils> sessionUtilsProvider) {
    this.sessionUtilsProvider = sessionUtilsProvider;
  }

  public static MembersInjector<WelcomeNotEligibleFragment> create(
      Provider<SessionUtils> sessionUtilsProvider) {
    return new WelcomeNotEligibleFragment_MembersInjector(sessionUtilsProvider);
  }

  @Override
  public void injectMembers(WelcomeNotEligibleFragment instance) {
    // Calls get() afresh on every injection, so injecting the same fragment twice may assign a
    // different instance if the binding is unscoped.
    injectSessionUtils(instance, sessionUtilsProvider.get());
  }

  @InjectedFieldSignature("life.league.sharedcommon.ui.foundation.welcome.noteligible.WelcomeNotEligibleFragment.sessionUtils")
  public static void injectSessionUtils(WelcomeNotEligibleFragment instance,
      SessionUtils sessionUtils) {
    instance.sessionUtils = sessionUtils;
  }
}
