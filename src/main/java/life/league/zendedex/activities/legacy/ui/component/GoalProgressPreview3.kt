/*
 * The ColumnScope receiver means it can only be called inside a Column's content, and it adds no
 * composables there.
 */
package life.league.zendedex.activities.legacy.ui.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Composable
fun ColumnScope.GoalProgressPreview3() {
    // Renders nothing
}
