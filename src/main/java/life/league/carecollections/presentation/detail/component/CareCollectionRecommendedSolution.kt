/*
 * Draws one tappable card for a recommended solution. The left column holds a colored
 * "recommended" label, a title, a description and optional detail rows, and the right side holds a
 * 72 dp remote icon. RecommendedSolutionCard unpacks the model and hands the pieces to private
 * composables, and a tap anywhere on the card passes the whole model back through the callback.
 * isPch changes only the label's colors, and the model's enableSquareCroppedIcon picks the icon's
 * clip shape through getIconCropStyle. Gaps around the detail rows appear only when rows exist,
 * and only between them.
 */
package life.league.carecollections.presentation.detail.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.datetime.textReversedColor

import life.league.carecollections.presentation.detail.model.AdditionalDetailUiModel
import life.league.carecollections.presentation.detail.model.RecommendedSolutionUiModel
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneAndHalfHorizontalSpacer
import life.league.genesis.core.OneHorizontalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.QuarterHorizontalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.health_needs_pages.R
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun RecommendedSolutionCard(
    isPch: Boolean,
    recommendedSolutionUiModel: RecommendedSolutionUiModel,
    modifier: Modifier = Modifier,
    onRecommendedSolutionClick: (RecommendedSolutionUiModel) -> Unit,
) {
    // Giving Card an onClick makes the whole surface a single click target. The semantics block
    // adds the Button role, and mergeDescendants = false keeps the child texts as separate
    // accessibility nodes. The tag "RecommendedSolution" labels the card itself.
    Card(
        onClick = { onRecommendedSolutionClick(recommendedSolutionUiModel) },
        modifier = modifier
            .semantics(mergeDescendants = false) { role = Role.Button }
            .testTag("RecommendedSolution"),
        shape = GenesisTheme.shapes.large,
        backgroundColor = GenesisTheme.colors.surface.backgroundSecondary,
        elevation = 0.dp,
    ) {
        // Brings title, description, additionalDetails, imageUrl and enableSquareCroppedIcon into
        // scope as bare names for the layout below.
        with(recommendedSolutionUiModel) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Weight 1f gives the text column all the width left after the fixed-size icon and
                // spacers, so long text wraps instead of pushing the icon out.
                Column(
                    modifier = Modifier
                        .weight(weight = 1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    RecommendationLabel(isPch = isPch)
                    HalfVerticalSpacer()
                    RecommendedSolutionDetails(
                        title = title,
                        description = description,
                        additionalDetails = additionalDetails,
                    )
                }
                OneAndHalfHorizontalSpacer()
                // Overrides the row's Top alignment for the icon only, centering it against the
                // height of the text column.
                RecommendedSolutionIcon(
                    imageUrl = imageUrl,
                    shape = getIconCropStyle(enableSquareCroppedIcon),
                    modifier = Modifier.align(Alignment.CenterVertically),
                )
                // The Card gets no inner padding here, so this spacer keeps the icon off the
                // card's right edge.
                OneHorizontalSpacer()
            }
        }
    }
}

@Composable
@Preview
@ExcludeFromGeneratedCoverageReport
fun RecommendedSolutionCardPreview() {
    // The two additional details exercise both the gap above the rows and the single half spacer
    // between them.
    val sampleRecommendedSolutionUiModel = RecommendedSolutionUiModel(
        title = "Enroll in Sample Diabetes Management",
        description = "Simple, personalized, and proactive support to better manage your diabetes.",
        imageUrl = "https://picsum.photos/72/72?random=1",
        url = "deep/link",
        type = "benefit",
        additionalDetails = listOf(
            AdditionalDetailUiModel(
                labelText = "Most people start here",
                imageResource = R.drawable.ic_alarm_bell,
            ),
            AdditionalDetailUiModel(
                labelText = "Covered by your employer",
                imageResource = R.drawable.ic_checkmark_with_circle,
            ),
        ),
        enableSquareCroppedIcon = false,
    )

    GenesisTheme {
        RecommendedSolutionCard(
            isPch = false,
            recommendedSolutionUiModel = sampleRecommendedSolutionUiModel,
            onRecommendedSolutionClick = {},
        )
    }
}

