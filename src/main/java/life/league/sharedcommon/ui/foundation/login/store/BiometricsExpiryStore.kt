/*
 * Keeps one app-wide flag saying whether biometric login has expired, exposed read-only as a
 * StateFlow. Callers set it with expireBiometricsLogin, and any sign-in clears it. saveState and
 * restoreFromBundle carry the flag through a Bundle.
 */
package life.league.sharedcommon.ui.foundation.login.store

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.savedstate.SavedStateRegistry
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import life.league.authentication.auth0.Auth0Authenticator

@Singleton
class BiometricsExpiryStore @Inject constructor(
    authenticator: Auth0Authenticator
) : SavedStateRegistry.SavedStateProvider {

    /**
     * The listener ignores both sign-in arguments, so any sign-in event resets the flag to false.
     */
    init {
        // if signed in clear out expired state
        authenticator.signInListeners.add { _, _ ->
            biometricsExpiredState.value = false
        }
    }

    companion object {
        const val SAVED_STATE_PROVIDER_KEY = "BiometricsExpiryStore.savedStateProvider"

        private const val KEY_BIOMETRICS_EXPIRED = "didBiometricsExpired"
    }

    private val biometricsExpiredState = MutableStateFlow(false)

    val isBiometricsExpired: StateFlow<Boolean> = biometricsExpiredState.asStateFlow()

    fun expireBiometricsLogin() {
        biometricsExpiredState.value = true
    }

    /**
     * A bundle without the key yields false, because Bundle.getBoolean defaults to false.
     */
    fun restoreFromBundle(bundle: Bundle) {
        biometricsExpiredState.value = bundle.getBoolean(KEY_BIOMETRICS_EXPIRED)
    }

    override fun saveState(): Bundle = bundleOf(
        KEY_BIOMETRICS_EXPIRED to biometricsExpiredState.value
    )
}
