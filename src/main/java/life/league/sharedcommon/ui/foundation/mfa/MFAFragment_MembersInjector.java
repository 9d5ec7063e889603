/*
 * Fills two fields of an MFAFragment. injectMembers() takes a SessionUtils and a drawables object
 * from their providers and assigns each one through its own static inject method. Those methods
 * write the fields directly, so both fields must stay non-private in the fragment.
 */
package life.league.sharedcommon.ui.foundation.mfa;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import life.league.core.util.SessionUtils;
import life.league.sharedcommon.application.HighmarkCommonDrawables;

@QualifierMetadata
@DaggerGenerated
public final class MFAFragment_MembersInjector implements MembersInjector<MFAFragment> {
  private final Provider<SessionUtils> sessionUtilsProvider;

  private final Provider<HighmarkCommonDrawables> highmarkCommonDrawablesProvider;

  public MFAFragment_MembersInjector(Provider<SessionUtils> sessionUtilsProvider,
      Provider<HighmarkCommonDrawables> highmarkCommonDrawablesProvider) {
    this.sessionUtilsProvider = sessionUtilsProvider;
    this.highmarkCommonDrawablesProvider = highmarkCommonDrawablesProvider;
  }

  public static MembersInjector<MFAFragment> create(Provider<SessionUtils> sessionUtilsProvider,
      Provider<HighmarkCommonDrawables> highmarkCommonDrawablesProvider) {
    return new MFAFragment_MembersInjector(sessionUtilsProvider, highmarkCommonDrawablesProvider);
  }

  @Override
  public void injectMembers(MFAFragment instance) {
    // Both providers are queried on every call, so injecting a fragment again replaces both
    // fields.
    injectSessionUtils(instance, sessionUtilsProvider.get());
    injectHighmarkCommonDrawables(instance, highmarkCommonDrawablesProvider.get());
  }

  /**
   * The InjectedFieldSignature string names the exact field this method writes, so renaming that
   * field in MFAFragment means changing this string and the assignment together.
   */
  @InjectedFieldSignature("life.league.sharedcommon.ui.foundation.mfa.MFAFragment.highmarkCommonDrawables")
  public static void injectHighmarkCommonDrawables(MFAFragment instance,
      HighmarkCommonDrawables highmarkCommonDrawables) {
    instance.highmarkCommonDrawables = highmarkCommonDrawables;
  }

  /**
   * Because this setter is a separate static method, sessionUtils can be injected on its own
   * without calling injectMembers.
   */
  @InjectedFieldSignature("life.league.sharedcommon.ui.foundation.mfa.MFAFragment.sessionUtils")
  public static void injectSessionUtils(MFAFragment instance, SessionUtils sessionUtils) {
    instance.sessionUtils = sessionUtils;
  }
}
