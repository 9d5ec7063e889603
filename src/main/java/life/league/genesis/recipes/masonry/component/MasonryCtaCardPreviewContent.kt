package life.league.genesis.recipes.masonry.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme

/**
 * Shows four MasonryCTACard variants stacked top to bottom, each separated by a OneVerticalSpacer.
 */
@Composable
private fun MasonryCtaCardPreviewContent() {
    Column(
        modifier = Modifier.padding(GenesisTheme.spacing.one),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The baseline card passes only title, body, the button text and its click, with no eyebrow, dismiss
        // button or image.
        MasonryCTACard(
            title = "Masonry CTA Card",
            body = "Masonry CTA Card body with out image. Lorem ipsum meta bubble.",
            primaryButtonText = "Click me",
            onPrimaryButtonClick = {},
        )
        OneVerticalSpacer()
        // Same text as the baseline, adding only the eyebrow and onDismiss, so any change in
        // layout comes from those two.
        MasonryCTACard(
            title = "Masonry CTA Card",
            body = "Masonry CTA Card body with out image. Lorem ipsum meta bubble.",
            primaryButtonText = "Click me",
            onPrimaryButtonClick = {},
            eyebrow = "eyebrow",
            onDismiss = {}
        )
        OneVerticalSpacer()
        // The image variant passes imagePlaceholder together with imageContentDescription.
        MasonryCTACard(
            title = "Masonry CTA Card With Image",
            body = "Masonry CTA Card body. Lorem ipsum meta bubble.",
            primaryButtonText = "Click me",
            onPrimaryButtonClick = {},
            imageContentDescription = "",
            imagePlaceholder = painterResource(id = GenesisTheme.icons.descriptive.heartFilled)
        )
        OneVerticalSpacer()
        // Combines the image with onDismiss.
        MasonryCTACard(
            title = "Masonry CTA Card With Dismiss Button",
            body = "Masonry CTA Card body with image. Lorem ipsum meta bubble.",
            primaryButtonText = "Click me",
            onPrimaryButtonClick = {},
            onDismiss = {},
            imageContentDescription = "",
            imagePlaceholder = painterResource(id = GenesisTheme.icons.descriptive.heartFilled)
        )
    }
}
