/*
 * Supplies a LifecycleOwner from the module companion under the ForApplication qualifier named in
 * its metadata, keeping it apart from other LifecycleOwner bindings. It needs no inputs, so
 * create() returns the one factory kept in InstanceHolder. get() routes through the static provide
 * method, which rejects null.
 */
package life.league.sharedcommon.application;

import androidx.lifecycle.LifecycleOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("life.league.sharedcommon.injection.qualifier.ForApplication")
@DaggerGenerated
public final class HighmarkCommonApplicationModule_Companion_ProvideProcessLifecycleOwner$highmark_prodReleaseFactory implements Factory<LifecycleOwner> {
  @Override
  public LifecycleOwner get() {
    return provideProcessLifecycleOwner$highmark_prodRelease();
  }

  public static HighmarkCommonApplicationModule_Companion_ProvideProcessLifecycleOwner$highmark_prodReleaseFactory create(
      ) {
    return InstanceHolder.getInstance();
  }

  public static LifecycleOwner provideProcessLifecycleOwner$highmark_prodRelease() {
    return Preconditions.checkNotNullFromProvides(HighmarkCommonApplicationModule.Companion.provideProcessLifecycleOwner$highmark_prodRelease());
  }

  /**
   * Lazy holder: INSTANCE exists only once this class is initialized, on first create(), and class
   * initialization runs once per class loader.
   */
  public static final class InstanceHolder {
    private static final HighmarkCommonApplicationModule_Companion_ProvideProcessLifecycleOwner$highmark_prodReleaseFactory INSTANCE = new HighmarkCommonApplicationModule_Companion_ProvideProcessLifecycleOwner$highmark_prodReleaseFactory();

    private InstanceHolder() {
    }

    public static HighmarkCommonApplicationModule_Companion_ProvideProcessLifecycleOwner$highmark_prodReleaseFactory getInstance() {
      return INSTANCE;
    }
  }
}
