/*
 * Draws a progress card with a badge on the left, a title, description and progress bar in the
 * middle, and an optional close button on the right. ProgressCard builds a ConstraintSet keyed by
 * string ids, then composes MutedBadge, Body and CloseButton, tagging each with the matching
 * layoutId so the constraints find it. The fields of ProgressUIModel flow straight into those
 * children, and the badge's muted flag switches it to a faded grayscale look.
 */
package life.league.rewards.events.presentation.progress

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.component.progress.HorizontalProgressBar
import life.league.genesis.core.QuarterHorizontalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme
import life.league.rewards.core.InternalRewardsDrawables
import life.league.rewards.events.injection.getEventsComponent
import life.league.rewards.events.presentation.views.CloseButton
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * A saturation of 0 makes the color matrix render the badge in grayscale, and MUTED_ALPHA then
 * draws it at 20% opacity; unmuted badges keep full opacity and get no filter.
 */
private const val MUTED_SATURATION = 0f
private const val MUTED_ALPHA = 0.2f
private const val DEFAULT_ALPHA = 1f

@Composable
fun ProgressCard(
    progress: ProgressUIModel,
    modifier: Modifier = Modifier,
    drawables: InternalRewardsDrawables = getEventsComponent().getRewardsDrawables(),
    onCloseClick: (() -> Unit)? = null,
) {
    // The same margin separates the body from the badge and from the close button, so both gaps
    // match.
    val margin = GenesisTheme.spacing.threeQuarters
    // Each ref is resolved by its string key, so every child below needs a layoutId with the
    // identical constant or it gets no constraints.
    val constraintSet = ConstraintSet {
        val body = createRefFor(BODY)
        val badge = createRefFor(BADGE)
        val close = createRefFor(CLOSE)

        // Linking both top and bottom to the parent centres the badge vertically.
        constrain(badge) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
        }

        constrain(close) {
            top.linkTo(parent.top)
            end.linkTo(parent.end)
        }

        // The body fills the space between the badge and the close button.
        constrain(body) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)

            start.linkTo(badge.end, margin = margin)
            end.linkTo(close.start, margin = margin)

            // fillToConstraints sets the body's width to the space between the badge's end and the
            // close button's start, less both margins, so long text wraps instead of overlapping
            // either neighbour.
            width = Dimension.fillToConstraints
        }
    }

    ConstraintLayout(
        constraintSet = constraintSet,
        modifier = modifier.fillMaxWidth(),
        content = {
            MutedBadge(
                model = progress.badgeUIModel,
                modifier = Modifier
                    .layoutId(BADGE)
                    .size(GenesisTheme.spacing.four),
                drawables = drawables,
            )
            Body(
                title = progress.title,
                description = progress.description,
                percentage = progress.percentage,
                modifier = Modifier.layoutId(BODY)
            )
            onCloseClick?.let {
                // The close button is composed only when a click callback is supplied.
                CloseButton(
                    onClick = it,
                    modifier = Modifier.layoutId(CLOSE),
                    drawables = drawables,
                )
            }
        }
    )
}

@Composable
private fun MutedBadge(
    model: BadgeUIModel,
    modifier: Modifier = Modifier,
    drawables: InternalRewardsDrawables = getEventsComponent().getRewardsDrawables(),
) {
    val icon = model.icon
    val contentDescription = model.contentDescription
    // FillBounds stretches the image to exactly the size in the modifier, which ProgressCard sets
    // to a square of spacing.four.
    RemoteImage(
        url = icon,
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = ContentScale.FillBounds,
        alpha = if (model.muted) MUTED_ALPHA else DEFAULT_ALPHA,
        colorFilter = if (model.muted) {
            // The filter is only built for muted badges; for unmuted ones colorFilter is null and
            // the image keeps its colours.
            val colorMatrix = ColorMatrix()
            colorMatrix.setToSaturation(MUTED_SATURATION)
            ColorFilter.colorMatrix(colorMatrix)
        } else {
            null
        },
        placeholder = drawables.badgePlaceholderIcon?.let { painterResource(it) }
    )
}

@Composable
private fun Body(
    title: String,
    description: String,
    percentage: Float,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GenesisText(
            text = title,
            textStyle = GenesisTheme.typography.subtitleTwo.copy(color = GenesisTheme.colors.onSurface.textPrimary)
        )

        // Only the title and description are separated by a spacer; the progress bar sits directly
        // below the description.
        QuarterHorizontalSpacer()

        GenesisText(
            text = description,
            textStyle = GenesisTheme.typography.bodyTwo.copy(color = GenesisTheme.colors.onSurface.textSubdued)
        )

        // The percentage is passed through unchanged, so the preview's 0.5f is what the bar
        // receives; the end padding keeps the bar off the body's trailing edge.
        HorizontalProgressBar(
            modifier = Modifier
                .height(GenesisTheme.spacing.threeQuarters)
                .padding(end = GenesisTheme.spacing.threeQuarters),
            percentage = percentage,
            roundedCornerShape = GenesisTheme.shapes.large,
            backgroundColor = GenesisTheme.colors.surface.backgroundTertiary,
            progressColor = GenesisTheme.colors.success.borderDefault,
        )
    }
}

/**
 * These keys are shared by the ConstraintSet refs and the layoutId modifiers, so changing one
 * without the other detaches that child from its constraints.
 */
private const val BADGE = "badge"
private const val BODY = "body"
private const val CLOSE = "close"

@Preview
@ExcludeFromGeneratedCoverageReport
@Composable
fun ProgressCardPreview() {
    // The preview is wrapped in GenesisTheme because the card reads its spacing, typography,
    // colours and shapes from it.
    GenesisTheme {
        ProgressCard(
            progress = ProgressUIModel(
                id = "1",
                title = "Title",
                description = "Description",
                percentage = 0.5f,
                badgeUIModel = BadgeUIModel(
                    icon = "",
                    contentDescription = "",
                    muted = false
                ),
                isCompleted = false
            ),
            onCloseClick = {}
        )
    }
}
