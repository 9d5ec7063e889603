/*
 * Supplies the e-bill view model's key string to Dagger by calling KeyModule.provide and checking
 * the result is not null. The factory has no state, so create always returns the same shared
 * instance.
 */
package life.league.sharedcommon.masonry.widgets.ebill;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EbillViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EbillViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws if the module method ever returns null, so the key set cannot receive a null entry.
    return Preconditions.checkNotNullFromProvides(EbillViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Created on first use of the holder class, which defers construction until create is called.
     */
    private static final EbillViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EbillViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static EbillViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
