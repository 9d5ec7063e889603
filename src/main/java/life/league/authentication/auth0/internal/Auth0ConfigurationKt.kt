/*
 * Builds the Auth0 setup for the current environment: its client id and domain create the Auth0
 * client, and its scheme goes into the configuration.
 */
@file:JvmName("Auth0ConfigurationKt")

package life.league.authentication.auth0.internal

import com.auth0.android.Auth0
import life.league.core.util.EnvironmentUtils

internal fun createAuth0ConfigurationFrom(environmentUtils: EnvironmentUtils): Auth0Configuration {
    val environment = environmentUtils.currentEnvironment
    val auth0 = Auth0(environment.auth0ClientID, environment.auth0Domain)
    // The application id comes from the utilities themselves, not from the environment.
    return Auth0Configuration(auth0, environmentUtils.applicationId, environment.auth0Scheme)
}
