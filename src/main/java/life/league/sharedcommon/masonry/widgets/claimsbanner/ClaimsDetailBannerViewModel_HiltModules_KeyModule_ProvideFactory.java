/*
 * Exposes KeyModule.provide's key string as a Dagger factory. create always returns the single
 * instance held in InstanceHolder, which is built when that class is first used. Both get and the
 * static provide delegate to KeyModule.provide and check the result for null.
 */
package life.league.sharedcommon.masonry.widgets.claimsbanner;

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
public final class ClaimsDetailBannerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ClaimsDetailBannerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so the key set never receives a null key.
    return Preconditions.checkNotNullFromProvides(ClaimsDetailBannerViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final ClaimsDetailBannerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClaimsDetailBannerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
