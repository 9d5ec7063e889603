/*
 * Renders four MasonryHeroBanner variants in a top-start Column, crossing isCurved with whether
 * custom primary button text is given. A TwoVerticalSpacer follows every banner, the last one
 * included. Every primaryButtonOnClick is an empty lambda.
 */
package life.league.genesis.recipes.masonry.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun MasonryHeroBannerPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // isCurved, primaryButtonText and primaryButtonIcon are left at their defaults here.
        MasonryHeroBanner(
            eyebrow = "eyebrow",
            title = "Masonry Hero Banner",
            body = "Hey, I have a body!",
            primaryButtonOnClick = {},
        )
        TwoVerticalSpacer()
        // Differs from the first banner only by passing primaryButtonText.
        MasonryHeroBanner(
            eyebrow = "eyebrow",
            title = "Masonry Hero Banner",
            body = "Hey, I have a body!",
            primaryButtonText = "Click Me Very Fast",
            primaryButtonOnClick = {},
        )
        TwoVerticalSpacer()
        // Flat-to-curved comparison: same text as the first banner, with isCurved = true.
        MasonryHeroBanner(
            isCurved = true,
            eyebrow = "eyebrow",
            title = "Masonry Hero Banner",
            body = "Hey, I have a body and a curved bottom!",
            primaryButtonOnClick = {},
        )
        TwoVerticalSpacer()
        // This is the only banner that sets primaryButtonIcon. It combines a curved shape, custom
        // button text and the paymentCard icon.
        MasonryHeroBanner(
            isCurved = true,
            eyebrow = "eyebrow",
            title = "Masonry Hero Banner",
            body = "Hey, I have a body and a curved bottom!",
            primaryButtonText = "Click Me Very Fast",
            primaryButtonIcon = GenesisTheme.icons.descriptive.paymentCard,
            primaryButtonOnClick = {},
        )
        // Leaves a gap below the final banner, as after the others.
        TwoVerticalSpacer()
    }
}
