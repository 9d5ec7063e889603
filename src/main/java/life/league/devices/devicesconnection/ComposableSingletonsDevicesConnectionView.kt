/*
 * Holds shared composable lambdas: a subtitle text, two plus icons for row content, and ten
 * variants that render DevicesAndConnectionView with fixed MutableStateFlow inputs. Each variant
 * builds its own flows for the visible index, the apps, the devices and the block-data-setting
 * flag, then passes six empty lambdas, so no callback does anything. The variants cover the
 * mock-loaded, Failed, empty-loaded and loading states at index 0 and again at index 1. Two more
 * cases at index 1 turn the setting flag off, or pass false as the fifth argument with mock apps
 * and no devices.
 */
package life.league.devices.devicesconnection

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.flow.MutableStateFlow
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Observable
import life.league.dashboard.presentation.aboutdatatype.component.LoadingStateFlows
import life.league.devices.R as DevicesResources
import life.league.devicescore.model.Device
import life.league.devicescore.model.PeripheralDetails
import life.league.genesis.core.theme.GenesisTheme

/**
 * Each property is created once, when the object is initialised, so every caller shares the same
 * lambda instance rather than getting a new one on each use.
 */
internal object ComposableSingletonsDevicesConnectionView {
  /**
   * Subtitle text taken from the string resource and styled with the theme's subtitleTwo
   * typography.
   */
  @JvmStatic
  internal val lambda1: @Composable () -> Unit = {
    Text(text = stringResource(DevicesResources.string.wearable_apps_and_devices), style =
        GenesisTheme.typography.subtitleTwo)
  }

  /**
   * Plus icon with a null content description, so accessibility services skip it; the RowScope
   * receiver lets it be passed directly as row content.
   */
  @JvmStatic
  internal val lambda2: @Composable RowScope.() -> Unit = {
    Icon(painterResource(DevicesResources.drawable.ic_plus), null)
  }

  /**
   * Draws the same plus icon as lambda2 but is a separate instance.
   */
  @JvmStatic
  internal val lambda3: @Composable RowScope.() -> Unit = {
    Icon(painterResource(DevicesResources.drawable.ic_plus), null)
  }

  /**
   * Baseline case: visible index 0, apps and devices both loaded from the mock generators, the
   * setting flag true and the fifth argument true; the six trailing empty lambdas fill every
   * callback slot.
   */
  @JvmStatic
  internal val lambda4: @Composable () -> Unit = {
    val visibleIndex = MutableStateFlow<Int>(0)
    val apps = MutableStateFlow<Observable<List<HealthConnectApp>>>(Loaded(generateMockApps()))
    val devices = MutableStateFlow<Observable<Map<Device, List<PeripheralDetails>>>>(Loaded(generateMockDevices()))
    val blockDataSettingVisible = MutableStateFlow<Boolean>(true)
    DevicesAndConnectionView(apps, devices, visibleIndex, blockDataSettingVisible, true, {
    }, {
    }, {
    }, {
    }, {
    }, {
    })
  }

  /**
   * Same inputs as lambda4, except that apps and devices both start as Failed with the message
   * "test", which exercises the Failed branch at index 0.
   */
  @JvmStatic
  internal val lambda5: @Composable () -> Unit = {
    val visibleIndex = MutableStateFlow<Int>(0)
    val apps = MutableStateFlow<Observable<List<HealthConnectApp>>>(Failed("test"))
    val devices = MutableStateFlow<Observable<Map<Device, List<PeripheralDetails>>>>(Failed("test"))
    val blockDataSettingVisible = MutableStateFlow<Boolean>(true)
    DevicesAndConnectionView(apps, devices, visibleIndex, blockDataSettingVisible, true, {
    }, {
    }, {
    }, {
    }, {
    }, {
    })
  }

  /**
   * Loaded but empty: an empty app list and an empty device map, showing how the view renders no
   * entries at index 0.
   */
  @JvmStatic
  internal val lambda6: @Composable () -> Unit = {
    val visibleIndex = MutableStateFlow<Int>(0)
    val apps = MutableStateFlow<Observable<List<HealthConnectApp>>>(Loaded(emptyList()))
    val devices = MutableStateFlow<Observable<Map<Device, List<PeripheralDetails>>>>(Loaded(emptyMap()))
    val blockDataSettingVisible = MutableStateFlow<Boolean>(true)
    DevicesAndConnectionView(apps, devices, visibleIndex, blockDataSettingVisible, true, {
    }, {
    }, {
    }, {
    }, {
    }, {
    })
  }

