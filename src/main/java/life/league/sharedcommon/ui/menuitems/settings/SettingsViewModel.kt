/*
 * Backs the settings screen by combining the setting groups, app version and a feature-flag code
 * into one state stream, and by handling sign-out and biometric-toggle events. The biometric
 * switch value lives in the SavedStateHandle and is passed as a flow to the item provider. A
 * toggle event rewrites it there, so the groups built from that flow can emit again and rebuild
 * the state. Sign-out is handed straight to the session utilities.
 */
package life.league.sharedcommon.ui.menuitems.settings

import android.content.Context
import androidx.compose.runtime.Immutable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import life.league.authentication.auth0.Auth0Authenticator
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.model.SignOutReason
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.util.SessionUtils
import life.league.sharedcommon.application.BuildConfigProvider
import life.league.sharedcommon.application.HighmarkFeatureFlags
import life.league.sharedcommon.ui.menuitems.settings.items.SettingItemsProvider
import life.league.sharedcommon.ui.menuitems.settings.items.SettingsGroup

@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val sessionUtils: SessionUtils,
    private val authenticator: Auth0Authenticator,
    private val settingItemsProvider: SettingItemsProvider,
    private val buildConfigProvider: BuildConfigProvider,
    private val featureFlagsRepository: FeatureFlagsRepository,
) : ViewModel() {
    /**
     * The authenticator's current setting is only the initial value used when the handle holds
     * nothing under the key; a saved value takes precedence after the view model is recreated.
     */
    private val biometricSwitch = savedStateHandle.getStateFlow(
        KEY_BIOMETRIC_SWITCH,
        authenticator.isBiometricsAuthenticationEnabled(),
    )

    /**
     * Built on first read. It starts as Loading and becomes Loaded on each group emission, with
     * the feature flag read again each time. WhileSubscribed stops the upstream when no collector
     * remains and restarts it for the next one.
     */
    val state: StateFlow<State<SettingsState>> by lazy {
        settingItemsProvider.getSettingsGroup(biometricSwitch)
            .map { settingsGroups ->
                SettingsState(
                    settingsGroups,
                    appVersion = AppVersionData(
                        versionName = buildConfigProvider.versionName,
                        buildNumber = buildConfigProvider.buildNumber,
                    ),
                    cmsCode = featureFlagsRepository.getValue(HighmarkFeatureFlags.cmsCode)
                )
            }
            .map { Loaded(it) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), Loading())
    }

    private fun signOut(context: Context, reason: SignOutReason) = sessionUtils.signOut(context, reason)

    fun onEvent(event: SettingsEvents) {
        when (event) {
            is SettingsEvents.OnSignOutClick -> signOut(event.context, event.reason)
            is SettingsEvents.OnBiometricSwitchChange -> {
                // Both writes use the same negated value, so the saved flow and the authenticator
                // setting stay in step.
                savedStateHandle[KEY_BIOMETRIC_SWITCH] = !event.checked
                authenticator.setBiometricsAuthenticationEnabled(!event.checked)
            }
        }
    }

    private companion object {
        const val KEY_BIOMETRIC_SWITCH = "biometric_switch"

        const val FALLBACK_VERSION_NAME = ""
        const val FALLBACK_BUILD_NUMBER = 0
    }

    @Immutable
    data class SettingsState(
        val settingGroups: List<SettingsGroup> = emptyList(),
        val appVersion: AppVersionData = AppVersionData(),
        val cmsCode: String = "",
    )
    /**
     * The companion fallbacks apply whenever fields are omitted, as in SettingsState's default
     * value.
     */
    data class AppVersionData(
        val versionName: String = FALLBACK_VERSION_NAME,
        val buildNumber: Int = FALLBACK_BUILD_NUMBER,
    )

    sealed class SettingsEvents {
        data class OnSignOutClick(val context: Context, val reason: SignOutReason) : SettingsEvents()
        data class OnBiometricSwitchChange(val checked: Boolean) : SettingsEvents()
    }
}
