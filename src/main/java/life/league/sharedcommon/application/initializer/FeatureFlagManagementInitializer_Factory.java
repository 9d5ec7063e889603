/*
 * Supplies FeatureFlagManagementInitializer objects, each built with a LeagueCommonServices taken
 * from the stored provider at the moment `get()` runs. `create` only records the provider, so no
 * LeagueCommonServices is resolved until the first `get()`, and every `get()` builds a separate
 * initializer.
 */
package life.league.sharedcommon.application.initializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.core.commonservices.LeagueCommonServices;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeatureFlagManagementInitializer_Factory implements Factory<FeatureFlagManagementInitializer> {
  private final Provider<LeagueCommonServices> leagueCommonServicesProvider;

  public FeatureFlagManagementInitializer_Factory(
      Provider<LeagueCommonServices> leagueCommonServicesProvider) {
    this.leagueCommonServicesProvider = leagueCommonServicesProvider;
  }

  @Override
  public FeatureFlagManagementInitializer get() {
    return newInstance(leagueCommonServicesProvider.get());
  }

  public static FeatureFlagManagementInitializer_Factory create(
      Provider<LeagueCommonServices> leagueCommonServicesProvider) {
    return new FeatureFlagManagementInitializer_Factory(leagueCommonServicesProvider);
  }

  /**
   * Direct construction path for callers that already hold a LeagueCommonServices instead of a
   * provider for it.
   */
  public static FeatureFlagManagementInitializer newInstance(
      LeagueCommonServices leagueCommonServices) {
    return new FeatureFlagManagementInitializer(leagueCommonServices);
  }
}
