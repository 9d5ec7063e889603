/*
 * Holds four required identifier strings: a brand, a project and two intercepts.
 */
package life.league.sharedcommon.application

import androidx.compose.runtime.Immutable

@Immutable
data class QualtricsConfig(
    val brandId: String,
    val projectId: String,
    val homeInterceptId: String,
    val chatInterceptId: String
)
