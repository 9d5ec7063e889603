/*
 * Supplies SoftLogoutViewModel's key name as a string factory. It holds no state, so create()
 * returns one shared instance. Both get() and provide() run the module's string through a not-null
 * check.
 */
package life.league.sharedcommon.ui.widgets.regionmodal.softlogout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SoftLogoutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SoftLogoutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method raises a NullPointerException here rather than entering the
    // key set.
    return Preconditions.checkNotNullFromProvides(SoftLogoutViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM creates INSTANCE once, the first time create() touches this holder.
  public static final class InstanceHolder {
    private static final SoftLogoutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SoftLogoutViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
