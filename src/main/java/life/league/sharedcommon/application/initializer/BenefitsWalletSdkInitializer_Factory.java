/*
 * Builds BenefitsWalletSdkInitializer objects from two providers, LeagueCommonServices and
 * GDSCommonsTheme. `create` stores the providers without querying them, and `get()` queries both
 * on every call and forwards the values to `newInstance`. Nothing is cached here, so any sharing
 * depends on how the providers themselves are bound.
 */
package life.league.sharedcommon.application.initializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.core.commonservices.LeagueCommonServices;
import life.league.genesis.commons.theme.GDSCommonsTheme;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BenefitsWalletSdkInitializer_Factory implements Factory<BenefitsWalletSdkInitializer> {
  private final Provider<LeagueCommonServices> leagueCommonServicesProvider;

  private final Provider<GDSCommonsTheme> themeProvider;

  public BenefitsWalletSdkInitializer_Factory(
      Provider<LeagueCommonServices> leagueCommonServicesProvider,
      Provider<GDSCommonsTheme> themeProvider) {
    this.leagueCommonServicesProvider = leagueCommonServicesProvider;
    this.themeProvider = themeProvider;
  }

  @Override
  public BenefitsWalletSdkInitializer get() {
    // Java evaluates arguments left to right, so the services provider is asked before the theme
    // provider; if the first throws, the second is never queried.
    return newInstance(leagueCommonServicesProvider.get(), themeProvider.get());
  }

  public static BenefitsWalletSdkInitializer_Factory create(
      Provider<LeagueCommonServices> leagueCommonServicesProvider,
      Provider<GDSCommonsTheme> themeProvider) {
    return new BenefitsWalletSdkInitializer_Factory(leagueCommonServicesProvider, themeProvider);
  }

  public static BenefitsWalletSdkInitializer newInstance(LeagueCommonServices leagueCommonServices,
      GDSCommonsTheme theme) {
    return new BenefitsWalletSdkInitializer(leagueCommonServices, theme);
  }
}
