/*
 * Draws a 42 dp placeholder avatar as a ColumnScope extension, so it can fill a column-based
 * content slot.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.R

@Composable
internal fun ColumnScope.MiniCardLambda1() {
    // ContentScale.Inside only shrinks the drawable to fit and never enlarges it. The null
    // contentDescription leaves the image unannounced to accessibility services.
    Image(
        painter = painterResource(R.drawable.avatar_placeholder),
        contentDescription = null,
        modifier = Modifier.size(42.dp),
        contentScale = ContentScale.Inside
    )
}
