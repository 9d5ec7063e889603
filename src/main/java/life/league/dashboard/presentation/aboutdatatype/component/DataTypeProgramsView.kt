/*
 * Shows a titled horizontal carousel of program cards. Each card stacks an image, the program
 * name, a subtitle about activities and points, and a description clipped to two lines. Tapping a
 * card reports the program, the carousel title and the card's position through one callback.
 * SubtitleTextView picks the subtitle's wording by whether the program offers any points. Two
 * previews feed the view one sample program each, with null and with zero points.
 */
package life.league.dashboard.presentation.aboutdatatype.component

import android.annotation.SuppressLint
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.dashboard.R
import life.league.dashboard.domain.model.Program
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.component.carousel.HorizontalCarousel
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneHorizontalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Renders once for each theme that ThemePreviewProvider supplies. The points value is null, which
 * the card turns into 0, so it shows the zero-points subtitle.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(showSystemUi = false, name = "DataTypeProgramsView")
fun AllRecordedDataPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme = theme) {
    DataTypeProgramsView(
        title = "Mindfulness",
        programs = listOf(
            Program(
                name = "Sleep Program",
                description =
                    "Whether it's gaining more energy, sleeping " +
                        "deeper or just getting more sleep, now it's easier to impove your sleep and feel" +
                        " better every day. You can even stay cool from heat waves, circadian rhythm" +
                        " disruption and many other non-environmental factors.",
                imageUrl = "https://assets.example/" +
                    "stress-relief/Stress+Relief+Program/Tag.png",
                availablePoints = null,
            ),
        ),
    )
}

/**
 * Passes 0 points directly. Because null also becomes 0, this preview's subtitle wording matches
 * the null preview's.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
fun AllRecordedDataPreviewWithZeroPoints(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme = theme) {
    DataTypeProgramsView(
        title = "Mindfulness",
        programs = listOf(
            Program(
                name = "Sleep Program",
                description =
                    "Whether it's gaining more energy, sleeping " +
                        "deeper or just getting more sleep, now it's easier to impove your sleep and feel" +
                        " better every day. You can even stay cool from heat waves, circadian rhythm" +
                        " disruption and many other non-environmental factors.",
                imageUrl = "https://assets.example/" +
                    "stress-relief/Stress+Relief+Program/Tag.png",
                availablePoints = 0,
            ),
        ),
    )
}

/**
 * onProgramClick has a default that does nothing, so callers that only display programs can leave
 * it out. Its screenName argument always receives this view's title.
 */
@Composable
fun DataTypeProgramsView(
    title: String,
    @SuppressLint("ComposeUnstableCollections") programs: List<Program>,
    modifier: Modifier = Modifier,
    onProgramClick: (
        program: Program,
        screenName: String,
        index: Int,
    ) -> Unit = { _, _, _ -> },
) {
    // The test tag gives UI tests a fixed handle on the whole section, whatever title is shown.
    Column(
        modifier = modifier.testTag("Data Program View"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The carousel's content block is a lazy-list scope, so cards are composed only as they
        // scroll into view.
        HorizontalCarousel(
            {},
            {},
            modifier = Modifier,
            title = title,
        ) {
            // Each program emits its card followed by a spacer. Keys are not supplied, so items
            // are tracked by position.
            items(programs) { program ->
                Column(
                    modifier = Modifier
                        .width(247.dp)
                        .clickable(
                            role = Role.Button,
                        ) {
                            // indexOf searches the list for the first equal element on every tap.
                            // Two equal programs therefore both report the earlier position, and a
                            // list of n programs costs up to n comparisons per click.
                            onProgramClick(program, title, programs.indexOf(program))
                        },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Passing null as the second argument leaves the image without a description.
                    // The secondary-background ColorPainter fills the 140dp clipped box until the
                    // remote image loads.
                    RemoteImage(
                        program.imageUrl,
                        null,
                        modifier = Modifier
                            .clip(GenesisTheme.shapes.medium)
                            .height(140.dp)
                            .fillParentMaxWidth(),
                        placeholder = ColorPainter(
                            GenesisTheme.colors.surface.backgroundSecondary,
                        ),
                    )
                    // The half and quarter spacers set the vertical rhythm between image, name,
                    // subtitle and description.
                    HalfVerticalSpacer()
                    GenesisText(
                        text = program.name,
                        modifier = Modifier.fillMaxWidth(),
                        style = GenesisTextStyle.SMALL_EMPHASIZED,
                    )
                    QuarterVerticalSpacer()
                    // Null points and a null activity count both fall back to 0 before reaching
                    // the subtitle, so it never handles null.
                    SubtitleTextView(
                        program.availablePoints ?: 0,
                        program.totalActivitiesCount ?: 0,
                        modifier = Modifier.fillMaxWidth(),
                    )
                    QuarterVerticalSpacer()
                    GenesisText(
                        text = program.description,
                        modifier = Modifier.fillMaxWidth(),
                        style = GenesisTextStyle.X_SMALL_SUBTLE,
                        maxLines = 2,
                    )
                }
                // This spacer sits inside the item block, so it follows every card, including the
                // last one.
                OneHorizontalSpacer()
            }
        }
    }
}

@Composable
private fun SubtitleTextView(
    availablePoints: Int,
    totalActivities: Int,
    modifier: Modifier = Modifier,
) {
    // Only a positive count selects the two-argument template. Zero or a negative count uses the
    // shorter wording. For example, 3 activities and 50 points give format(template, 3, 50), with
    // the activities first and the points second.
    val customMessage = if (availablePoints > 0) {
        String.format(
            stringResource(R.string.dashboard_program_sub_title),
            totalActivities,
            availablePoints,
        )
    } else {
        // This template receives the activity count as its only argument, so points never appear
        // in this wording.
        String.format(
            stringResource(R.string.dashboard_program_sub_title_with_zero_points),
            totalActivities,
        )
    }
    // The formatted message uses the caller's modifier, which here fills the card width.
    GenesisText(
        text = customMessage,
        modifier = modifier,
        style = GenesisTextStyle.X_SMALL,
    )
}
