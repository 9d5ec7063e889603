/*
 * Stacks three ImageBanner variants in a column padded by 10 dp, with vertical spacers between
 * them. All three share the same text and image, so only their layout options differ. The first
 * sizes and clips itself through modifiers, the second adds a card shadow and uses fixedHeight,
 * and the third also passes a focal point.
 */
package life.league.genesis.commons.compose.component.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import life.league.carehome.presentation.compponents.fixedHeight
import life.league.genesis.commons.R
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme

internal object ImageBannerLambdaI : @Composable() () -> Unit {

    @Composable
    override operator fun invoke() {
        Column(modifier = Modifier.padding(10.dp)) {
            // The height is kept as a plain Float because fixedHeight takes the number directly,
            // while the first banner converts it with dp. In both cases 184f gives 184.
            val bannerHeight = 184f
            // Clip is applied before height and width, so the banner is cut to the card shape at
            // its final 184 by full-width size.
            ImageBanner(text = "",subText = "test",headline = "Large Image Banner 4 Skills To Help You Manage Stress for Good",body = "Learn how you can fine-tune your serenity skills to discover the calm within.",bgModifier = Modifier.fillMaxWidth().background(Color.White,),modifier = Modifier.clip(GenesisTheme.shapes.card,).height(bannerHeight.dp,).fillMaxWidth(),banner = painterResource(R.drawable.stress_management_i),onClick = {},)
            TwoVerticalSpacer()
            // This banner shows its depth through the card elevation instead of a clip. Its
            // background modifier comes before fillMaxWidth, the reverse of the first banner's
            // order.
            ImageBanner(text = "",subText = "test",headline = "Large Image Banner 4 Skills To Help You Manage Stress for Good",body = "Learn how you can fine-tune your serenity skills to discover the calm within.",elevation = GenesisTheme.shadows.card,bgModifier = Modifier.background(Color.White,).fillMaxWidth(),modifier = fixedHeight(bannerHeight,Modifier,0f,1,null,),banner = painterResource(R.drawable.stress_management_i),onClick = {},)
            TwoVerticalSpacer()
            // Identical to the second banner, except that it adds a focalPoint slot taken from the
            // shared singleton lambdas.
            ImageBanner(text = "",subText = "test",headline = "Large Image Banner 4 Skills To Help You Manage Stress for Good",body = "Learn how you can fine-tune your serenity skills to discover the calm within.",elevation = GenesisTheme.shadows.card,bgModifier = Modifier.background(Color.White,).fillMaxWidth(),modifier = fixedHeight(bannerHeight,Modifier,0f,1,null,),banner = painterResource(R.drawable.stress_management_i),focalPoint = ComposableSingletonsImageBannerKt.`lambda-3`,onClick = {},)
        }
    }
}
