/*
 * Renders a single ImageBanner filled with fixed sample text and a drawable, styled with the
 * GenesisTheme card shadow and half spacing. It holds no state, and both click handlers are empty,
 * so tapping does nothing.
 */
package life.league.genesis.commons.compose.component.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.R
import life.league.genesis.core.theme.GenesisTheme

@Composable
internal fun ImageBannerLambda6() {
    // The drawable is passed as iconStart rather than imageRes. The image modifier fixes its
    // height at 184 dp and fills the width offered to it.
    ImageBanner(
        bannerTitle = "",
        title = "test",
        titleSmall = "",
        description = "Learn how you can fine-tune your serenity skills to discover the calm within.",
        bannerModifier = Modifier
            .background(Color.White)
            .fillMaxWidth(),
        imageModifier = Modifier
            .fillMaxWidth()
            .height(184.dp),
        elevation = GenesisTheme.shadows.card,
        iconStart = painterResource(R.drawable.stress_management_i),
        spacing = GenesisTheme.spacing.half,
        onBannerClick = {},
        toolTipOnClick = {},
    )
}
