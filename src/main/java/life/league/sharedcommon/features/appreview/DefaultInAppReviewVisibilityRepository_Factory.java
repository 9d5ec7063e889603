/*
 * Builds DefaultInAppReviewVisibilityRepository instances for Dagger from a SharedPreferences
 * provider: get resolves the preferences and passes them to newInstance, which calls the
 * constructor. The singleton scope is only recorded as metadata, so the component applies the
 * caching around this factory.
 */
package life.league.sharedcommon.features.appreview;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DefaultInAppReviewVisibilityRepository_Factory implements Factory<DefaultInAppReviewVisibilityRepository> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public DefaultInAppReviewVisibilityRepository_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public DefaultInAppReviewVisibilityRepository get() {
    // The provider is resolved at call time, so each get builds a new repository unless the caller
    // caches it.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static DefaultInAppReviewVisibilityRepository_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DefaultInAppReviewVisibilityRepository_Factory(sharedPreferencesProvider);
  }

  public static DefaultInAppReviewVisibilityRepository newInstance(
      SharedPreferences sharedPreferences) {
    return new DefaultInAppReviewVisibilityRepository(sharedPreferences);
  }
}
