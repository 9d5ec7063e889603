/*
 * Turns biometric authentication failures into values for error reporting. toException returns the
 * underlying exception of a credential-storage failure and null for every other case.
 * toLoggingMetaData builds a string map with the failure's class name and, where present, its
 * cause class or its prompt error code and message. Both are exhaustive whens with no else branch,
 * so a new failure subtype has to be handled in each of them.
 */
package life.league.sharedcommon.ui.util

import life.league.authentication.auth0.biometrics.BiometricsAuthenticationResult
import life.league.authentication.auth0.credentials.CredentialsResult

fun BiometricsAuthenticationResult.Failure.toException(): Exception? {
    return when (this) {
        is BiometricsAuthenticationResult.Failure.CredentialStorageError -> {
            // Both credential failure kinds carry an exception, so the nested when simply returns
            // it.
            when (val cause = cause) {
                is CredentialsResult.Failure.AuthenticationError -> cause.exception
                is CredentialsResult.Failure.CredentialManagerError -> cause.exception
            }
        }

        BiometricsAuthenticationResult.Failure.NoCredentials,
        BiometricsAuthenticationResult.Failure.NotSupportedByDevice,
        is BiometricsAuthenticationResult.Failure.PromptAuthenticationError,
        BiometricsAuthenticationResult.Failure.SecretKeyProblem,
        BiometricsAuthenticationResult.Failure.TooManyAttempts,
        BiometricsAuthenticationResult.Failure.UserCancelled -> null
    }
}

fun BiometricsAuthenticationResult.Failure.toLoggingMetaData(): Map<String, String> {
    return when (this) {
        is BiometricsAuthenticationResult.Failure.CredentialStorageError -> {
            mapOf(
                "name" to this::class.java.name,
                "causeName" to cause::class.java.name
            )
        }

        BiometricsAuthenticationResult.Failure.NoCredentials -> {
            mapOf(
                "name" to this::class.java.name
            )
        }

        BiometricsAuthenticationResult.Failure.NotSupportedByDevice -> {
            mapOf(
                "name" to this::class.java.name
            )
        }

        is BiometricsAuthenticationResult.Failure.PromptAuthenticationError -> {
            mapOf(
                "name" to this::class.java.name,
                "errorCode" to "$errorCode",
                "error" to error
            )
        }

        BiometricsAuthenticationResult.Failure.SecretKeyProblem -> {
            mapOf(
                "name" to this::class.java.name
            )
        }
        BiometricsAuthenticationResult.Failure.TooManyAttempts -> {
            mapOf(
                "name" to this::class.java.name
            )
        }
        // Unlike every other failure, cancellation gives an empty map, so it is logged with no
        // name at all.
        BiometricsAuthenticationResult.Failure.UserCancelled -> emptyMap()
    }
}
