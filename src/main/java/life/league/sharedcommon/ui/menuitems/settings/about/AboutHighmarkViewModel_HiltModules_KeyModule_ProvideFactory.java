/*
 * Supplies the about-screen ViewModel's key string for the key set. get and the static provide
 * both delegate to KeyModule.provide and reject a null result. The factory keeps no state, so
 * create hands back one shared instance instead of allocating.
 */
package life.league.sharedcommon.ui.menuitems.settings.about;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AboutHighmarkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AboutHighmarkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same object held by InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the provides method returned null, so null never reaches the key set.
    return Preconditions.checkNotNullFromProvides(AboutHighmarkViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created on the holder's first use, through JVM class initialization, which makes
   * creation lazy and thread-safe without locking.
   */
  public static final class InstanceHolder {
    private static final AboutHighmarkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AboutHighmarkViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
