/*
 * Supplies HighmarkFeatureFlags from the module companion. HighmarkFeatureFlags lives in this
 * package, so no import is needed. The binding takes no inputs, so create() returns the shared
 * factory in InstanceHolder. Every get() passes through the static provide method, whose null
 * check throws a NullPointerException instead of returning null.
 */
package life.league.sharedcommon.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HighmarkCommonApplicationModule_Companion_ProvideSharedFeatureFlags$highmark_prodReleaseFactory implements Factory<HighmarkFeatureFlags> {
  @Override
  public HighmarkFeatureFlags get() {
    return provideSharedFeatureFlags$highmark_prodRelease();
  }

  public static HighmarkCommonApplicationModule_Companion_ProvideSharedFeatureFlags$highmark_prodReleaseFactory create(
      ) {
    return InstanceHolder.getInstance();
  }

  public static HighmarkFeatureFlags provideSharedFeatureFlags$highmark_prodRelease() {
    return Preconditions.checkNotNullFromProvides(HighmarkCommonApplicationModule.Companion.provideSharedFeatureFlags$highmark_prodRelease());
  }

  /**
   * The single factory is created on first use of this holder, under the JVM's once-only class
   * initialization.
   */
  public static final class InstanceHolder {
    private static final HighmarkCommonApplicationModule_Companion_ProvideSharedFeatureFlags$highmark_prodReleaseFactory INSTANCE = new HighmarkCommonApplicationModule_Companion_ProvideSharedFeatureFlags$highmark_prodReleaseFactory();

    private InstanceHolder() {
    }

    public static HighmarkCommonApplicationModule_Companion_ProvideSharedFeatureFlags$highmark_prodReleaseFactory getInstance() {
      return INSTANCE;
    }
  }
}
