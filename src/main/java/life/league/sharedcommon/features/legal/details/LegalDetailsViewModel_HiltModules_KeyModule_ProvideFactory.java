/*
 * Supplies the LegalDetailsViewModel key string to Dagger as a Factory<String>. get and the static
 * provide both delegate to KeyModule.provide. create returns the single instance held in
 * InstanceHolder, so calling it never builds a new factory object.
 */
package life.league.sharedcommon.features.legal.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LegalDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LegalDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // This throws if KeyModule.provide returns null, which its constant return value rules out.
    return Preconditions.checkNotNullFromProvides(LegalDetailsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * The instance is created when InstanceHolder is first loaded, which happens on the first
     * create call.
     */
    private static final LegalDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LegalDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static LegalDetailsViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
