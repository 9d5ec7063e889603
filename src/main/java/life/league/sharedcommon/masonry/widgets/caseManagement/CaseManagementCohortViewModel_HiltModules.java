/*
 * Registers CaseManagementCohortViewModel with Hilt's view model lookup through two modules that
 * must agree on one key, the class's full name. BindsModule, installed in the view model
 * component, puts the instance into the ViewModel map under that key. KeyModule, installed in the
 * activity-retained component, adds the same string to the key set.
 */
package life.league.sharedcommon.masonry.widgets.caseManagement;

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
    topLevelClass = CaseManagementCohortViewModel.class
)
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class CaseManagementCohortViewModel_HiltModules {
  // Private so the class serves only to group the two modules.
  private CaseManagementCohortViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // This key must equal the string KeyModule.provide returns, or the map entry and the key set
    // entry name different view models.
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("life.league.sharedcommon.masonry.widgets.caseManagement.CaseManagementCohortViewModel")
    public abstract ViewModel binds(CaseManagementCohortViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  @SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
        // Must match the StringKey on BindsModule.binds character for character.
        return "life.league.sharedcommon.masonry.widgets.caseManagement.CaseManagementCohortViewModel";
    }
  }
}
