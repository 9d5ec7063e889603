/*
 * Renders a fixed-size image meant for a row slot of the card; Content extends RowScope.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.R

internal object ConfigurableHeadlineCardLambda18 {
    @Composable
    public fun RowScope.Content() {
        // The 90 by 86 dp size ignores theme spacing. RowScope's align centers the image
        // vertically within the row, and the null description leaves it out of accessibility
        // output.
        Image(
            painter = painterResource(R.drawable.ic_wireframe_face_id),
            contentDescription = null,
            modifier = Modifier
                .size(90.dp, 86.dp)
                .align(Alignment.CenterVertically)
        )
    }
}
