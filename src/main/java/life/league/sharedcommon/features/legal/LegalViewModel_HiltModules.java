/*
 * Registers LegalViewModel with Hilt through two modules. BindsModule adds it to the view-model
 * map keyed by its fully qualified class name, and KeyModule adds that same name to the key set.
 * The two strings must stay identical, since Hilt matches the map entry by the name in the key
 * set.
 */
package life.league.sharedcommon.features.legal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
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
    topLevelClass = LegalViewModel.class
)
public final class LegalViewModel_HiltModules {
  /**
   * The private constructor exists because the class only groups the two nested modules and is
   * never instantiated.
   */
  private LegalViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("life.league.sharedcommon.features.legal.LegalViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LegalViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "life.league.sharedcommon.features.legal.LegalViewModel";
    }
  }
}
