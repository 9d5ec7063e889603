/*
 * Registers LegalDetailsViewModel with Hilt's view-model lookup, using its fully qualified class
 * name as the key. BindsModule, installed in the view-model component, puts the instance into the
 * string-keyed view model map. KeyModule, installed in the activity-retained component, adds the
 * same name to the key set. The two strings are identical.
 */
package life.league.sharedcommon.features.legal.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = LegalDetailsViewModel.class
)
public final class LegalDetailsViewModel_HiltModules {
  /**
   * The private constructor exists because the outer class only groups the two nested modules and
   * is never instantiated.
   */
  private LegalDetailsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("life.league.sharedcommon.features.legal.details.LegalDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LegalDetailsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "life.league.sharedcommon.features.legal.details.LegalDetailsViewModel";
    }
  }
}
