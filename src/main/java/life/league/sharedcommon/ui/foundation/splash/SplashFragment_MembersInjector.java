/*
 * Sets the highmarkCommonDrawables field of a SplashFragment from a provider that is held from
 * construction onward. Each injectMembers call asks the provider for a value and hands it to the
 * static setter. Callers that already hold a drawables object can call that setter directly.
 */
package life.league.sharedcommon.ui.foundation.splash;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import life.league.sharedcommon.application.HighmarkCommonDrawables;

@QualifierMetadata
@DaggerGenerated
public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  /**
   * The provider is asked on each injectMembers call, not at construction, so building the
   * injector does not build the drawables object.
   */
  private final Provider<HighmarkCommonDrawables> highmarkCommonDrawablesProvider;

  public SplashFragment_MembersInjector(
      Provider<HighmarkCommonDrawables> highmarkCommonDrawablesProvider) {
    this.highmarkCommonDrawablesProvider = highmarkCommonDrawablesProvider;
  }

  public static MembersInjector<SplashFragment> create(
      Provider<HighmarkCommonDrawables> highmarkCommonDrawablesProvider) {
    return new SplashFragment_MembersInjector(highmarkCommonDrawablesProvider);
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    injectHighmarkCommonDrawables(instance, highmarkCommonDrawablesProvider.get());
  }

  @InjectedFieldSignature("life.league.sharedcommon.ui.foundation.splash.SplashFragment.highmarkCommonDrawables")
  public static void injectHighmarkCommonDrawables(SplashFragment instance,
      HighmarkCommonDrawables highmarkCommonDrawables) {
    // This is a plain assignment from another class in the same package, which works only while
    // the field is not private.
    instance.highmarkCommonDrawables = highmarkCommonDrawables;
  }
}
