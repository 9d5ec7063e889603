/*
 * Renders an assessment intro screen from one AssessmentIntroModel: a heading title, a
 * description, a clock icon beside the time-to-complete text, and then a horizontally scrolling
 * row of captioned images. The public composable stacks these from top to bottom in a Column and
 * passes the same model to three private composables, each of which reads one or two of its
 * fields. Apart from the model, the only state is the LazyRow's scroll position. Each element gets
 * a test tag so UI tests can find it.
 */
package life.league.health.profile.assessment.ui.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import life.league.genesis.commons.compose.accompanist.RemoteImageContent
import life.league.genesis.core.theme.GenesisTheme
import life.league.health.R
import life.league.health.model.assessmentmodels.AssessmentIntroModel
import themecolor.ThemeColorResolver

@Composable
fun AssessmentIntroScreen(
    model: AssessmentIntroModel,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied only to this outer Column, while the image row below starts
    // from a fresh Modifier.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AssessmentIntroTitle(model = model)
        AssessmentIntroDescription(model = model)
        AssessmentIntroImageRow(model = model)
        // Remembered so the image row keeps its scroll position across recompositions instead of
        // jumping back to the first item.
        val listState = rememberLazyListState()
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            state = listState,
            contentPadding = PaddingValues(
                horizontal = GenesisTheme.spacing.five,
                vertical = GenesisTheme.spacing.twoAndHalf
            ),
            horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.oneAndHalf)
        ) {
            // Emits one column per entry in captionedImages, so an empty list shows only the row's
            // content padding.
            items(model.captionedImages) { images ->
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Padding is applied after size, so it eats into the 160dp box and the image
                    // itself is drawn narrower by the oneAndHalf spacing.
                    RemoteImageContent(
                        imageContentId = images.imageId,
                        contentDescription = images.caption,
                        modifier = Modifier
                            .size(160.dp)
                            .padding(end = GenesisTheme.spacing.oneAndHalf)
                    )
                    // The caption text is also the suffix of the test tag, so a caption "Sleep"
                    // gives the tag "assessment_intro_images_Sleep", and two images with the same
                    // caption share one tag.
                    Text(
                        modifier = Modifier.align(Alignment.CenterHorizontally)
                            .testTag("assessment_intro_images_" + images.caption),
                        text = images.caption,
                        style = GenesisTheme.typography.subtitleTwo,
                        color = pillbutton.ThemeColors.textColor(theme = GenesisTheme)
                    )
                }
            }
        }
    }
}

@Composable
private fun AssessmentIntroTitle(
    model: AssessmentIntroModel,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first and padding and tags are added to it, so external
    // modifiers sit outside this spacing.
    Text(
        modifier = modifier
            .padding(
                start = GenesisTheme.spacing.oneAndHalf,
                end = GenesisTheme.spacing.oneAndHalf,
                bottom = GenesisTheme.spacing.half
            )
            .testTag("assessment_intro_title")
            .semantics {
                // Marks the title as a heading so screen readers can jump to it by heading
                // navigation.
                heading()
            },
        text = model.title,
        style = GenesisTheme.typography.headingTwo,
        color = pillbutton.ThemeColors.textColor(theme = GenesisTheme),
        textAlign = TextAlign.Start,
    )
}

@Composable
private fun AssessmentIntroDescription(
    model: AssessmentIntroModel,
    modifier: Modifier = Modifier
) {
    Text(
        modifier = modifier
            .padding(
                start = GenesisTheme.spacing.oneAndHalf,
                end = GenesisTheme.spacing.oneAndHalf,
                bottom = GenesisTheme.spacing.half
            )
            .testTag("assessment_intro_desc"),
        text = model.description,
        style = GenesisTheme.typography.bodyTwo,
        color = ThemeColorResolver.resolve(GenesisTheme),
        textAlign = TextAlign.Start,
    )
}

@Composable
private fun AssessmentIntroImageRow(
    model: AssessmentIntroModel,
    modifier: Modifier = Modifier
) {
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = GenesisTheme.spacing.oneAndHalf,
                end = GenesisTheme.spacing.oneAndHalf,
            )
            .testTag("assessment_intro_image_row")
    ) {
        // A null contentDescription leaves the icon decorative, because the text next to it
        // already states the time. The end padding sits inside the 24dp size, which shrinks the
        // glyph.
        Icon(
            painter = painterResource(R.drawable.ic_clock),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .padding(end = GenesisTheme.spacing.half),
            tint = ThemeColorResolver.resolve(GenesisTheme)
        )
        // CenterVertically overrides the Row's Top alignment for this child only, so the text
        // lines up with the middle of the icon.
        Text(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .testTag("assessment_intro_ttc"),
            text = model.timeToComplete,
            style = GenesisTheme.typography.subtitleTwo,
            color = ThemeColorResolver.resolve(GenesisTheme),
            textAlign = TextAlign.Start
        )
    }
}
