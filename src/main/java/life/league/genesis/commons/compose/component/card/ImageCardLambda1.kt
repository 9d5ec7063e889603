/*
 * Supplies one ColumnScope composable that draws the stress management drawable at full width and
 * 226 dp tall; ContentScale.FillBounds scales each axis independently, so a drawable with another
 * aspect ratio is stretched rather than cropped.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.R

internal object ImageCardLambda1 {
  val content: @Composable ColumnScope.() -> Unit = {
    Image(
        painter = painterResource(id = R.drawable.stress_management_i),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth().height(226.dp),
        contentScale = ContentScale.FillBounds
    )
  }
}
