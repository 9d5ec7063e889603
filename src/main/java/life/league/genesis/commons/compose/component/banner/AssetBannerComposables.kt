/*
 * Defines composable lambdas for one AssetBanner. The first draws a placeholder drawable as an
 * Image. The second puts a full-width AssetBanner in a Column and hands it the first lambda as its
 * imageContent slot.
 */
package life.league.genesis.commons.compose.component.banner

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import life.league.genesis.commons.R

private object AssetBannerComposables {
    /**
     * The RowScope receiver matches the imageContent slot type. The null contentDescription leaves
     * the image without an accessibility label.
     */
    val lambda1: @androidx.compose.runtime.Composable RowScope.() -> Unit = {
        Image(painter = painterResource(R.drawable.avatar_placeholder), contentDescription = null)
    }
    val lambda2 = @androidx.compose.runtime.Composable {
        Column {
            AssetBanner(
                modifier = Modifier.fillMaxWidth(),
                title = "Asset Banner Title",
                body = "Asset banner body",
                imageContent = lambda1,
            )
        }
    }
}
