/*
 * Keeps one shared composable lambda that draws the close drawable, labelled with the localized
 * close string, so every use passes the same content instance.
 */
package life.league.benefits.presentation.ordernewcard.error

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import life.league.benefits.R
import life.league.genesis.core.component.icon.GenesisIcon

object ComposableSingletonsOrderNewCardErrorScreen {
    // Close icon content
    internal var lambda_1: @Composable () -> Unit = {
        GenesisIcon(
            R.drawable.benefits_ic_close_tooltip,
            stringResource(R.string.genesis_core_close)
        )
    }
}
