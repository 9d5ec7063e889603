/*
 * Supplies content for a slot that runs in a RowScope, such as a button's label. The content is a
 * column holding the localized try-again text, in the emphasized base style and the tertiary
 * default text color.
 */
package life.league.wallet.landing.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.UiComposable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.wallet.R

/**
 * Because the receiver is RowScope, this lambda can only be invoked where a Row-based slot
 * provides that scope. The Column only sets how its single child sits: at the top and the start
 * edge.
 */
internal val WalletLandingLambda2: @Composable @UiComposable RowScope.() -> Unit = {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The style argument picks the typography preset, and textStyle adds the color.
        // TextAlign.Center centers each line within the text's own width, so wrapped lines stay
        // centered even though the column aligns to the start.
        GenesisText(
            text = stringResource(R.string.wallet_try_again),
            style = GenesisTextStyle.BASE_EMPHASIZED,
            textStyle = TextStyle(color = GenesisTheme.colors.tertiary.textDefault),
            textAlign = TextAlign.Center
        )
    }
}
