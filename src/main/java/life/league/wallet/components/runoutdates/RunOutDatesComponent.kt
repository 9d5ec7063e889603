/*
 * Shows two labelled dates in a vertical column: a fixed title with the caller's last day to use a
 * balance, then a spacer, then a title with the last day to submit claims. The date strings are
 * shown exactly as passed, so any date formatting has to happen before the call. The preview wraps
 * the component in each theme that ThemePreviewProvider supplies.
 */
package life.league.wallet.components.runoutdates

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import life.league.wallet.R

/**
 * Only the outer Column takes the caller's modifier. The texts inside set their own padding, so
 * outer padding wraps the whole block.
 */
@Composable
fun RunOutDatesComponent(
    lastDayToUseBalance: String,
    lastDayToSubmitClaims: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Quarter-step bottom padding on each title keeps the title close to its value. The wider
        // OneVerticalSpacer below the first value is what separates the two pairs.
        GenesisText(
            text = stringResource(id = R.string.wallet_last_day_to_use_balance_title),
            style = GenesisTextStyle.SMALL_EMPHASIZED,
            modifier = Modifier.padding(bottom = GenesisTheme.spacing.quarter)
        )
        GenesisText(
            text = lastDayToUseBalance,
            style = GenesisTextStyle.SMALL
        )
        // This full spacer splits the balance pair from the claims pair, which is wider than the
        // gap inside a pair.
        OneVerticalSpacer()
        GenesisText(
            text = stringResource(id = R.string.wallet_last_day_to_submit_claims),
            style = GenesisTextStyle.SMALL_EMPHASIZED,
            modifier = Modifier.padding(bottom = GenesisTheme.spacing.quarter)
        )
        GenesisText(
            text = lastDayToSubmitClaims,
            style = GenesisTextStyle.SMALL
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
private fun RunOutDatesComponentPreview(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) =
    GenesisTheme(theme) {
        // Literal sample strings are enough here because the component only shows text and never
        // parses a date.
        RunOutDatesComponent(
            lastDayToUseBalance = "June 31, 2021",
            lastDayToSubmitClaims = "August 31, 2021"
        )
    }
