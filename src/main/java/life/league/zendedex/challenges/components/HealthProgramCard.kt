/*
 * Renders a tappable health program card: a cropped remote image on top, then four stacked text
 * lines (tag, name, caption, description) in falling emphasis. The caller supplies every value as
 * a plain string plus an onClick callback, and the card keeps no state of its own. Each visible
 * part carries a test tag so UI tests can find it.
 */
package life.league.zendedex.challenges.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Width divided by height, so an image box 320dp wide is laid out 180dp tall.
 */
private const val IMAGE_ASPECT_RATIO = 1.7777778f  // 16:9

@Composable
fun HealthProgramCard(
    image: String,
    tag: String,
    name: String,
    caption: String,
    description: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first and clickable is chained after it, so the whole column,
    // image and text alike, is one tap target announced as a button.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier.clickable(
            role = Role.Button,
            onClick = onClick,
        ),
    ) {
        // aspectRatio sets the height from the available width before fillMaxSize, and clip rounds
        // the corners to the theme's medium shape so the cropped image cannot spill past them.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier.testTag("health_program_card_image")
                .aspectRatio(IMAGE_ASPECT_RATIO)
                .fillMaxSize()
                .clip(GenesisTheme.shapes.medium),
        ) {
            // Crop scales the image to cover the whole box and cuts off whatever overflows; with
            // no content description, accessibility relies on the text lines below.
            RemoteImage(
                url = image,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
        }
        // A full spacer separates the image from the text, while quarter spacers keep the four
        // text lines tightly grouped.
        OneVerticalSpacer()
        GenesisText(
            text = tag,
            style = GenesisTextStyle.EYEBROW,
            modifier = Modifier.testTag("health_program_card_tag"),
        )
        QuarterVerticalSpacer()
        GenesisText(
            text = name,
            style = GenesisTextStyle.SMALL_EMPHASIZED,
            modifier = Modifier.testTag("health_program_card_name"),
        )
        QuarterVerticalSpacer()
        GenesisText(
            text = caption,
            style = GenesisTextStyle.X_SMALL_SUBTLE,
            modifier = Modifier.testTag("health_program_card_caption"),
        )
        QuarterVerticalSpacer()
        GenesisText(
            text = description,
            style = GenesisTextStyle.X_SMALL_SUBTLE,
            modifier = Modifier.testTag("health_program_card_description"),
        )
    }
}

/**
 * Rendered once for each theme that ThemePreviewProvider yields, and excluded from generated
 * coverage since it only serves the IDE preview.
 */
@Composable
@Preview
@ExcludeFromGeneratedCoverageReport
private fun HealthProgramCardPreview(
    @PreviewParameter(provider = ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(
        theme = theme,
    ) {
        HealthProgramCard(
            image = "https://techviewleo.com/wp-content/uploads/2023/10/Free-Ubuntu-Linux-Distros.png",
            tag = "Tag",
            name = "Name",
            caption = "Caption",
            description = "Description",
            onClick = {}
        )
    }
}
