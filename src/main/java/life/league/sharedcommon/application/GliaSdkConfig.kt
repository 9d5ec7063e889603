/*
 * Holds Glia SDK settings; region defaults to "us" and baseDomain may be null.
 */
package life.league.sharedcommon.application

import androidx.compose.runtime.Immutable

@Immutable
data class GliaSdkConfig(
    val siteId: String,
    val apiKey: String,
    val apiSecret: String,
    val region: String = "us",
    val baseDomain: String? = null,
)
