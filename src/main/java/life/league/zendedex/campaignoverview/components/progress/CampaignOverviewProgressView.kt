/*
 * Draws a centered, full-width column with two optional sections taken from a
 * CampaignOverviewProgressUiModel. The first is a single row of detail texts joined by a separator
 * string. The second is a caption above a horizontal progress bar. Each section appears only when
 * its model field is set, and a vertical spacer always closes the column.
 */
package life.league.zendedex.campaignoverview.components.progress

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import life.league.genesis.commons.compose.component.banner.disabledBackgroundColor
import life.league.genesis.commons.compose.component.progress.HorizontalProgressBar
import life.league.genesis.core.HalfHorizontalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.campaignoverview.R

@Suppress("LongMethod")
@Composable
fun CampaignOverviewProgressView(
    campaignOverviewProgressUiModel: CampaignOverviewProgressUiModel,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Activity and Point Details
        campaignOverviewProgressUiModel.activityAndPointDetails?.let { pointDetails ->
            if (pointDetails.isNotEmpty()) {
                // The row wraps its content width and is centered in the column, so the texts and
                // separators stay grouped in the middle instead of spreading across the full
                // width.
                Row(
                    modifier = Modifier
                        .wrapContentWidth()
                        .align(Alignment.CenterHorizontally),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    pointDetails.forEachIndexed { index, activityAndPointDetails ->
                        GenesisText(
                            text = activityAndPointDetails.body,
                            style = GenesisTextStyle.X_SMALL,
                            textAlign = TextAlign.Center,
                            modifier = Modifier.testTag("Campaign Overview Progress - Details")
                        )

                        // Separators go only between entries. With three entries, indices 0 and 1
                        // get one and index 2 does not, giving text, separator, text, separator,
                        // text, with half spacers on both sides of each separator.
                        if (index < pointDetails.size - 1) {
                            HalfHorizontalSpacer()
                            GenesisText(
                                text = stringResource(R.string.campaign_overview_progress_item_separator),
                                style = GenesisTextStyle.X_SMALL,
                                textAlign = TextAlign.Center,

                            )
                            HalfHorizontalSpacer()
                        }
                    }
                }
            }
        }
        // Progress Bar
        campaignOverviewProgressUiModel.progressBar?.let { bar ->
            GenesisText(
                text = bar.currentText,
                style = GenesisTextStyle.X_SMALL,
                textAlign = TextAlign.Center,
                modifier = Modifier.testTag("Campaign Overview Progress - Progress Bar Text"),
            )

            OneVerticalSpacer()

            // The bar fills the width and is then inset by one spacing unit on each side, at a
            // fixed height of three quarters of a spacing unit. The unfilled track uses the
            // disabled background color and the filled part uses the success border color.
            HorizontalProgressBar(
                modifier = Modifier
                    .testTag("Campaign Overview Progress - Progress Bar Graph")
                    .fillMaxWidth()
                    .height(GenesisTheme.spacing.threeQuarters)
                    .padding(horizontal = GenesisTheme.spacing.one),
                backgroundColor = GenesisTheme.disabledBackgroundColor,
                progressColor = GenesisTheme.colors.input.borderSuccess,
                percentage = bar.progress.toFloat()
            )
        }

        // This spacer sits outside both null checks, so the column keeps at least this height even
        // when neither section is shown.
        OneVerticalSpacer()
    }
}
