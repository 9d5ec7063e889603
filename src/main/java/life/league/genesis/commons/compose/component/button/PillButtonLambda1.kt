/*
 * Draws the ic_plus drawable as an Image, and can only be called from within a RowScope.
 */
package life.league.genesis.commons.compose.component.button

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import life.league.genesis.commons.R

@Composable
private fun RowScope.PillButtonLambda1() {
    // With contentDescription set to null, accessibility services treat this image as decorative.
    Image(
        painter = painterResource(id = R.drawable.ic_plus),
        contentDescription = null
    )
}
