/*
 * Supplies an ActivityResultRegistry to Dagger. It asks the injected FragmentActivity provider for
 * the current activity and passes it to provideActivityResultRegistry on
 * HighmarkActivityModule.INSTANCE. Each get call resolves the activity again, and nothing here
 * caches the registry.
 */
package life.league.sharedcommon.injection;

import androidx.activity.result.ActivityResultRegistry;
import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HighmarkActivityModule_ProvideActivityResultRegistryFactory implements Factory<ActivityResultRegistry> {
  private final Provider<FragmentActivity> fragmentActivityProvider;

  public HighmarkActivityModule_ProvideActivityResultRegistryFactory(
      Provider<FragmentActivity> fragmentActivityProvider) {
    this.fragmentActivityProvider = fragmentActivityProvider;
  }

  @Override
  public ActivityResultRegistry get() {
    return provideActivityResultRegistry(fragmentActivityProvider.get());
  }

  public static HighmarkActivityModule_ProvideActivityResultRegistryFactory create(
      Provider<FragmentActivity> fragmentActivityProvider) {
    return new HighmarkActivityModule_ProvideActivityResultRegistryFactory(fragmentActivityProvider);
  }

  public static ActivityResultRegistry provideActivityResultRegistry(FragmentActivity fragmentActivity) {
    // checkNotNullFromProvides throws if the module method returns null, so a null registry fails
    // at injection time instead of at first use.
    return Preconditions.checkNotNullFromProvides(HighmarkActivityModule.INSTANCE.provideActivityResultRegistry(fragmentActivity));
  }
}
