/*
 * Renders a highlighted card that shows a rewards program's progress as a title, a progress bar
 * and a styled count line. ProgramProgressCard fills the title slot of ConfigurableHeadlineCard
 * itself and passes progress, maxValue, the description resource and the icon URL to the private
 * ProgramProgress. ProgramProgress builds the label, scales progress to a percentage for
 * IndicatorProgressBar and decides whether the label is paired with a remote icon. The preview
 * draws the card at half progress under each theme the provider supplies.
 */
package life.league.zendedex.rewardsprogram.presentation.components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import pillbutton.textColor

import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.component.card.ConfigurableHeadlineCard
import life.league.genesis.commons.compose.component.progress.IndicatorProgressBar
import life.league.genesis.commons.compose.component.text.IconText
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.ZendeDexResources
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * This is a Float, so the percentage below is computed in floating point rather than integer
 * division.
 */
private const val MAX_PERCENTAGE = 100f

/**
 * Both string resources can be overridden, which lets the card be reused with other copy. iconUrl
 * is only forwarded to the body.
 */
@Composable
fun ProgramProgressCard(
    progress: Int,
    maxValue: Int,
    modifier: Modifier = Modifier,
    titleRes: Int = ZendeDexResources.string.zendedex_rewards_program_progress_card_title,
    descriptionRes: Int = ZendeDexResources.string.zendedex_rewards_program_progress_card_description,
    iconUrl: String? = null
) {
    // The HighLight card colour frames the title and body slots. Only the title's text colour is
    // set here. The body styling lives in ProgramProgress.
    ConfigurableHeadlineCard(
        modifier = modifier,
        color = GenesisCardColor.HighLight,
        titleContent = {
            GenesisText(
                text = stringResource(titleRes),
                modifier = Modifier.testTag("title"),
                style = GenesisTheme.typography.subtitleOne.copy(color = GenesisTheme.textColor)
            )
        },
        bodyContent = { ProgramProgress(progress, maxValue, descriptionRes = descriptionRes, iconUrl = iconUrl) }
    )
}

/**
 * The caller always passes descriptionRes and iconUrl, so the defaults here only apply to direct
 * calls within this file.
 */
@Composable
private fun ProgramProgress(
    progress: Int,
    maxValue: Int,
    modifier: Modifier = Modifier,
    @StringRes descriptionRes: Int = ZendeDexResources.string.zendedex_rewards_program_progress_card_description,
    iconUrl: String? = null,
) {
    // The label is built as one annotated string so that the count and the description wrap and
    // render as a single text run.
    val text = buildAnnotatedString {
        // The bold success colour matches the bar colour below, which visually ties the number to
        // the filled part of the bar.
        withStyle(SpanStyle(color = GenesisTheme.colors.onSurface.textSuccess, fontWeight = FontWeight.Bold)) {
            append("$progress ")
        }
        withStyle(SpanStyle(color = GenesisTheme.textColor)) {
            // maxValue is passed as a format argument, so the description resource must accept
            // one. For example, progress 5 and maxValue 10 give "5 " followed by that formatted
            // string.
            append(stringResource(id = descriptionRes, maxValue))
        }
    }

    // Only show the icon when a non-empty URL was supplied
    val validIconUrl = iconUrl?.takeIf { it.isNotNullOrEmpty() }

    // Int times Float promotes to Float. For example, 3 of 7 gives 300/7 ≈ 42.86 and 5 of 10 gives
    // 50. When maxValue is 0 the result is Infinity, or NaN when progress is also 0, rather than
    // an exception.
    IndicatorProgressBar(
        progress = progress * MAX_PERCENTAGE / maxValue,
        modifier = modifier
            .fillMaxWidth()
            .padding(end = GenesisTheme.spacing.none)
            .testTag("progress"),
        values = PaddingValues(
            horizontal = GenesisTheme.spacing.none,
            vertical = GenesisTheme.spacing.none
        ),
        color = GenesisTheme.colors.onSurface.textSuccess,
        indicatorText = {
            if (validIconUrl != null) {
                // The icon is fixed at 16dp and has a null content description, so accessibility
                // services skip it.
                IconText(
                    icon = {
                        RemoteImage(
                            url = validIconUrl,
                            contentDescription = null,
                            modifier = Modifier.size(16.dp)
                        )
                    },
                    text = {
                        GenesisText(
                            text = text,
                            textStyle = GenesisTheme.typography.bodyTwo
                        )
                    }
                )
            } else {
                // Without an icon, the same label and style are shown on their own.
                GenesisText(
                    text = text,
                    textStyle = GenesisTheme.typography.bodyTwo
                )
            }
        },
    )
}

/**
 * Preview only, and kept out of coverage reports.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun ProgramProgressCardPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    // The theme wrapper is required because the card reads GenesisTheme colours, spacing and
    // typography.
    GenesisTheme(theme) {
        ProgramProgressCard(progress = 5, maxValue = 10)
    }
}
