/*
 * Holds one composable lambda that shows ActivityToolboxLinkComponent in a top-aligned column with
 * the title "TITLE", three empty strings and a callback ignoring both arguments.
 */
package life.league.zendedex.activities.activityToolbox.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

@Suppress("ktlint:standard:backing-property-naming")
object ComposableSingletonsActivityToolboxLinkOutComponent {
    internal val `lambda-1`: @Composable () -> Unit =
        {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                ActivityToolboxLinkComponent(
                    "TITLE",
                    "",
                    "",
                    "",
                    { _, _ -> },
                )
            }
        }
}
