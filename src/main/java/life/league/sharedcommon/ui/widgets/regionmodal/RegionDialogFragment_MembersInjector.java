/*
 * Fills the fields RegionDialogFragment marks for injection. It holds a provider for the
 * drawables, and on each injectMembers call it asks that provider for a value and writes it
 * straight into the fragment. The static helper does the write, so other code can set the field
 * without a provider.
 */
package life.league.sharedcommon.ui.widgets.regionmodal;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import life.league.sharedcommon.application.HighmarkCommonDrawables;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RegionDialogFragment_MembersInjector implements MembersInjector<RegionDialogFragment> {
  // Read once per injectMembers call, so every fragment it injects gets whatever this provider
  // returns at that moment.
  private final Provider<HighmarkCommonDrawables> drawablesProvider;

  public RegionDialogFragment_MembersInjector(Provider<HighmarkCommonDrawables> drawablesProvider) {
    this.drawablesProvider = drawablesProvider;
  }

  public static MembersInjector<RegionDialogFragment> create(
      Provider<HighmarkCommonDrawables> drawablesProvider) {
    return new RegionDialogFragment_MembersInjector(drawablesProvider);
  }

  @Override
  public void injectMembers(RegionDialogFragment instance) {
    // Assignment happens after construction, so the drawables field stays unset until the owning
    // component runs this.
    injectDrawables(instance, drawablesProvider.get());
  }

  @InjectedFieldSignature("life.league.sharedcommon.ui.widgets.regionmodal.RegionDialogFragment.drawables")
  public static void injectDrawables(RegionDialogFragment instance,
      HighmarkCommonDrawables drawables) {
    // A direct write from another class, so the field must not be private in RegionDialogFragment.
    instance.drawables = drawables;
  }
}
