package life.league.devices.configuration

import android.content.Context

import life.league.core.navigation.CoreNavigation
import life.league.devices.injection.DevicesComponent
import life.league.devicescontract.DevicesAdapter

/**
 * Built once per initialize call and read only through Devices.configuration.
 */
internal class DevicesConfiguration(
  val devicesComponent: DevicesComponent,
  val belnovelOrgId: String,
  val applicationContext: Context,
  val devicesCustomData: DevicesCustomizations,
  val devicesAdapter: DevicesAdapter,
  val coreNavigation: CoreNavigation
)
