/*
 * Shows a single ImageBanner with a card shadow, a fixed height of 184, and a white full-width
 * background. It also passes half spacing as semi, which the banners in ImageBannerLambdaI leave
 * unset.
 */
package life.league.genesis.commons.compose.component.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import life.league.carehome.presentation.compponents.fixedHeight
import life.league.genesis.commons.R
import life.league.genesis.core.theme.GenesisTheme

internal object ImageBannerLambdaJ : @Composable() () -> Unit {

    @Composable
    override operator fun invoke() {
        // Both onDismiss and onClick are empty lambdas, so tapping or dismissing the banner
        // changes nothing. Giving onDismiss at all is what separates this banner from the others.
        ImageBanner(text = "",subText = "test",headline = "Large Image Banner 4 Skills To Help You Manage Stress for Good",body = "Learn how you can fine-tune your serenity skills to discover the calm within.",elevation = GenesisTheme.shadows.card,bgModifier = Modifier.background(Color.White,).fillMaxWidth(),modifier = fixedHeight(184f,Modifier,0f,1,null,),semi = GenesisTheme.spacing.half,banner = painterResource(R.drawable.stress_management_i),onDismiss = {},onClick = {},)
    }
}
