/*
 * Declares one provider method for each devices use case, covering device lists, a feature-flag
 * lookup, a Health Connect check and consent. Every method is marked non-null. The interface
 * leaves how instances are built and whether they are shared to its implementer.
 */
package life.league.devices.injection;

import life.league.devices.usecases.GetFavouriteAndFeaturedDeviceListUseCase;
import life.league.devices.usecases.GetNewAppsAndDevicesFeatureFlagUseCase;
import life.league.devices.usecases.GetBelnovelUserAndDeviceListUseCase;
import life.league.devices.usecases.IsHealthConnectEnabledUseCase;
import life.league.devices.usecases.SetDevicesConsentUseCase;

import org.jetbrains.annotations.NotNull;

public interface DevicesDomainModule {

  @NotNull
  GetFavouriteAndFeaturedDeviceListUseCase provideGetFavouriteAndFeaturedDeviceListUseCase();

  @NotNull
  GetNewAppsAndDevicesFeatureFlagUseCase provideGetNewAppsAndDevicesFeatureFlagUseCase();

  @NotNull
  GetBelnovelUserAndDeviceListUseCase provideGetBelnovelUserAndDeviceListUseCase();

  @NotNull
  IsHealthConnectEnabledUseCase provideIsHealthConnectEnabledUseCase();

  @NotNull
  SetDevicesConsentUseCase provideSetDevicesConsentUseCase();
}
