/*
 * Renders a header in which a remote image is cropped to a fixed aspect ratio, and a row along its
 * bottom edge shows a circular progress ring with a percentage and a name.
 * ActivityToolboxHeaderComponent stacks the image box and a bottom-aligned column in one Box. The
 * column holds ActivityProgressAndName, which calls CircularProgress, and then a divider strip
 * with rounded top corners. The rule for showing progress (not null and at least zero) is worked
 * out twice, once in the header and once as the row's default argument, so the two must stay in
 * step. The preview covers four cases: 22%, 0%, a negative value, and no name with no progress.
 */
package life.league.zendedex.activities.activityToolbox.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import themecolors.backgroundPrimaryColor

import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.component.progress.CircularProgressBar
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.R
import life.league.zendedex.activities.activityToolbox.ActivityToolbox
import life.league.zendedex.activities.activityToolbox.contract.model.ActivityToolboxSettings
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * imageAspectRatio is read from ActivityToolbox.component settings only when the caller leaves it
 * out, because the default expression runs at each such call.
 */
@Composable
fun ActivityToolboxHeaderComponent(
    name: String?,
    imageUrl: String,
    imageAlt: String,
    progress: Float?,
    modifier: Modifier = Modifier,
    contentErrorPlaceholderPainter: Painter? = null,
    imageAspectRatio: Float = ActivityToolbox.component.activityToolboxSettings.headerImageAspectRatio,
) {
    // Zero still counts as progress, so 0f shows a ring reading "0%". Null or -0.1f hides the
    // ring.
    val showProgress = progress != null && progress >= 0

    // Box children overlap in order, so the Column declared after the image draws on top of it.
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {

        // aspectRatio sets the height from the width. For example, a ratio of 2 at 360dp wide
        // gives a box 180dp tall.
        Box(
            Modifier.fillMaxWidth().aspectRatio(imageAspectRatio)
        ) {

            RemoteImage(
                url = imageUrl,
                contentDescription = imageAlt.takeIf { it.isNotEmpty() },
                modifier = Modifier
                    .fillMaxSize()
                    .drawWithCache {
                        // The brush is built inside the cache block, so it is reused across
                        // redraws instead of being made every frame. It runs from transparent at
                        // the top to 50% black at the bottom, which darkens the area behind the
                        // white text.
                        val gradientBrush = Brush.verticalGradient(
                            colors = listOf(Color.Black.copy(alpha = 0f), Color.Black.copy(alpha = 0.5f)),
                        )
                        onDrawWithContent {
                            drawContent() // draw the image
                            // overlay a gradient
                            if (showProgress || name != null) {
                                drawRect(brush = gradientBrush)
                            }
                        }
                    },
                contentScale = ContentScale.Crop,
                placeholder = contentErrorPlaceholderPainter,
            )
        }


        // Aligned to the bottom and sized to its content, the column covers only the lower strip
        // of the image, not the whole box.
        Column(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            ActivityProgressAndName(
                progress,
                name
            )

            // This strip has the primary background color, oneAndHalf spacing of height and
            // rounded top corners. It sits at the very bottom of the image, so the page surface
            // appears to curve up over the image's lower edge.
            Divider(
                Modifier
                    .fillMaxWidth()
                    .height(GenesisTheme.spacing.oneAndHalf)
                    .clip(
                        RoundedCornerShape(
                            topStart = 9.dp,
                            topEnd = 9.dp
                        )
                    ),
                color = GenesisTheme.backgroundPrimaryColor
            )

        }

    }
}

@Composable
private fun ActivityProgressAndName(
    progress: Float?,
    name: String?,
    modifier: Modifier = Modifier,
    showProgress: Boolean = (progress != null && progress >= 0)
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                start = GenesisTheme.spacing.oneAndHalf,
                bottom = GenesisTheme.spacing.one
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // When progress is hidden, the name begins right at the row's start padding.
        if (showProgress) {
            CircularProgress(progress)
        }

        if (name != null) {
            GenesisText(
                text = name,
                style = GenesisTextStyle.EYEBROW,
                modifier = Modifier.padding(
                    start = when (showProgress) {
                        true -> GenesisTheme.spacing.one
                        false -> GenesisTheme.spacing.none
                    },
                    end = GenesisTheme.spacing.oneAndHalf,
                ),
                textStyle = TextStyle(color = Color.White),
                textAlign = TextAlign.Center,
            )
        }

    }
}

