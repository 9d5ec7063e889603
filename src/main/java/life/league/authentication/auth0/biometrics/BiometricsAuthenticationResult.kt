/*
 * Models the outcome of a biometric authentication: a success that carries the prompt's result, or
 * a failure marked as permanent or not.
 */
package life.league.authentication.auth0.biometrics

import androidx.biometric.BiometricPrompt
import life.league.authentication.auth0.credentials.CredentialsResult

sealed interface BiometricsAuthenticationResult {
    class Success(
        val authenticationResult: BiometricPrompt.AuthenticationResult,
    ) :
        BiometricsAuthenticationResult

    /**
     * Most failures fix their permanent flag, but the credential storage and prompt errors only
     * default it, so the code that builds them can choose another value.
     */
    sealed class Failure(val permanent: Boolean) : BiometricsAuthenticationResult {
        object UserCancelled : Failure(permanent = false)
        object TooManyAttempts : Failure(permanent = false)
        object NoCredentials : Failure(permanent = true)
        class CredentialStorageError(
            val cause: CredentialsResult.Failure,
            permanent: Boolean = true,
        ) : Failure(permanent)
        class PromptAuthenticationError(
            val errorCode: Int,
            val error: String,
            permanent: Boolean = false,
        ) : Failure(permanent)
        object NotSupportedByDevice : Failure(permanent = true)
        object SecretKeyProblem : Failure(permanent = true)
    }
}
