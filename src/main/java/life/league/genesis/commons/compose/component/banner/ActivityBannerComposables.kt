/*
 * Holds composable lambdas that show three ActivityBanner variants. They are stacked in a column
 * on the theme background, with half-height spacers between them. The first lambda builds that
 * column. The second passes it as the content of a Surface, so rendering the second draws the
 * first inside the Surface.
 */
package life.league.genesis.commons.compose.component.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme

private object ActivityBannerComposables {

    val lambda1 = @androidx.compose.runtime.Composable {
        Column(modifier = Modifier.background(GenesisTheme.colors.background)) {
            // Gives an image URL through networkImage and only a headline, so this banner has no
            // body text.
            ActivityBanner(
                headline = "Program Created by",
                networkImage = "https://www.google.ca/images/branding/googlelogo/2x/googlelogo_color_272x92dp.png",
            )
            HalfVerticalSpacer()
            ActivityBanner(
                headline = "Disclaimer",
                body = "We will not share your answers or programs you select with your employer, only that you have met all criteria and are eligible to receive the incentive.",
            )
            HalfVerticalSpacer()
            // Passes the same URL string through drawableImage instead of networkImage.
            ActivityBanner(
                headline = "Program Created by",
                drawableImage = "https://www.google.ca/images/branding/googlelogo/2x/googlelogo_color_272x92dp.png",
            )
        }
    }

    val lambda2 = @androidx.compose.runtime.Composable {
        Surface(content = lambda1)
    }
}
