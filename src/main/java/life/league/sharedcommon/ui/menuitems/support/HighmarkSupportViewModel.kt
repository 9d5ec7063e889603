/*
 * Picks which Masonry support-page configuration the screen should render, based on a feature
 * flag, and handles Masonry rendering errors reported back from the UI. On creation it launches a
 * coroutine that reads the flag and replaces the initial state with a Loaded config. The UI
 * observes the read-only state. Errors come in through onEvent: each one is logged, and the state
 * moves to Failed only for root errors.
 */
package life.league.sharedcommon.ui.menuitems.support

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.core.util.Log
import life.league.dashboard.presentation.aboutdatatype.component.LoadingStateFlows
import life.league.sharedcommon.application.HighmarkFeatureFlags

@HiltViewModel
class HighmarkSupportViewModel @Inject constructor(
    private val featureFlagsRepository: FeatureFlagsRepository
) : ViewModel() {

    data class SupportUiState(
        val configKey: String,
        val masonryVersion: String,
        val namespace: String = "default"
    )

    sealed interface SupportEvent {
        data class OnMasonryError(val errorMessage: String, val isRoot: Boolean) : SupportEvent
    }

    /**
     * The flow starts with whatever LoadingStateFlows supplies, and holds it until getConfig
     * writes a Loaded value.
     */
    private val supportUiState: MutableStateFlow<State<SupportUiState>> =
        LoadingStateFlows.createLoadingFlow<SupportUiState>()
    val state: StateFlow<State<SupportUiState>> = supportUiState.asStateFlow()

    init {
        getConfig()
    }
    
    private fun getConfig() = viewModelScope.launch {
        // Only this flag read decides the version: true gives config key MASONRY_2_0_CONFIG_KEY
        // with version "2.0", and false gives the 1.5 config.
        supportUiState.value = if (featureFlagsRepository.getValue(HighmarkFeatureFlags.enableSupportMasonry2)) {
            Loaded(
                SupportUiState(
                    configKey = MASONRY_2_0_CONFIG_KEY,
                    masonryVersion = "2.0",
                )
            )
        } else {
            // Version 1.5 reuses its config key as the namespace, while 2.0 keeps the "default"
            // namespace.
            Loaded(
                SupportUiState(
                    configKey = MASONRY_1_5_CONFIG_KEY,
                    masonryVersion = "1.5",
                    namespace = MASONRY_1_5_CONFIG_KEY
                )
            )
        }
    }

    fun onEvent(event: SupportEvent) {
        when (event) {
            is SupportEvent.OnMasonryError -> handleMasonryError(event)
        }
    }

    private fun handleMasonryError(event: SupportEvent.OnMasonryError) {
        Log.e(
            tag = TAG, 
            message = "Internal Masonry error - ${event.errorMessage}",
            forceTraceUploadToServer = true,
            metaDataMap = mapOf(
                "errorMessage" to event.errorMessage,
                "isRoot" to event.isRoot.toString()
            )
        )
        
        // A non-root error is only logged and leaves the state Loaded. A root error replaces the
        // whole state with Failed carrying the message.
        if (event.isRoot) {
            supportUiState.value = Failed(event.errorMessage)
        }
    }

    companion object {
        /**
         * The escaped dollar makes the key the literal text supportPage$root rather than a string
         * template.
         */
        const val MASONRY_2_0_CONFIG_KEY = "supportPage\$root"
        const val MASONRY_1_5_CONFIG_KEY = "hm_support"
        const val TAG = "HighmarkSupportViewModel"
    }
}
