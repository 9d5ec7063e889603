/*
 * Builds the header of a rewards program screen from one RewardsProgramHeaderUIModel. It shows a
 * full-width banner image, then a padded, centred column with the program-type chip, the title,
 * the date range, the status pill, an optional completion celebration and an optional reward
 * progress card. RewardsProgramHeader passes the same model down to private composables. Each of
 * them reads only the fields it needs and decides for itself whether to draw anything. No state is
 * held, so every part is rebuilt from the model on recomposition. Three previews render sample
 * headers taken from a map keyed by status.
 */
package life.league.zendedex.rewardsprogram.presentation.program.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneHorizontalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.QuarterHorizontalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.R
import life.league.zendedex.rewardsprogram.presentation.components.ProgramProgressCard
import life.league.zendedex.rewardsprogram.presentation.overview.components.RewardsProgramCompactRichText
import life.league.zendedex.rewardsprogram.presentation.program.model.RewardsProgramHeaderUIModel
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Public entry point and the only caller of the private pieces below; the order of the calls
 * inside sets the vertical order on screen.
 */
@Composable
fun RewardsProgramHeader(
    header: RewardsProgramHeaderUIModel,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The banner sits outside the padded inner column, so it spans edge to edge. FillWidth
        // scales the image to the full width while keeping its aspect ratio, and the height wraps
        // to the result. The title doubles as the accessibility description.
        RemoteImage(
            url = header.imageUrl,
            contentDescription = header.title,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            contentScale = ContentScale.FillWidth
        )
        OneAndHalfVerticalSpacer()
        // Horizontal padding of spacing.one applies only to the text and cards below, not to the
        // banner above.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = GenesisTheme.spacing.one),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ProgramType(
                header.programType
            )
            GenesisText(
                text = header.title,
                modifier = Modifier.testTag("title"),
                style = GenesisTheme.typography.headingTwo.copy(
                    textAlign = TextAlign.Center
                )
            )
            HalfVerticalSpacer()
            // The whole model is passed, but Subtitle reads only startDate and endDate.
            Subtitle(
                model = header,
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )
            Status(
                model = header
            )
        }
    }
}

@Composable
private fun Subtitle(model: RewardsProgramHeaderUIModel, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .wrapContentHeight(),
    ) {
        // The two dates fill the resource's format arguments in this order, start then end; they
        // are inserted exactly as the model holds them, with no date formatting here.
        val startAndEndDates = stringResource(
            id = R.string.health_journey_rewardsprogram_start_end_dates,
            model.startDate,
            model.endDate
        )
        GenesisText(
            text = startAndEndDates,
            modifier = Modifier.testTag("subtitle"),
            style = GenesisTheme.typography.bodyTwo.copy(
                textAlign = TextAlign.Center
            )
        )
        HalfVerticalSpacer()
    }
}

