/*
 * Supplies the HighmarkNavHostViewModel key string to the HiltViewModelMap.KeySet set through a
 * Dagger Factory. get, create and provide all lead to the module's static provide method, and a
 * single stateless instance serves every caller.
 */
package life.league.sharedcommon.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HighmarkNavHostViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HighmarkNavHostViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key never
    // enters the set.
    return Preconditions.checkNotNullFromProvides(HighmarkNavHostViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final HighmarkNavHostViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HighmarkNavHostViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static HighmarkNavHostViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
