/*
 * Renders a program's progress as a clickable headline card whose title is the program title and
 * whose footer is a progress bar labelled with a styled "current / goal unit" text. The private
 * buildAnnotatedString helper produces that label from the same ProgramProgressComponent, reading
 * theme colours, so it must run inside a GenesisTheme composition. Clicks are not handled here;
 * they are forwarded to the caller's deeplinkHandler. A preview wraps the component in each theme
 * supplied by ThemePreviewProvider.
 */
package life.league.zendedex.activities.activityToolbox.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import life.league.genesis.commons.compose.component.card.ConfigurableHeadlineCard
import life.league.genesis.commons.compose.component.progress.IndicatorProgressBar
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.activities.activityToolbox.domain.models.components.ProgramProgressComponent
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The caller owns navigation: deeplinkHandler receives the component's deeplink first and its
 * title second, and is called on every card click with no check for an empty deeplink.
 */
@Composable
fun ActivityToolboxProgramProgressComponent(
    data: ProgramProgressComponent,
    deeplinkHandler: (String, String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Built once per composition, outside the card's slot lambdas, so the footer's Text reuses
    // this value.
    val annotatedString = buildAnnotatedString(data)

    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        ConfigurableHeadlineCard(
            modifier = Modifier.testTag("activity toolbox program progress component"),
            titleContent = {
                Text(
                    text = data.title,
                    style = GenesisTheme.typography.subtitleOne,
                    color = GenesisTheme.colors.onSurface.textPrimary,
                )
            },
            onClick = { deeplinkHandler(data.deeplink, data.title) },
            footerContent = {
                IndicatorProgressBar(
                    indicatorText = {
                        Text(
                            text = annotatedString,
                            style = GenesisTheme.typography.bodyTwo,
                        )
                    },
                    progress = data.progressPercentage.toFloat(),
                    modifier = Modifier.fillMaxWidth(),
                    values = PaddingValues(),
                    color = GenesisTheme.colors.success.borderDefault,
                )
            },
        )
    }

    // Emitted as a sibling after the Box, so the gap it adds depends on the caller's layout
    // arranging children vertically.
    OneVerticalSpacer()
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
private fun PreviewProgramProgressComponent(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        // Sample data with currentProgress 1 and goal 2 gives the label "1 / 2 tests" and a
        // progressPercentage of 50.
        ActivityToolboxProgramProgressComponent(
            data = ProgramProgressComponent(
                title = "Recommend a colorectal cancer screening program.",
                deeplink = "",
                currentProgress = 1,
                goal = 2,
                unit = "tests",
                componentId = "",
                progressPercentage = 50,
                startDate = null,
                endDate = null,
            ),
            deeplinkHandler = { _, _ -> }
        )
    }
}

/**
 * Marked Composable because the span colours come from GenesisTheme.colors, which can only be read
 * during composition.
 */
@Composable
private fun buildAnnotatedString(component: ProgramProgressComponent): AnnotatedString {
    return buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = GenesisTheme.colors.onSurface.textSuccess,
                fontWeight = FontWeight.Bold,
            ),
        ) {
            // Only the current count gets the success colour and bold weight; for currentProgress
            // 1 this span is "1".
            append(component.currentProgress.toString())
        }
        withStyle(
            style = SpanStyle(
                color = GenesisTheme.colors.onSurface.textPrimary,
            ),
        ) {
            // The leading space keeps the goal apart from the count, so goal 2 and unit "tests"
            // yield " / 2 tests", making the full label "1 / 2 tests".
            append(" / ${component.goal} ${component.unit}")
        }
    }
}
