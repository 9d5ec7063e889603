/*
 * A composable with no @Preview annotation that emits nothing wherever it is called.
 */
package life.league.zendedex.activities.legacy.ui.component

import androidx.compose.runtime.Composable

@Composable
fun SuggestedActivitiesPageHeaderPreview2() {
    // Renders nothing
}
