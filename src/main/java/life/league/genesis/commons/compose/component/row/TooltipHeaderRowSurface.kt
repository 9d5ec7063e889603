/*
 * Wraps TooltipHeaderRowContent in a Material Surface that uses default arguments.
 */
package life.league.genesis.commons.compose.component.row

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

@Composable
fun TooltipHeaderRowSurface() {

    Surface {
        TooltipHeaderRowContent()
    }
}
