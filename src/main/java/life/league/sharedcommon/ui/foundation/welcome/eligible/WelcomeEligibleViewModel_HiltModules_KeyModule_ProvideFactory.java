/*
 * Exposes KeyModule.provide as a stateless Dagger Factory of String. get and the static provide
 * both return the module's class name string, and create always returns the one shared instance.
 */
package life.league.sharedcommon.ui.foundation.welcome.eligible;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WelcomeEligibleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WelcomeEligibleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null. The module here returns a
    // constant literal.
    return Preconditions.checkNotNullFromProvides(WelcomeEligibleViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance lives in a nested holder class, so it is created on the first call to create or
   * getInstance and is reused after that.
   */
  public static final class InstanceHolder {
    private static final WelcomeEligibleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WelcomeEligibleViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static WelcomeEligibleViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
