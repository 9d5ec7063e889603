/*
 * Draws a branding logo in a clipped 120 by 30 dp box, centred and scaled to fit. The logo's
 * subtype picks the source: a bundled drawable through Image, or a URL through GenesisImage.
 * Neither source gets a content description or a placeholder.
 */
package life.league.sharedcommon.ui.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.image.GenesisImage
import life.league.genesis.core.component.image.params.GenesisImageProperties
import life.league.sharedcommon.domain.brandinginfo.FetchUserBrandingUseCase

@Composable
fun BrandingLogo(brandingLogo: FetchUserBrandingUseCase.BrandingLogo, modifier: Modifier = Modifier) {
    // Any BrandingLogo other than LocalImage or RemoteUrl reaches the else branch and renders
    // nothing.
    when (brandingLogo) {
        is FetchUserBrandingUseCase.BrandingLogo.LocalImage -> {
            // ContentScale.Fit keeps the aspect ratio. For example, a 240x30 image scales by
            // min(120/240, 30/30) = 0.5 to 120x15, centred vertically in the 30 dp box.
            Image(
                painter = painterResource(id = brandingLogo.resourceId),
                modifier = modifier
                    .clipToBounds()
                    .width(120.dp)
                    .height(30.dp),
                alignment = Alignment.Center,
                contentScale = ContentScale.Fit,
                contentDescription = null
            )
        }

        is FetchUserBrandingUseCase.BrandingLogo.RemoteUrl -> {
            GenesisImage(
                imageUrl = brandingLogo.url,
                modifier = modifier
                    .clipToBounds()
                    .width(120.dp)
                    .height(30.dp),
                properties = GenesisImageProperties(
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Fit,
                    placeholder = null
                )
            )
        }

        else -> {}
    }
}
