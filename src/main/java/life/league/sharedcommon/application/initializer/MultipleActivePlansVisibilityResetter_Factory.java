/*
 * Creates MultipleActivePlansVisibilityResetter objects, each wired to a SessionUtils and a
 * MultipleActivePlansBannerVisibilityRepository. The factory stores providers for both and
 * resolves them only when `get()` runs, SessionUtils first and then the repository, before
 * delegating to `newInstance`. Nothing is scoped or cached here, so each `get()` returns a new
 * resetter. Whether the two dependencies are shared across resetters is decided by their own
 * bindings.
 */
package life.league.sharedcommon.application.initializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.core.util.SessionUtils;
import life.league.sharedcommon.masonry.widgets.region.benefitsext.repository.MultipleActivePlansBannerVisibilityRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MultipleActivePlansVisibilityResetter_Factory implements Factory<MultipleActivePlansVisibilityResetter> {
  private final Provider<SessionUtils> sessionUtilsProvider;

  private final Provider<MultipleActivePlansBannerVisibilityRepository> multipleActivePlansBannerVisibilityRepositoryProvider;

  /**
   * Holds the providers as given; a null provider would only surface as an exception at the first
   * `get()`.
   */
  public MultipleActivePlansVisibilityResetter_Factory(Provider<SessionUtils> sessionUtilsProvider,
      Provider<MultipleActivePlansBannerVisibilityRepository> multipleActivePlansBannerVisibilityRepositoryProvider) {
    this.sessionUtilsProvider = sessionUtilsProvider;
    this.multipleActivePlansBannerVisibilityRepositoryProvider = multipleActivePlansBannerVisibilityRepositoryProvider;
  }

  @Override
  public MultipleActivePlansVisibilityResetter get() {
    return newInstance(sessionUtilsProvider.get(), multipleActivePlansBannerVisibilityRepositoryProvider.get());
  }

  public static MultipleActivePlansVisibilityResetter_Factory create(
      Provider<SessionUtils> sessionUtilsProvider,
      Provider<MultipleActivePlansBannerVisibilityRepository> multipleActivePlansBannerVisibilityRepositoryProvider) {
    return new MultipleActivePlansVisibilityResetter_Factory(sessionUtilsProvider, multipleActivePlansBannerVisibilityRepositoryProvider);
  }

  /**
   * Bypasses the providers entirely for callers that already hold both values.
   */
  public static MultipleActivePlansVisibilityResetter newInstance(SessionUtils sessionUtils,
      MultipleActivePlansBannerVisibilityRepository multipleActivePlansBannerVisibilityRepository) {
    return new MultipleActivePlansVisibilityResetter(sessionUtils, multipleActivePlansBannerVisibilityRepository);
  }
}
