/*
 * Stacks six MasonryExtraSmallCard variants in a themed Column, with a OneVerticalSpacer between
 * each pair, so their optional arguments can be compared side by side: image position, body text
 * and click-indicator icon. Every card passes the same descriptive compose icon as
 * imagePlaceHolder, so all variants share one placeholder painter.
 */
package life.league.genesis.recipes.masonry.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.commons.GenesisImagePosition
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun MasonryExtraSmallCardPreview() {
    Column(
        modifier = GenesisTheme.defaultThemeModifier(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This is the baseline card. It passes only title, imageUrl and placeholder, so
        // imagePosition, body and onCardClickIcon keep their defaults.
        MasonryExtraSmallCard(
            title = "Masonry Extra Small Card",
            imageUrl = "",
            imagePlaceHolder = painterResource(GenesisTheme.icons.descriptive.compose),
        )
        OneVerticalSpacer()
        // Same as the baseline apart from GenesisImagePosition.END, which shows the other image
        // placement.
        MasonryExtraSmallCard(
            title = "Masonry Extra Small Card with image end",
            imageUrl = "",
            imagePosition = GenesisImagePosition.END,
            imagePlaceHolder = painterResource(GenesisTheme.icons.descriptive.compose),
        )
        OneVerticalSpacer()
        // Adds body text under a longer title and still has no click icon.
        MasonryExtraSmallCard(
            title = "Masonry Extra Small Card With Long Title",
            imageUrl = "",
            body = "Yay! I have a body!!",
            imagePlaceHolder = painterResource(GenesisTheme.icons.descriptive.compose),
        )
        OneVerticalSpacer()
        // Pairs a body with chevronRight as onCardClickIcon, showing how text and indicator
        // combine.
        MasonryExtraSmallCard(
            title = "Masonry Extra Small Card With Long Title",
            imageUrl = "",
            body = "Yay! I have a body and a click indicator!!",
            imagePlaceHolder = painterResource(GenesisTheme.icons.descriptive.compose),
            onCardClickIcon = GenesisTheme.icons.`interface`.chevronRight,
        )
        OneVerticalSpacer()
        // Sets externalLink as the click indicator and leaves out the body.
        MasonryExtraSmallCard(
            title = "Masonry Extra Small Card with click indicator",
            imageUrl = "",
            imagePlaceHolder = painterResource(GenesisTheme.icons.descriptive.compose),
            onCardClickIcon = GenesisTheme.icons.`interface`.externalLink,
        )
        OneVerticalSpacer()
        // Apart from the title, its arguments match the previous card.
        MasonryExtraSmallCard(
            title = "Masonry Extra Small Card with optional image",
            imageUrl = "",
            imagePlaceHolder = painterResource(GenesisTheme.icons.descriptive.compose),
            onCardClickIcon = GenesisTheme.icons.`interface`.externalLink,
        )
    }
}
