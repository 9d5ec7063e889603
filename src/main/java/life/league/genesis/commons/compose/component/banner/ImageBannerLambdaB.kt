/*
 * Has the same body as ImageBannerLambdaA: a decorative plus icon for a RowScope slot, kept as its
 * own object. The receiver argument goes unused.
 */
package life.league.genesis.commons.compose.component.banner

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import life.league.genesis.commons.R

internal object ImageBannerLambdaB : @Composable() (RowScope) -> Unit {

    @Composable
    override operator fun invoke(`$this$PillButton`: RowScope) {
        Image(painter = painterResource(R.drawable.ic_plus),contentDescription = null,)
    }
}
