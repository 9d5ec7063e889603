/*
 * Supplies DefaultMultipleActivePlansBannerVisibilityRepository instances to Dagger. The factory
 * keeps a SharedPreferences provider. Each get() reads one SharedPreferences from that provider
 * and hands it to newInstance, which runs the repository constructor. create wraps a provider in a
 * new factory, and newInstance is the path for callers that already hold a SharedPreferences.
 */
package life.league.sharedcommon.masonry.widgets.region.benefitsext.repository;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultMultipleActivePlansBannerVisibilityRepository_Factory implements Factory<DefaultMultipleActivePlansBannerVisibilityRepository> {
  /**
   * Read on every get() call rather than at construction, so the provider's own scoping decides
   * which SharedPreferences each repository receives.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public DefaultMultipleActivePlansBannerVisibilityRepository_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public DefaultMultipleActivePlansBannerVisibilityRepository get() {
    // Builds a new repository on each call, because this factory caches nothing; any
    // single-instance behaviour has to come from a scope applied outside this class.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static DefaultMultipleActivePlansBannerVisibilityRepository_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DefaultMultipleActivePlansBannerVisibilityRepository_Factory(sharedPreferencesProvider);
  }

  public static DefaultMultipleActivePlansBannerVisibilityRepository newInstance(
      SharedPreferences sharedPreferences) {
    return new DefaultMultipleActivePlansBannerVisibilityRepository(sharedPreferences);
  }
}
