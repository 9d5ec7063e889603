/*
 * Injects the highmarkCommonDrawables field of a BackgroundInfoFragment. injectMembers pulls one
 * HighmarkCommonDrawables from the stored provider on each call and passes it to the static
 * injectHighmarkCommonDrawables, which assigns the field directly. That static method can also be
 * called with a ready value, without any provider.
 */
package life.league.sharedcommon.ui.backgroundinfo.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import life.league.sharedcommon.application.HighmarkCommonDrawables;

@QualifierMetadata
@DaggerGenerated
public final class BackgroundInfoFragment_MembersInjector implements MembersInjector<BackgroundInfoFragment> {
  private final Provider<HighmarkCommonDrawables> highmarkCommonDrawablesProvider;

  public BackgroundInfoFragment_MembersInjector(
      Provider<HighmarkCommonDrawables> highmarkCommonDrawablesProvider) {
    this.highmarkCommonDrawablesProvider = highmarkCommonDrawablesProvider;
  }

  public static MembersInjector<BackgroundInfoFragment> create(
      Provider<HighmarkCommonDrawables> highmarkCommonDrawablesProvider) {
    return new BackgroundInfoFragment_MembersInjector(highmarkCommonDrawablesProvider);
  }

  @Override
  public void injectMembers(BackgroundInfoFragment instance) {
    injectHighmarkCommonDrawables(instance, highmarkCommonDrawablesProvider.get());
  }

  @InjectedFieldSignature("life.league.sharedcommon.ui.backgroundinfo.ui.BackgroundInfoFragment.highmarkCommonDrawables")
  public static void injectHighmarkCommonDrawables(BackgroundInfoFragment instance,
      HighmarkCommonDrawables highmarkCommonDrawables) {
    // Direct assignment needs the field to be reachable from this package, so it cannot be
    // private. No null check is made, so a null value is stored as it is.
    instance.highmarkCommonDrawables = highmarkCommonDrawables;
  }
}
