/*
 * Resolves a device string to a DeviceType, asks the API for the user's available devices and
 * publishes the outcome through two state flows. checkUserForDevices reports whether a connected
 * device of that type exists, moving connectionState from LOADING to DEVICE_FOUND or NO_DEVICE.
 * retryConnectDevice instead hands the first device of that type, connected or not, to a callback
 * from the caller. Both reset connectionState to LOADING first and run the API call in
 * viewModelScope.
 */
package life.league.devices.cloudconsent

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import life.league.core.util.Log
import life.league.devices.api.getBelnovelUser
import life.league.devicescontract.model.DeviceType
import life.league.devicescore.model.Device
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.networking.socket.API
import life.league.observability.model.BreadcrumbLevel

@StabilityInferred(parameters = 0)
class CloudRedirectViewModel(
  private val api: API,
) : ViewModel() {
  /**
   * Starts as LOADING. deviceState stays null until a connected device is found and keeps its last
   * value on the NO_DEVICE paths.
   */
  private val connectionState = MutableStateFlow<CloudConsentSuccessState>(CloudConsentSuccessState.LOADING)
  private val deviceState = MutableStateFlow<DeviceType?>(null)

  // True when the user has a connected device of the given type
  private suspend fun checkUserForDevice(type: DeviceType): Boolean {
    return when (val belnovelUserOutcome = api.getBelnovelUser(emptyList())) {
      is Success -> {
        // A null device list counts as no match, so the result is false.
        belnovelUserOutcome.response.availableDevices?.any { device ->
          device.type == type && device.connected
        } ?: false
      }
      is Failure -> {
        // An API failure is logged and then treated the same as having no connected device.
        Log.e(
          TAG,
          "Unable to get belnovel user",
          belnovelUserOutcome.throwable,
          true,
          mapOf(
            "errorCode" to "${belnovelUserOutcome.errorCode}",
            "errorMessage" to belnovelUserOutcome.errorResponse
          )
        )
        false
      }
    }
  }

  fun checkUserForDevices(deviceStr: String) {
    connectionState.value = CloudConsentSuccessState.LOADING
    viewModelScope.launch {
      val deviceType: DeviceType? = getDeviceFromString(deviceStr)
      if (deviceType == null) {
        Log.e(
          TAG,
          "Unable to find device type: $deviceStr"
        )
        Log.breadcrumb(BreadcrumbLevel.ERROR, TAG, "Unable to find device", mapOf("device" to deviceStr))
        connectionState.value = CloudConsentSuccessState.NO_DEVICE
        return@launch
      }

      val shouldEnable = checkUserForDevice(deviceType)
      if (shouldEnable) {
        // Set before DEVICE_FOUND, so an observer reacting to that state already sees the type.
        deviceState.value = deviceType
        connectionState.value = CloudConsentSuccessState.DEVICE_FOUND
      } else {
        Log.e(
          TAG,
          "Unable to connect to device: $deviceStr"
        )
        Log.breadcrumb(BreadcrumbLevel.ERROR, TAG, "Unable to connect to device", mapOf("device" to deviceStr))
        connectionState.value = CloudConsentSuccessState.NO_DEVICE
      }

    }
  }

  fun getDeviceFromString(device: String): DeviceType? {
    // Returns the first constant, in declaration order, whose lowercased name appears anywhere in
    // the lowercased input. For example, a name ABC matches "my_abc_v2", and an input containing
    // no name gives null.
    return DeviceType.values().find { type ->
      device.lowercase().contains(type.name.lowercase())
    }
  }

  fun retryConnectDevice(deviceStr: String, connectDevice: (Device) -> Unit) {
    connectionState.value = CloudConsentSuccessState.LOADING
    // Resolved before launching, so an unknown type sets NO_DEVICE right away, without a
    // coroutine.
    val deviceType = getDeviceFromString(deviceStr)
    if (deviceType == null) {
      Log.e(
        TAG,
        "Unable to find device type: $deviceStr",
        outcomeFailed = true
      )
      connectionState.value = CloudConsentSuccessState.NO_DEVICE
      Log.breadcrumb(BreadcrumbLevel.ERROR, TAG, "Unable to connect to device", mapOf("device" to deviceStr))
      return
    }
    viewModelScope.launch {
      when (val belnovelUserOutcome = api.getBelnovelUser(emptyList())) {
        is Success -> {
          // Matches on type only. connectDevice runs inside the coroutine, and connectionState is
          // left at LOADING for the caller to move on.
          val deviceToEnable =
            belnovelUserOutcome.response.availableDevices?.find { it.type == deviceType }
          if (deviceToEnable == null) {
            connectionState.value = CloudConsentSuccessState.NO_DEVICE
            Log.breadcrumb(BreadcrumbLevel.ERROR, TAG, "Unable to find available devices")
          } else {
            connectDevice(deviceToEnable)
          }
        }
        is Failure -> {
          connectionState.value = CloudConsentSuccessState.NO_DEVICE
        }
      }
    }
  }

  val connectionStateFlow: StateFlow<CloudConsentSuccessState>
    get() = connectionState

  val deviceStateFlow: StateFlow<DeviceType?>
    get() = deviceState

  companion object {
    private const val TAG = "life.league.devices.cloudconsent.CloudRedirectViewModel"
  }
}
