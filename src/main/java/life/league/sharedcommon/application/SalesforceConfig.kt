/*
 * Groups five string settings into one value that Compose treats as immutable.
 */
package life.league.sharedcommon.application

import androidx.compose.runtime.Immutable

@Immutable
data class SalesforceConfig(
    val appId: String,
    val accessToken: String,
    val senderId: String,
    val serverUrl: String,
    val mid: String,
)
