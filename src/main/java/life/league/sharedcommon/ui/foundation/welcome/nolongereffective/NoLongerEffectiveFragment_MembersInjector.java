/*
 * Fills the two injected fields of a NoLongerEffectiveFragment from providers passed in at
 * construction. injectMembers takes one value from each provider and passes it to the matching
 * static setter, which assigns the field directly. Each static setter can also be called alone to
 * set a single field, for example from a test.
 */
package life.league.sharedcommon.ui.foundation.welcome.nolongereffective;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import life.league.core.util.SessionUtils;
import life.league.sharedcommon.application.HighmarkCommonDrawables;

@QualifierMetadata
@DaggerGenerated
public final class NoLongerEffectiveFragment_MembersInjector implements MembersInjector<NoLongerEffectiveFragment> {
  /**
   * Holds providers rather than values, so each injectMembers call asks them again; whether that
   * returns a shared or a new instance depends on how the binding is scoped in the component.
   */
  private final Provider<HighmarkCommonDrawables> highmarkCommonDrawablesProvider;

  private final Provider<SessionUtils> sessionUtilsProvider;

  public NoLongerEffectiveFragment_MembersInjector(
      Provider<HighmarkCommonDrawables> highmarkCommonDrawablesProvider,
      Provider<SessionUtils> sessionUtilsProvider) {
    this.highmarkCommonDrawablesProvider = highmarkCommonDrawablesProvider;
    this.sessionUtilsProvider = sessionUtilsProvider;
  }

  public static MembersInjector<NoLongerEffectiveFragment> create(
      Provider<HighmarkCommonDrawables> highmarkCommonDrawablesProvider,
      Provider<SessionUtils> sessionUtilsProvider) {
    return new NoLongerEffectiveFragment_MembersInjector(highmarkCommonDrawablesProvider, sessionUtilsProvider);
  }

  @Override
  public void injectMembers(NoLongerEffectiveFragment instance) {
    // The drawables are assigned before the session helper, and both fields are set before
    // injectMembers returns. The fragment can rely on them only after injection has run.
    injectHighmarkCommonDrawables(instance, highmarkCommonDrawablesProvider.get());
    injectSessionUtils(instance, sessionUtilsProvider.get());
  }

  @InjectedFieldSignature("life.league.sharedcommon.ui.foundation.welcome.nolongereffective.NoLongerEffectiveFragment.highmarkCommonDrawables")
  public static void injectHighmarkCommonDrawables(NoLongerEffectiveFragment instance,
      HighmarkCommonDrawables highmarkCommonDrawables) {
    instance.highmarkCommonDrawables = highmarkCommonDrawables;
  }

  @InjectedFieldSignature("life.league.sharedcommon.ui.foundation.welcome.nolongereffective.NoLongerEffectiveFragment.sessionUtils")
  public static void injectSessionUtils(NoLongerEffectiveFragment instance,
      SessionUtils sessionUtils) {
    instance.sessionUtils = sessionUtils;
  }
}
