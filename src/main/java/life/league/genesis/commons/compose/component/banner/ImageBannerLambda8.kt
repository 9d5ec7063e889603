/*
 * Defines an empty RowScope composable, so calling it inside a Row adds no children.
 */
package life.league.genesis.commons.compose.component.banner

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.ImageBannerLambda8() {
    // Intentionally empty row content.
}
