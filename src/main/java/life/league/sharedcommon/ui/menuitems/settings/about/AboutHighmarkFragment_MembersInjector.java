/*
 * Fills the about-screen fragment's drawables field from a Provider. injectMembers takes one value
 * from the provider on each call and passes it to the static setter. The setter is also public, so
 * other code can set the field directly without going through a provider.
 */
package life.league.sharedcommon.ui.menuitems.settings.about;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import life.league.sharedcommon.application.HighmarkCommonDrawables;

@QualifierMetadata
@DaggerGenerated
public final class AboutHighmarkFragment_MembersInjector implements MembersInjector<AboutHighmarkFragment> {
  /**
   * Holds the provider, not a resolved value, so each injectMembers call gets whatever instance
   * the provider's scoping yields at that moment.
   */
  private final Provider<HighmarkCommonDrawables> highmarkCommonDrawablesProvider;

  public AboutHighmarkFragment_MembersInjector(
      Provider<HighmarkCommonDrawables> highmarkCommonDrawablesProvider) {
    this.highmarkCommonDrawablesProvider = highmarkCommonDrawablesProvider;
  }

  public static MembersInjector<AboutHighmarkFragment> create(
      Provider<HighmarkCommonDrawables> highmarkCommonDrawablesProvider) {
    return new AboutHighmarkFragment_MembersInjector(highmarkCommonDrawablesProvider);
  }

  @Override
  public void injectMembers(AboutHighmarkFragment instance) {
    injectHighmarkCommonDrawables(instance, highmarkCommonDrawablesProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's field must be non-private and visible from this
   * package. The annotation records that field's full name.
   */
  @InjectedFieldSignature("life.league.sharedcommon.ui.menuitems.settings.about.AboutHighmarkFragment.highmarkCommonDrawables")
  public static void injectHighmarkCommonDrawables(AboutHighmarkFragment instance,
      HighmarkCommonDrawables highmarkCommonDrawables) {
    instance.highmarkCommonDrawables = highmarkCommonDrawables;
  }
}
