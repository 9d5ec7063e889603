/*
 * Provides the MasonryPwpViewModel key string to Hilt's view-model key set through a single shared
 * factory. Both get() and provide() return KeyModule.provide()'s literal after a null check that
 * throws on null.
 */
package life.league.sharedcommon.masonry.pwp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MasonryPwpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Always the same instance; the holder class is initialized by the JVM on first access and only
   * once.
   */
  public static MasonryPwpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(MasonryPwpViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final MasonryPwpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MasonryPwpViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static MasonryPwpViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
