/*
 * Holds one composable lambda with a BoxScope receiver that draws the placeholder avatar drawable
 * as an image with no content description.
 */
package life.league.genesis.commons.compose.component.row

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.R

object ActionRowLambda1 {

    /**
     * ContentScale.Inside only scales down, so a drawable larger than the 42dp box shrinks to fit
     * and a smaller one keeps its size.
     */
    val lambda: @Composable BoxScope.() -> Unit = {
        Image(
            painter = painterResource(R.drawable.avatar_placeholder),
            contentDescription = null,
            modifier = Modifier.size(42.dp),
            contentScale = ContentScale.Inside
        )
    }

}