  /**
   * Both flows come from LoadingStateFlows.createLoadingFlow, so their starting state is set there
   * rather than here; the other inputs match lambda4.
   */
  @JvmStatic
  internal val lambda7: @Composable () -> Unit = {
    val visibleIndex = MutableStateFlow<Int>(0)
    val apps = LoadingStateFlows.createLoadingFlow()
    val devices = LoadingStateFlows.createLoadingFlow()
    val blockDataSettingVisible = MutableStateFlow<Boolean>(true)
    DevicesAndConnectionView(apps, devices, visibleIndex, blockDataSettingVisible, true, {
    }, {
    }, {
    }, {
    }, {
    }, {
    })
  }

  /**
   * Index 1 counterpart of lambda4, with the same mock apps and devices.
   */
  @JvmStatic
  internal val lambda8: @Composable () -> Unit = {
    val visibleIndex = MutableStateFlow<Int>(1)
    val apps = MutableStateFlow<Observable<List<HealthConnectApp>>>(Loaded(generateMockApps()))
    val devices = MutableStateFlow<Observable<Map<Device, List<PeripheralDetails>>>>(Loaded(generateMockDevices()))
    val blockDataSettingVisible = MutableStateFlow<Boolean>(true)
    DevicesAndConnectionView(apps, devices, visibleIndex, blockDataSettingVisible, true, {
    }, {
    }, {
    }, {
    }, {
    }, {
    })
  }

  /**
   * Only case with the setting flag false; every other input matches lambda8, so comparing the two
   * isolates that flag's effect.
   */
  @JvmStatic
  internal val lambda9: @Composable () -> Unit = {
    val visibleIndex = MutableStateFlow<Int>(1)
    val apps = MutableStateFlow<Observable<List<HealthConnectApp>>>(Loaded(generateMockApps()))
    val devices = MutableStateFlow<Observable<Map<Device, List<PeripheralDetails>>>>(Loaded(generateMockDevices()))
    val blockDataSettingVisible = MutableStateFlow<Boolean>(false)
    DevicesAndConnectionView(apps, devices, visibleIndex, blockDataSettingVisible, true, {
    }, {
    }, {
    }, {
    }, {
    }, {
    })
  }

  /**
   * Failed state at index 1, mirroring lambda5.
   */
  @JvmStatic
  internal val lambda10: @Composable () -> Unit = {
    val visibleIndex = MutableStateFlow<Int>(1)
    val apps = MutableStateFlow<Observable<List<HealthConnectApp>>>(Failed("test"))
    val devices = MutableStateFlow<Observable<Map<Device, List<PeripheralDetails>>>>(Failed("test"))
    val blockDataSettingVisible = MutableStateFlow<Boolean>(true)
    DevicesAndConnectionView(apps, devices, visibleIndex, blockDataSettingVisible, true, {
    }, {
    }, {
    }, {
    }, {
    }, {
    })
  }

  /**
   * Empty loaded data at index 1, mirroring lambda6.
   */
  @JvmStatic
  internal val lambda11: @Composable () -> Unit = {
    val visibleIndex = MutableStateFlow<Int>(1)
    val apps = MutableStateFlow<Observable<List<HealthConnectApp>>>(Loaded(emptyList()))
    val devices = MutableStateFlow<Observable<Map<Device, List<PeripheralDetails>>>>(Loaded(emptyMap()))
    val blockDataSettingVisible = MutableStateFlow<Boolean>(true)
    DevicesAndConnectionView(apps, devices, visibleIndex, blockDataSettingVisible, true, {
    }, {
    }, {
    }, {
    }, {
    }, {
    })
  }

  /**
   * Loading flows at index 1, mirroring lambda7.
   */
  @JvmStatic
  internal val lambda12: @Composable () -> Unit = {
    val visibleIndex = MutableStateFlow<Int>(1)
    val apps = LoadingStateFlows.createLoadingFlow()
    val devices = LoadingStateFlows.createLoadingFlow()
    val blockDataSettingVisible = MutableStateFlow<Boolean>(true)
    DevicesAndConnectionView(apps, devices, visibleIndex, blockDataSettingVisible, true, {
    }, {
    }, {
    }, {
    }, {
    }, {
    })
  }

  /**
   * Only case that passes false as the fifth argument. It also pairs mock apps with an empty
   * device map, so the two lists are in different states at the same time.
   */
  @JvmStatic
  internal val lambda13: @Composable () -> Unit = {
    val visibleIndex = MutableStateFlow<Int>(1)
    val apps = MutableStateFlow<Observable<List<HealthConnectApp>>>(Loaded(generateMockApps()))
    val devices = MutableStateFlow<Observable<Map<Device, List<PeripheralDetails>>>>(Loaded(emptyMap()))
    val blockDataSettingVisible = MutableStateFlow<Boolean>(true)
    DevicesAndConnectionView(apps, devices, visibleIndex, blockDataSettingVisible, false, {
    }, {
    }, {
    }, {
    }, {
    }, {
    })
  }
}
