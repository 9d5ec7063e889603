/*
 * Supplies the dialog view model's key string to the set of view-model keys through a single
 * shared factory. provide() runs the module's constant through checkNotNullFromProvides, which
 * throws only if a @Provides method returns null. For this constant, the check never fires.
 */
package life.league.sharedcommon.ui.widgets.linkoutmodal;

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
    "rawtypes"
})
public final class BenefitsLinkOutDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BenefitsLinkOutDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder is initialised by the JVM on first access, so every create() call returns this
    // one instance.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BenefitsLinkOutDialogViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    static final BenefitsLinkOutDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BenefitsLinkOutDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
