/*
 * Provides a RowScope composable with no body, so placing it in a Row emits nothing.
 */
package life.league.genesis.commons.compose.component.banner

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.ImageBannerLambda9() {
    // Intentionally empty row content.
}
