/*
 * Holds the device the user has consented to, or null when there is none, as a StateFlow that
 * observers collect. grantConsent sets it and resetConsent clears it.
 */
package life.league.devices.devicesconsentprimer

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import life.league.devicescore.model.Device

@StabilityInferred(parameters = 0)
class DevicesConsentPrimerViewModel : ViewModel() {

    /**
     * A StateFlow skips values equal to the current one, so granting the same device twice emits
     * only once.
     */
    private val mutableConsentGranted: MutableStateFlow<Device?> = MutableStateFlow(null)
    val consentGranted: StateFlow<Device?> = mutableConsentGranted

    fun grantConsent(device: Device) {
        mutableConsentGranted.update { device }
    }

    fun resetConsent() {
        mutableConsentGranted.update { null }
    }
}
