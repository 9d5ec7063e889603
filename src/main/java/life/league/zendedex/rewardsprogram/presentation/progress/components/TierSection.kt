/*
 * Renders one tier of a rewards progress screen as a Compose column. The top is a padded header
 * block with the tier title, an optional rich-text description, an optional congratulations
 * banner, an optional points progress bar and a date. Below it come caller-supplied child content,
 * a spacer and an optional divider. The private extension composables take nullable nested UI
 * models and draw nothing when their receiver is null, so the header shows only the parts the
 * model carries. getProgressAnnotatedString builds the styled points label that sits inside the
 * progress bar's indicator.
 */
package life.league.zendedex.rewardsprogram.presentation.progress.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.component.progress.IndicatorProgressBar
import life.league.genesis.commons.compose.component.text.IconText
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.R
import life.league.zendedex.rewardsprogram.presentation.overview.components.RewardsProgramCompactRichText
import life.league.zendedex.rewardsprogram.presentation.progress.model.TierSectionUIModel
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The caller's childSections lambda runs inside the outer Column, after the header block, so child
 * content stacks below the header. showDivider lets the caller decide whether a divider closes
 * this tier.
 */
@Composable
fun TierSection(
    tier: TierSectionUIModel,
    showDivider: Boolean,
    modifier: Modifier = Modifier,
    childSections: (@Composable ColumnScope.() -> Unit)
) {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = modifier.fillMaxWidth()
    ) {

        // Padding is applied before background, so the background colour covers only the area
        // inside the padding. The horizontal and top insets stay outside it.
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
                .padding(top = GenesisTheme.spacing.two)
                .background(GenesisTheme.colors.backgroundPrimary)
        ) {
            GenesisText(
                text = tier.title,
                style = GenesisTheme.typography.headingThree
            )
            // The half spacer is emitted only together with a description, so a tier without one
            // leaves no extra gap under the title.
            tier.description?.let {
                HalfVerticalSpacer()
                RewardsProgramCompactRichText(it)
            }
            // These calls fix the vertical order of banner, progress bar and date. The banner and
            // progress composables are called on nullable models and emit nothing for null.
            tier.congratsMessage.CongratsMessage()
            tier.progress.Progress()
            DateComponent(tier.date)
        }
        // Passing the outer ColumnScope places the children full width, outside the header's
        // horizontal padding.
        childSections.invoke(this)
        TwoVerticalSpacer()
        if (showDivider) {
            GenesisDivider(
                modifier = Modifier.background(GenesisTheme.colors.onSurface.borderSubdued),
                thickness = GenesisTheme.spacing.one
            )
        }
    }
}

@Composable
private fun TierSectionUIModel.CongratsMessageUIModel?.CongratsMessage() {
    // The banner appears only when both description and icon are non-null and not blank. If either
    // fails, nothing is emitted, not even the leading spacer. The later toString() calls therefore
    // run only on values already checked.
    this?.takeIf { it.description.isNullOrBlank().not() && it.icon.isNullOrBlank().not() }
        ?.let { congrats ->
            OneVerticalSpacer()
            Surface(
                color = GenesisTheme.colors.success.backgroundSubdued
            ) {
                Column {
                    // The row holds just the icon at a fixed 64dp square. Its
                    // align(CenterVertically) overrides the row's Top alignment for that child.
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                        modifier = Modifier.Companion
                    ) {
                        RemoteImage(
                            url = congrats.icon.toString(),
                            contentDescription = null,
                            modifier = Modifier
                                .size(width = 64.dp, height = 64.dp)
                                .align(Alignment.CenterVertically),
                        )
                    }
                    RewardsProgramCompactRichText(congrats.description.toString())
                }
            }
        }
}

@Composable
private fun TierSectionUIModel.ProgressUIModel?.Progress() {
    this?.let {
        // The accessibility text uses earnedPoints to choose the plural form and passes
        // earnedPoints and pointsCap as format arguments. For example, 40 and 100 select the
        // "other" form filled with 40 and 100. It becomes the bar's contentDescription further
        // down.
        val totalPointsDescription = pluralStringResource(
            R.plurals.health_journey_rewardsprogram_total_points_accessibility,
            it.earnedPoints,
            it.earnedPoints,
            it.pointsCap
        )

        OneVerticalSpacer()
        IndicatorProgressBar(
            progress = it.progress,
            indicatorText = {
                IconText(
                    icon = {
                        it.iconURL?.let { iconUrl ->
                            RemoteImage(
                                url = iconUrl,
                                contentDescription = null,
                                modifier = Modifier.size(GenesisTheme.spacing.one),
                                placeholder = painterResource(id = it.iconRes)
                            )
                        }
                    },
                    text = {
                        GenesisText(
                            text = getProgressAnnotatedString(
                                model = it
                            ),
                            textStyle = GenesisTheme.typography.bodyTwo,
                        )
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                )
            },
            values = PaddingValues(
                horizontal = GenesisTheme.spacing.none,
                vertical = GenesisTheme.spacing.none
            ),
            modifier = Modifier
                .fillMaxWidth()
                .semantics {
                    contentDescription = totalPointsDescription
                },
            color = GenesisTheme.colors.onSurface.textSuccess
        )
    }
}

/**
 * Builds the label as two spans. First, earnedPoints in SemiBold with the success colour. Then the
 * plural points string, formatted with pointsCap, in the subdued colour. earnedPoints also picks
 * the plural form, so 1 selects the "one" variant. Only fontStyle is copied from bodyTwo; size and
 * other text settings come from the style passed to GenesisText.
 */
@Composable
fun getProgressAnnotatedString(model: TierSectionUIModel.ProgressUIModel): AnnotatedString =
    with(AnnotatedString.Builder()) {
        val typographyProgressStyle = GenesisTheme.typography.bodyTwo
        withStyle(
            SpanStyle(
                fontWeight = FontWeight.SemiBold,
                fontStyle = typographyProgressStyle.fontStyle,
                color = GenesisTheme.colors.onSurface.textSuccess
            )
        ) {
            append(model.earnedPoints.toString())
        }

        withStyle(
            SpanStyle(
                fontStyle = typographyProgressStyle.fontStyle,
                color = GenesisTheme.colors.onSurface.textSubdued
            )
        ) {
            append(
                pluralStringResource(
                    id = R.plurals.health_journey_rewardsprogram_total_points,
                    count = model.earnedPoints,
                    model.pointsCap
                )
            )
        }
        toAnnotatedString()
    }

/**
 * The preview renders only the theme wrapper, with empty content, for each theme supplied by
 * ThemePreviewProvider.
 */
@[Composable ExcludeFromGeneratedCoverageReport Preview]
private fun RewardsProgramTierSectionPreview(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme) {
    }
}
