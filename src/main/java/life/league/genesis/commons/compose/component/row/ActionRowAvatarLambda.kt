/*
 * Supplies a shared avatar slot for action rows: a placeholder drawable in a fixed 42 dp box,
 * scaled with ContentScale.Inside so it can shrink to fit but is never enlarged to fill the box.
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

internal val ActionRowAvatarLambda: @Composable BoxScope.() -> Unit = {
    Image(
        painter = painterResource(id = R.drawable.avatar_placeholder),
        contentDescription = null,
        modifier = Modifier.size(42.dp),
        contentScale = ContentScale.Inside
    )
}
