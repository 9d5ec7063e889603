/*
 * Carries a dynamic link's target URI and optional string key-value extras.
 */
package life.league.core.dynamiclink

import android.net.Uri

data class DynamicLinkData(
    val uri: Uri?,
    val extraData: Map<String, String>?
)
