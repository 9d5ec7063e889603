/*
 * Previews MasonrySmallCard in light and dark themes as four stacked variants separated by
 * spacers. The variants differ in their optional eyebrow, body and onClick arguments, while each
 * card keeps the same heart placeholder image.
 */
package life.league.genesis.recipes.masonry.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme

@PreviewLightDark
@Composable
public fun MasonrySmallCardPreview() {
    // Top arrangement and Start alignment pack the cards from the top-left, so differences in
    // width from wrapped text stay visible.
    Column(
        modifier = GenesisTheme.defaultThemeModifier(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Sets eyebrow and body but no onClick; the unnamed "" fills the second parameter by
        // position, as it does in every card below.
        MasonrySmallCard(
            title = "Masonry Small Card",
            "",
            imageProperties = MasonrySmallCardImageProperties(imagePlaceholder = painterResource(GenesisTheme.icons.descriptive.heart)),
            eyebrow = "eyebrow",
            body = "Yay, lorem ipsum mes"
        )
        // Each OneVerticalSpacer separates adjacent cards so their bounds stay distinct in the
        // preview.
        OneVerticalSpacer()
        // A long title and body with a no-op onClick show how wrapped text lays out when a click
        // handler is supplied.
        MasonrySmallCard(
            title = "Masonry Small Card with a very long title",
            "",
            imageProperties = MasonrySmallCardImageProperties(imagePlaceholder = painterResource(GenesisTheme.icons.descriptive.heart)),
            eyebrow = "eyebrow",
            body = "Yay, lorem ipsum mes. hell yeah baby, i am super long and long winded.",
            onClick = { }
        )
        OneVerticalSpacer()
        // Omits eyebrow and body to show the card with only a title and image.
        MasonrySmallCard(
            title = "Masonry Small Card with a very long title",
            "",
            imageProperties = MasonrySmallCardImageProperties(imagePlaceholder = painterResource(GenesisTheme.icons.descriptive.heart)),
            onClick = { }
        )
        OneVerticalSpacer()
        // Passes the same arguments as the card above except for its title, again with no eyebrow
        // or body.
        MasonrySmallCard(
            title = "Masonry Small Card with optional image",
            "",
            imageProperties = MasonrySmallCardImageProperties(imagePlaceholder = painterResource(GenesisTheme.icons.descriptive.heart)),
            onClick = { }
        )
    }
}
