package life.league.authentication.auth0.biometrics

import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.suspendCancellableCoroutine
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import kotlin.coroutines.resume

/**
 * Shows the system biometric prompt and waits for its outcome: Success with the prompt's result,
 * or Failure with the prompt's error code and message (-1 when the prompt could not be shown).
 * A rejected finger leaves the prompt open for another try.
 */
suspend fun FragmentActivity.showBiometricsPrompt(
    title: String,
    negativeButtonText: String,
    authenticators: Int,
): Outcome<BiometricPrompt.AuthenticationResult> = suspendCancellableCoroutine { continuation ->
    val callback = object : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            if (continuation.isActive) continuation.resume(Success(result))
        }

        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            if (continuation.isActive) continuation.resume(Failure(errString.toString(), errorCode))
        }
    }
    try {
        val prompt = BiometricPrompt(this, ContextCompat.getMainExecutor(this), callback)
        prompt.authenticate(
            BiometricPrompt.PromptInfo.Builder()
                .setTitle(title)
                .setNegativeButtonText(negativeButtonText)
                .setAllowedAuthenticators(authenticators)
                .build()
        )
        continuation.invokeOnCancellation { prompt.cancelAuthentication() }
    } catch (e: IllegalArgumentException) {
        continuation.resume(Failure(e.message.orEmpty(), -1, throwable = e))
    }
}
