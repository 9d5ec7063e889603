/*
 * Sets the highmarkCommonDrawables field of a WelcomeEligibleFragment. The injector holds a
 * provider given through the constructor or create. Each injectMembers call resolves that provider
 * and forwards the result to the static setter, which tests or other code can call directly.
 */
package life.league.sharedcommon.ui.foundation.welcome.eligible;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import life.league.sharedcommon.application.HighmarkCommonDrawables;

@QualifierMetadata
@DaggerGenerated
public final class WelcomeEligibleFragment_MembersInjector implements MembersInjector<WelcomeEligibleFragment> {
  /**
   * Resolved only inside injectMembers, never when the injector is built.
   */
  private final Provider<HighmarkCommonDrawables> highmarkCommonDrawablesProvider;

  public WelcomeEligibleFragment_MembersInjector(
      Provider<HighmarkCommonDrawables> highmarkCommonDrawablesProvider) {
    this.highmarkCommonDrawablesProvider = highmarkCommonDrawablesProvider;
  }

  public static MembersInjector<WelcomeEligibleFragment> create(
      Provider<HighmarkCommonDrawables> highmarkCommonDrawablesProvider) {
    return new WelcomeEligibleFragment_MembersInjector(highmarkCommonDrawablesProvider);
  }

  @Override
  public void injectMembers(WelcomeEligibleFragment instance) {
    // A new provider lookup happens for every fragment injected. Sharing of the resulting object
    // depends on how the binding is scoped.
    injectHighmarkCommonDrawables(instance, highmarkCommonDrawablesProvider.get());
  }

  @InjectedFieldSignature("life.league.sharedcommon.ui.foundation.welcome.eligible.WelcomeEligibleFragment.highmarkCommonDrawables")
  public static void injectHighmarkCommonDrawables(WelcomeEligibleFragment instance,
      HighmarkCommonDrawables highmarkCommonDrawables) {
    // Writes the field directly, which requires the field to be visible from this package. A null
    // value is stored as is.
    instance.highmarkCommonDrawables = highmarkCommonDrawables;
  }
}
