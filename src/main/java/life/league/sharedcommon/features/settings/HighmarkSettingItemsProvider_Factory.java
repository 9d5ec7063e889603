/*
 * Builds HighmarkSettingItemsProvider objects for Dagger from five dependencies: the devices
 * adapter, the Auth0 authenticator, the third-party insurance use case, the build config provider
 * and the navigation router. The constructor or the static create stores one provider per
 * dependency. Every get resolves all five and hands them to newInstance, which runs the
 * constructor. Nothing is cached here, so each get builds a new settings provider, and any sharing
 * must come from the component's scoping.
 */
package life.league.sharedcommon.features.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import life.league.authentication.auth0.Auth0Authenticator;
import life.league.core.navigation.NavigationRouter;
import life.league.devicescontract.DevicesAdapter;
import life.league.sharedcommon.application.BuildConfigProvider;
import life.league.sharedcommon.domain.usecase.GetInsuranceAdministeredByThirdPartyUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HighmarkSettingItemsProvider_Factory implements Factory<HighmarkSettingItemsProvider> {
  /**
   * Providers are stored rather than their values, so that resolving each dependency waits until
   * get runs.
   */
  private final Provider<DevicesAdapter> devicesAdapterProvider;

  private final Provider<Auth0Authenticator> auth0AuthenticatorProvider;

  private final Provider<GetInsuranceAdministeredByThirdPartyUseCase> getInsuranceAdministeredByThirdPartyUseCaseProvider;

  private final Provider<BuildConfigProvider> buildConfigProvider;

  private final Provider<NavigationRouter> navigationRouterProvider;

  public HighmarkSettingItemsProvider_Factory(Provider<DevicesAdapter> devicesAdapterProvider,
      Provider<Auth0Authenticator> auth0AuthenticatorProvider,
      Provider<GetInsuranceAdministeredByThirdPartyUseCase> getInsuranceAdministeredByThirdPartyUseCaseProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<NavigationRouter> navigationRouterProvider) {
    this.devicesAdapterProvider = devicesAdapterProvider;
    this.auth0AuthenticatorProvider = auth0AuthenticatorProvider;
    this.getInsuranceAdministeredByThirdPartyUseCaseProvider = getInsuranceAdministeredByThirdPartyUseCaseProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.navigationRouterProvider = navigationRouterProvider;
  }

  @Override
  public HighmarkSettingItemsProvider get() {
    // The argument order matches the constructor: devices, authenticator, insurance use case,
    // build config, router. All five parameter types differ, so a swap would fail to compile
    // rather than pass wrong values.
    return newInstance(devicesAdapterProvider.get(), auth0AuthenticatorProvider.get(), getInsuranceAdministeredByThirdPartyUseCaseProvider.get(), buildConfigProvider.get(), navigationRouterProvider.get());
  }

  public static HighmarkSettingItemsProvider_Factory create(
      Provider<DevicesAdapter> devicesAdapterProvider,
      Provider<Auth0Authenticator> auth0AuthenticatorProvider,
      Provider<GetInsuranceAdministeredByThirdPartyUseCase> getInsuranceAdministeredByThirdPartyUseCaseProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<NavigationRouter> navigationRouterProvider) {
    return new HighmarkSettingItemsProvider_Factory(devicesAdapterProvider, auth0AuthenticatorProvider, getInsuranceAdministeredByThirdPartyUseCaseProvider, buildConfigProvider, navigationRouterProvider);
  }

  /**
   * Callers that already have all five dependencies built can use this without any providers.
   */
  public static HighmarkSettingItemsProvider newInstance(DevicesAdapter devicesAdapter,
      Auth0Authenticator auth0Authenticator,
      GetInsuranceAdministeredByThirdPartyUseCase getInsuranceAdministeredByThirdPartyUseCase,
      BuildConfigProvider buildConfigProvider, NavigationRouter navigationRouter) {
    return new HighmarkSettingItemsProvider(devicesAdapter, auth0Authenticator, getInsuranceAdministeredByThirdPartyUseCase, buildConfigProvider, navigationRouter);
  }
}
