/*
 * Draws a 144dp-wide tile with a clickable remote image on top, a three-quarter spacer, and a
 * caption below. Only the image reacts to taps. The image's accessibility description falls back
 * to a formatted string built from the caption whenever the caller gives none.
 */
package life.league.zendedex.activities.legacy.ui.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.core.ThreeQuartersVerticalSpacer
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.R as ZendeDexResources
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The caller's modifier is applied before width(144.dp), so a width set there constrains the tile
 * before the 144dp value is used.
 */
@Composable
fun SuggestedActivitiesCard(
    modifier: Modifier = Modifier,
    imageUrl: String,
    text: String,
    contentDescription: String? = null,
    onClick: () -> Unit,
) {

    Column(modifier.width(144.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start,) {

        RemoteImage(
            url = imageUrl,
            contentDescription = contentDescription.takeUnless { it.isNullOrBlank() }
                ?: stringResource(ZendeDexResources.string.zendedex_suggested_image_content_description, text),
            modifier = Modifier.fillMaxWidth().height(160.dp).clip(GenesisTheme.shapes.medium).clickable(onClick = onClick),
            contentScale = ContentScale.FillHeight,
        )

        ThreeQuartersVerticalSpacer()

        // The caption has no click handler, so tapping the text does nothing.
        Text(
            text = text,
            style = GenesisTheme.typography.subtitleTwo,
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
fun SuggestedActivitiesCardPreview(@PreviewParameter(provider = ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme = theme) {
        // The preview leaves out contentDescription, so it shows the fallback description. It also
        // passes an empty onClick.
        SuggestedActivitiesCard(
            imageUrl = "https://images.example/suggested_activity.png",
            text = "Example",
        ) {

        }
    }
}
