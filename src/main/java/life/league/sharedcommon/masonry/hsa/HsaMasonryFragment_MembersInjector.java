/*
 * Fills the drawables field of an HsaMasonryFragment. injectMembers asks the provider for a value
 * on each call and hands it to the static setter, which can also be called directly with a value
 * obtained elsewhere.
 */
package life.league.sharedcommon.masonry.hsa;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import life.league.sharedcommon.application.HighmarkCommonDrawables;

@QualifierMetadata
@DaggerGenerated
public final class HsaMasonryFragment_MembersInjector implements MembersInjector<HsaMasonryFragment> {
  /**
   * Queried once per injectMembers call; whether it returns a shared or a new object depends on
   * how its binding is scoped.
   */
  private final Provider<HighmarkCommonDrawables> highmarkCommonDrawablesProvider;

  public HsaMasonryFragment_MembersInjector(
      Provider<HighmarkCommonDrawables> highmarkCommonDrawablesProvider) {
    this.highmarkCommonDrawablesProvider = highmarkCommonDrawablesProvider;
  }

  public static MembersInjector<HsaMasonryFragment> create(
      Provider<HighmarkCommonDrawables> highmarkCommonDrawablesProvider) {
    return new HsaMasonryFragment_MembersInjector(highmarkCommonDrawablesProvider);
  }

  @Override
  public void injectMembers(HsaMasonryFragment instance) {
    injectHighmarkCommonDrawables(instance, highmarkCommonDrawablesProvider.get());
  }

  @InjectedFieldSignature("life.league.sharedcommon.masonry.hsa.HsaMasonryFragment.highmarkCommonDrawables")
  public static void injectHighmarkCommonDrawables(HsaMasonryFragment instance,
      HighmarkCommonDrawables highmarkCommonDrawables) {
    // Direct assignment requires the field to be non-private; the annotation above records its
    // fully qualified name.
    instance.highmarkCommonDrawables = highmarkCommonDrawables;
  }
}
