/*
 * Renders one ImageBanner as a white card with a fixed width of 201 dp and sample titles. The
 * drawable is passed as imageRes, and the banner click does nothing. No tooltip handler, elevation
 * or spacing is given here.
 */
package life.league.genesis.commons.compose.component.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.R
import life.league.genesis.core.theme.GenesisTheme

@Composable
internal fun ImageBannerLambda7() {
    // Clip comes first in the image modifier, so everything drawn for the image is cut to the
    // theme card shape. The image area is then fixed at 114 dp high and fills the width offered to
    // it.
    ImageBanner(
        bannerTitle = "",
        title = "test",
        titleSmall = "4 Skills To Help You Manage Stress for Good",
        description = "Learn how you can fine-tune your serenity skills to discover the calm within.",
        bannerModifier = Modifier
            .width(201.dp)
            .background(Color.White),
        imageModifier = Modifier
            .clip(GenesisTheme.shapes.card)
            .height(114.dp)
            .fillMaxWidth(),
        imageRes = painterResource(R.drawable.stress_management_i),
        onBannerClick = {},
    )
}
