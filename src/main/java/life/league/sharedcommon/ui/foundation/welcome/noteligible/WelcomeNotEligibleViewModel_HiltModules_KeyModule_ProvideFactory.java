/*
 * Supplies the view model's key string for Hilt's key set. get and provide both return the value
 * of KeyModule.provide after a non-null check. create hands out the single shared instance held by
 * InstanceHolder, which works because the factory has no state.
 */
package life.league.sharedcommon.ui.foundation.welcome.noteligible;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WelcomeNotEligibleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WelcomeNotEligibleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance on every call instead of allocating a new factory.
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the provides method returns null,
    // so null never enters the key set.
    return Preconditions.checkNotNullFromProvides(WelcomeNotEligibleViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final WelcomeNotEligibleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WelcomeNotEligibleViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static WelcomeNotEligibleViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
