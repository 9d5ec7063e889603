/*
 * Immutable bundle of client, URL, environment, version, build and locale strings, with platform
 * defaulting to "android".
 */
package life.league.server.remote

data class LeagueSDKConfigurationParameters(
    val clientId: String,
    val baseConfigUrl: String,
    val environmentName: String,
    val sdkVersion: String,
    val appVersion: String,
    val osVersion: String,
    val buildNumber: String,
    val locale: String,
    val platform: String = "android"
)
