/*
 * Draws the top part of a health activity card from its UI model: an optional header image, then
 * an optional tagline banner, stacked top-down and start-aligned in a Column. The public
 * composable uses the model's detail level, progress, image URL and tagline to decide which parts
 * appear. It passes the tagline and priority to the private banner. The banner picks its container
 * and text colours from the priority, and for LOW it draws only its coloured surface without text.
 */
package life.league.zendedex.experience.presentation.components.healthactivitycard.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityCardDetailLevel
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityCardPriority
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityCardUiModel
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Both children are optional, so the Column can be left empty. For example, a detailed card with
 * progress and no tagline shows nothing.
 */
@Composable
fun HealthActivityCardHeadlineContent(
    healthActivityUiModel: HealthActivityCardUiModel,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header image is only shown on detailed cards that have no progress to display
        if (healthActivityUiModel.detailLevel == HealthActivityCardDetailLevel.DETAILED && healthActivityUiModel.progress == null) {
            if (!healthActivityUiModel.imageUrl.isNullOrEmpty()) {
                // The image fills the width at a fixed 185dp height and is cropped to fit. Because
                // the placeholder is transparent, the brand background colour shows through until
                // the image loads.
                RemoteImage(
                    healthActivityUiModel.imageUrl,
                    null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(185.dp)
                        .background(color = GenesisTheme.colors.decorative.brandPrimaryBrightest),
                    contentScale = ContentScale.Crop,
                    placeholder = ColorPainter(Color.Transparent),
                )
            }
        }

        if (healthActivityUiModel.tagline.isNotNullOrEmpty()) {
            // orEmpty turns the nullable tagline into a String. After the check above, it always
            // holds a non-empty value here.
            TaglineBanner(tagline = healthActivityUiModel.tagline.orEmpty(), priority = healthActivityUiModel.priority)
        }
    }
}

@Composable
private fun TaglineBanner(
    tagline: String,
    priority: HealthActivityCardPriority,
    modifier: Modifier = Modifier,
) {
    // HIGH gets the dark brand colour, while MEDIUM and LOW share the pastel one. This when has no
    // else branch, so a new priority value must be added here.
    val containerColor = when (priority) {
        HealthActivityCardPriority.HIGH -> GenesisTheme.colors.decorative.brandPrimaryDark
        HealthActivityCardPriority.MEDIUM, HealthActivityCardPriority.LOW -> GenesisTheme.colors.decorative.brandPrimaryPastel
    }
    Surface(
        modifier = modifier.fillMaxWidth(),
        color = containerColor,
    ) {
        // A LOW card keeps the pastel surface but draws no tagline text inside it.
        if (priority != HealthActivityCardPriority.LOW) {
            GenesisText(
                text = tagline,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = GenesisTheme.spacing.oneAndHalf,
                        vertical = GenesisTheme.spacing.threeQuarters,
                    ),
                style = GenesisTextStyle.EYEBROW,
                textStyle = TextStyle(
                    color = when (priority) {
                        // The text colour contrasts with the container: reversed text on the dark
                        // HIGH background, and dark brand text on the pastel MEDIUM one. The LOW
                        // branch only keeps the when expression exhaustive, since LOW never
                        // reaches this point.
                        HealthActivityCardPriority.HIGH -> GenesisTheme.colors.onSurface.textReversed
                        HealthActivityCardPriority.MEDIUM -> GenesisTheme.colors.decorative.brandPrimaryDark
                        HealthActivityCardPriority.LOW -> GenesisTheme.colors.decorative.brandPrimaryDark
                    },
                ),
            )
        }
    }
}
