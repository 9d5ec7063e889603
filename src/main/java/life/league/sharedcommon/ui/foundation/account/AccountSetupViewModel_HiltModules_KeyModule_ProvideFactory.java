/*
 * Exposes the key string from AccountSetupViewModel_HiltModules.KeyModule as a Dagger Factory.
 * Because the factory holds no state, create() returns one shared instance, and get() reads the
 * string from KeyModule.provide() each time.
 */
package life.league.sharedcommon.ui.foundation.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AccountSetupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountSetupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null; here the method returns a
    // constant, so the check always passes.
    return Preconditions.checkNotNullFromProvides(AccountSetupViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final AccountSetupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountSetupViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static AccountSetupViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