@Composable
private fun CircularProgress(
    progress: Float?,
) {
    // The test tags on the box and the text let UI tests find the ring and its label.
    Box(
        modifier = Modifier
            .wrapContentSize()
            .testTag("activity toolbox header component progress indicator"),
        contentAlignment = Alignment.Center,
    ) {
        // Callers reach here only when showProgress holds, so the null check always passes. It is
        // still needed to get a non-null Float.
        progress?.let {
            CircularProgressBar(
                modifier = Modifier.wrapContentSize(),
                percentage = it,
                strokeWidth = 2.dp,
                progressArcUnFilledColor = GenesisTheme.colors.dataVisualization.statusSuccess,
                padding = GenesisTheme.spacing.none,
                progressColor = Color.White,
                startAngle = -90f,
                arcRange = 360f,
                radius = 10.dp
            )
            // The percentage is truncated, not rounded, and not clamped: 0.22f gives 22, 0.999f
            // gives 99 and 1.5f gives 150%.
            GenesisText(
                text = "${(it * 100).toInt()}%",
                style = GenesisTextStyle.EYEBROW,
                modifier = Modifier
                    .wrapContentSize()
                    .testTag("activity toolbox header component progress indicator text"),
                textStyle = TextStyle(color = Color.White),
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * The preview is kept out of coverage. Its 910dp height fits the four stacked headers, and the
 * theme provider renders it once per theme.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(heightDp = 910)
@Composable
fun PreviewActivityToolboxHeaderComponent(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    // A fresh ActivityToolboxSettings supplies the ratio explicitly, so the preview never
    // evaluates the default that reads ActivityToolbox.component.
    val defaultSettings = ActivityToolboxSettings()

    GenesisTheme(theme) {
        Column (
            Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // At 22% the ring, percentage, name and gradient all show.
            ActivityToolboxHeaderComponent(
                name = "Program Name",
                imageUrl = "",
                imageAlt = "description text for the header image",
                progress = 0.22f,
                contentErrorPlaceholderPainter = painterResource(R.drawable.health_journey_activity_toolbox_ic_highlight_boost_body),
                imageAspectRatio = defaultSettings.headerImageAspectRatio
            )
            HalfVerticalSpacer()
            // At 0f the ring still appears and reads "0%".
            ActivityToolboxHeaderComponent(
                name = "Program Name",
                imageUrl = "",
                imageAlt = "description text for the header image",
                progress = 0f,
                contentErrorPlaceholderPainter = painterResource(R.drawable.health_journey_activity_toolbox_ic_highlight_boost_body),
                imageAspectRatio = defaultSettings.headerImageAspectRatio
            )
            HalfVerticalSpacer()
            // A negative progress hides the ring, but the name keeps the gradient and starts with
            // no leading gap.
            ActivityToolboxHeaderComponent(
                name = "Program Name",
                imageUrl = "",
                imageAlt = "description text for the header image",
                progress = -0.1f,
                contentErrorPlaceholderPainter = painterResource(R.drawable.health_journey_activity_toolbox_ic_highlight_boost_body),
                imageAspectRatio = defaultSettings.headerImageAspectRatio
            )
            HalfVerticalSpacer()
            // With a null name and null progress, no gradient or row content is drawn. Only the
            // divider strip is left over the image.
            ActivityToolboxHeaderComponent(
                name = null,
                imageUrl = "",
                imageAlt = "description text for the header image",
                progress = null,
                contentErrorPlaceholderPainter = painterResource(R.drawable.health_journey_activity_toolbox_ic_highlight_boost_body),
                imageAspectRatio = defaultSettings.headerImageAspectRatio
            )
        }
    }
}
