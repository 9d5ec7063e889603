/*
 * Previews NoActivitiesEmptyStateCard called with no arguments, so any parameters take their
 * defaults.
 */
package life.league.zendedex.activities.legacy.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun NoActivitiesEmptyStateCardPreview2() {
    NoActivitiesEmptyStateCard()
}
