/*
 * Draws a fixed 42 dp placeholder avatar as a ColumnScope extension, so it can only be called
 * inside a column scope; ItemContent uses it as each card's image.
 */
package life.league.genesis.commons.compose.component.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.R

public object GenesisGridViewAvatarContent {
    @Composable
    public fun ColumnScope.Content() {
        // With ContentScale.Inside, the drawable keeps its own size unless it is bigger than 42
        // dp, in which case it shrinks and keeps its aspect ratio.
        Image(
            painter = painterResource(id = R.drawable.avatar_placeholder),
            contentDescription = null,
            modifier = Modifier
                .size(42.dp),
            contentScale = ContentScale.Inside
        )
    }
}
