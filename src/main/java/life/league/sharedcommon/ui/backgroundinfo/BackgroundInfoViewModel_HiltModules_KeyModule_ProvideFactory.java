/*
 * Hands Dagger the BackgroundInfoViewModel key string for the HiltViewModelMap.KeySet set. get and
 * provide both read KeyModule.provide, and create always returns the same stateless instance.
 */
package life.league.sharedcommon.ui.backgroundinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BackgroundInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BackgroundInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BackgroundInfoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder-class idiom: INSTANCE is built when InstanceHolder is first initialized, on the first
   * create call, and class initialization runs once even when calls are concurrent.
   */
  public static final class InstanceHolder {
    private static final BackgroundInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BackgroundInfoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static BackgroundInfoViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
