/*
 * Draws the plus icon as a decorative image for a RowScope slot; the null content description
 * means accessibility services skip it, and the scope argument is ignored.
 */
package life.league.genesis.commons.compose.component.banner

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import life.league.genesis.commons.R

internal object ImageBannerLambdaA : @Composable() (RowScope) -> Unit {

    @Composable
    override operator fun invoke(`$this$PillButton`: RowScope) {
        Image(painter = painterResource(R.drawable.ic_plus),contentDescription = null,)
    }
}
