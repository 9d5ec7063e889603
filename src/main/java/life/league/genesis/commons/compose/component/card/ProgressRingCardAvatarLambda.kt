/*
 * Supplies fixed avatar content for a BoxScope slot: the placeholder drawable at 43 dp.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import life.league.genesis.commons.R

/**
 * A null contentDescription marks the image as decorative, so accessibility services skip it.
 * ContentScale.Inside only shrinks the drawable to fit and never enlarges it.
 */
internal val ProgressRingCardAvatarLambda: @Composable BoxScope.() -> Unit = {
    Image(
        painter = painterResource(R.drawable.avatar_placeholder),
        contentDescription = null,
        modifier = Modifier.size(43.dp),
        contentScale = ContentScale.Inside,
    )
}