@Composable
private fun ProgramType(
    programType: RewardsProgramHeaderUIModel.RewardsProgramType
) {
    Column(
        modifier = Modifier.wrapContentHeight()
    ) {
        Surface(
            shape = GenesisTheme.shapes.small,
            color = GenesisTheme.colors.decorative.brandSecondaryBrightest
        ) {
            Row(
                modifier = Modifier
                    .wrapContentSize()
                    .padding(
                        horizontal = GenesisTheme.spacing.half,
                        vertical = GenesisTheme.spacing.quarter
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Passing null as the description marks the 10dp icon as decorative, so screen
                // readers skip it and read only the type title.
                RemoteImage(
                    programType.iconUrl,
                    null,
                    modifier = Modifier.size(10.dp),
                    contentScale = ContentScale.FillWidth
                )

                QuarterHorizontalSpacer()

                // Kotlin's uppercase() is locale-invariant, so the chip text does not change with
                // the device language's casing rules.
                GenesisText(
                    programType.title.uppercase(),
                    modifier = Modifier
                        .testTag("program type")
                        .padding(bottom = 2.dp),
                    style = GenesisTheme.typography.overline.copy(textAlign = TextAlign.Center)
                )
            }
        }
        HalfVerticalSpacer()
    }
}

@Composable
private fun Status(
    model: RewardsProgramHeaderUIModel
) {
    Column(
        modifier = Modifier.wrapContentHeight(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null status draws neither the pill nor its spacer, which is the case the
        // unknown-status preview shows.
        model.status?.let { status ->
            StatusPill(status, model.completionDate)
            HalfVerticalSpacer()
        }
        // Checked here as well as inside ProgramCompletionCelebration. A COMPLETED header with no
        // statusMessage therefore draws no celebration but still adds the OneVerticalSpacer.
        if (model.status == RewardsProgramHeaderUIModel.Status.COMPLETED) {
            ProgramCompletionCelebration(
                model
            )
            OneVerticalSpacer()
        }
        // Called for every status, including null; Progress makes its own decision about whether
        // to draw.
        Progress(
            model
        )
    }
}

@Composable
private fun Progress(
    model: RewardsProgramHeaderUIModel

) {
    // Nothing is drawn unless displayGlobalProgress is true and reward is non-null. The card
    // receives earnedValue as progress and availableValue as the maximum.
    if (!model.displayGlobalProgress) return
    model.reward?.let { reward ->
        ProgramProgressCard(
            progress = reward.earnedValue,
            maxValue = reward.availableValue,
            iconUrl = reward.iconUrl
        )
    }
}

@Composable
private fun ProgramCompletionCelebration(
    header: RewardsProgramHeaderUIModel
) {
    // This guard repeats the caller's check, so the function draws nothing for any other status
    // even when called on its own.
    if (header.status != RewardsProgramHeaderUIModel.Status.COMPLETED) return
    header.statusMessage?.let { statusMessage ->
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = GenesisTheme.shapes.small,
            color = GenesisTheme.colors.success.backgroundSubdued
        ) {
            Row(
                modifier = Modifier
                    .padding(GenesisTheme.spacing.one),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) lets the text take whatever width remains after the optional 72dp
                // icon, so long messages wrap rather than pushing the icon out.
                RewardsProgramCompactRichText(
                    statusMessage.description,
                    modifier = Modifier
                        .weight(1f)
                        .testTag("celebration")
                )

                // Without an iconUrl, both the spacer and the icon are skipped, and the text keeps
                // the full row width.
                statusMessage.iconUrl?.let { iconUrl ->
                    OneHorizontalSpacer()
                    RemoteImage(
                        url = iconUrl,
                        contentDescription = stringResource(
                            id =
                                R.string.health_journey_rewardsprogram_completion_icon_description
                        ),
                        modifier = Modifier.size(72.dp)
                    )
                }
            }
        }
    }
}

@Composable
private fun StatusPill(
    status: RewardsProgramHeaderUIModel.Status,
    completionDate: String?
) {
    // The colours come from extension functions on Status, so each status value picks its own pill
    // background and dot colour.
    Surface(
        modifier = Modifier.wrapContentSize(),
        shape = GenesisTheme.shapes.pill,
        color = status.backgroundColor()
    ) {
        Row(
            modifier = Modifier.padding(
                horizontal = GenesisTheme.spacing.half,
                vertical = GenesisTheme.spacing.quarter
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A 10dp filled circle in the status's indicator colour, drawn before the label.
            Box(
                Modifier
                    .size(10.dp)
                    .background(
                        status.indicatorColor(),
                        CircleShape
                    )
            )
            Spacer(modifier = Modifier.width(GenesisTheme.spacing.quarter))
            // Only the COMPLETED string is formatted with an argument. A null completionDate
            // becomes an empty string through orEmpty, so the call never receives null; for
            // example, completionDate = null formats the text with "". Every other status uses its
            // resource with no arguments.
            val statusText = if (status == RewardsProgramHeaderUIModel.Status.COMPLETED) {
                stringResource(status.text, completionDate.orEmpty())
            } else {
                stringResource(status.text)
            }
            GenesisText(
                text = statusText,
                modifier = Modifier.testTag("status"),
                style = GenesisTheme.typography.subtitleTwo.copy(
                    textAlign = TextAlign.Center
                )
            )
            // Adds a quarter of space after the label on top of the row's end padding, so the
            // trailing gap is wider than the leading one.
            QuarterHorizontalSpacer()
        }
    }
}

@Composable
@Preview
@ExcludeFromGeneratedCoverageReport
fun RewardsProgramHeaderPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme) {
    // The !! throws during preview rendering if the sample map has no ACTIVE entry.
    RewardsProgramHeader(
        header = rewardsProgramHeadersByStatus[RewardsProgramHeaderUIModel.Status.ACTIVE]!!
    )
}

@Composable
@Preview
@ExcludeFromGeneratedCoverageReport
fun CompletedRewardsProgramHeaderPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme) {
    // Exercises the COMPLETED paths: the pill text formatted with completionDate, and the
    // celebration card when the sample has a statusMessage.
    RewardsProgramHeader(
        header = rewardsProgramHeadersByStatus[RewardsProgramHeaderUIModel.Status.COMPLETED]!!
    )
}

@Composable
@Preview
@ExcludeFromGeneratedCoverageReport
fun UnknownStatusRewardsProgramHeaderPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme) {
    // The null key stands for a header with no status, which renders without a pill and without a
    // celebration.
    RewardsProgramHeader(
        header = rewardsProgramHeadersByStatus[null]!!
    )
}