@Composable
private fun RecommendationLabel(isPch: Boolean) {

    // With isPch true the label uses the brightest decorative secondary background; otherwise it
    // uses the primary background with reversed text color.
    val backgroundColor = if (isPch) {
        GenesisTheme.colors.decorative.brandSecondaryBrightest
    } else {
        GenesisTheme.colors.primary.backgroundDefault
    }

    val textColor = if (isPch) {
        // Unspecified sets no explicit text color in the TextStyle passed below.
        Color.Unspecified
    } else {
        GenesisTheme.colors.textReversedColor
    }

    Card(
        shape = GenesisTheme.shapes.small,
        backgroundColor = backgroundColor,
        elevation = 0.dp,
    ) {
        // Kotlin's uppercase() is locale-invariant, so the string resource is upper-cased the same
        // way in every locale.
        GenesisText(
            text = stringResource(R.string.care_collection_solution_recommended).uppercase(),
            style = GenesisTextStyle.EYEBROW,
            modifier = Modifier.padding(
                horizontal = GenesisTheme.spacing.half,
                vertical = GenesisTheme.spacing.quarter,
            ),
            textStyle = TextStyle(color = textColor),
        )
    }
}

@Composable
private fun RecommendedSolutionTitle(title: String) {
    GenesisText(
        modifier = Modifier.testTag("RecommendedSolutionTitle"),
        text = title,
        style = GenesisTextStyle.BASE_EMPHASIZED,
    )
}

@Composable
private fun RecommendedSolutionDescription(description: String) {
    GenesisText(
        modifier = Modifier.testTag("RecommendedSolutionDescription"),
        text = description,
        style = GenesisTextStyle.SMALL,
    )
}

@Composable
private fun RecommendedSolutionIcon(
    imageUrl: String,
    shape: Shape,
    modifier: Modifier = Modifier,
) {
    // The transparent placeholder keeps the 72 dp slot empty while the image loads. A null
    // contentDescription marks the icon as decorative. Size is applied before clip, so the shape
    // cuts the 72 dp box after Crop fills it.
    RemoteImage(
        url = imageUrl,
        contentDescription = null,
        placeholder = ColorPainter(Color.Transparent),
        modifier = modifier
            .size(ICON_DEFAULT_SIZE.dp)
            .clip(shape),
        contentScale = ContentScale.Crop,
    )
}

@Composable
private fun RecommendedSolutionAdditionalDetail(@DrawableRes imageResource: Int, labelText: String) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Inside shrinks a drawable larger than 16 dp to fit the box but never enlarges a smaller
        // one.
        Image(
            painter = painterResource(imageResource),
            contentDescription = null,
            modifier = Modifier.size(ADDITIONAL_DETAIL_ICON_DEFAULT_SIZE.dp),
            contentScale = ContentScale.Inside,
        )
        QuarterHorizontalSpacer()
        GenesisText(
            text = labelText,
            style = GenesisTextStyle.X_SMALL,
        )
    }
}

/**
 * It must be composable because it reads GenesisTheme. For example, false, as in the preview,
 * yields shapes.button and true yields shapes.medium; both theme shapes must be RoundedCornerShape
 * for this to compile.
 */
@Composable
private fun getIconCropStyle(enableSquareCroppedIcon: Boolean): RoundedCornerShape =
    if (enableSquareCroppedIcon) GenesisTheme.shapes.medium else GenesisTheme.shapes.button

@Composable
private fun RecommendedSolutionDetails(
    title: String,
    description: String,
    additionalDetails: List<AdditionalDetailUiModel>,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        RecommendedSolutionTitle(title = title)
        QuarterVerticalSpacer()
        RecommendedSolutionDescription(description = description)
        // The top gap appears only when rows follow, so a card without details ends right after
        // the description.
        if (additionalDetails.isNotEmpty()) {
            OneVerticalSpacer()
        }
        additionalDetails.forEach { additionalDetail ->
            RecommendedSolutionAdditionalDetail(
                imageResource = additionalDetail.imageResource,
                labelText = additionalDetail.labelText,
            )
            // This compares each entry with last() using !=. With three distinct details, half
            // spacers follow the first and second only; any earlier entry equal to the last one is
            // also left without a spacer.
            if (additionalDetail != additionalDetails.last()) {
                HalfVerticalSpacer()
            }
        }
    }
}

/**
 * Both sizes are in dp, converted at their single use each, and set the icon's edge length.
 */
private const val ICON_DEFAULT_SIZE = 72
private const val ADDITIONAL_DETAIL_ICON_DEFAULT_SIZE = 16
