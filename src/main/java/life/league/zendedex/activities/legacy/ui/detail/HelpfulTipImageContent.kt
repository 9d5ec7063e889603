/*
 * Shows a helpful tip's image inside a Box. It prefers the tip's remote asset URL and otherwise
 * falls back to a classic ImageView that loads the tip's image content id.
 */
package life.league.zendedex.activities.legacy.ui.detail

import android.widget.ImageView
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.core.extension.loadContent
import life.league.zendedex.activities.legacy.models.HelpfulTip

/**
 * Shows the tip's remote asset when it has one, otherwise loads its image content into an [ImageView].
 */
@Composable
internal fun BoxScope.HelpfulTipImageContent(tip: HelpfulTip) {
    val assetUrl = tip.assetUrl
    // A null or empty asset URL both count as no asset, so an empty string goes to the ImageView
    // branch instead of requesting an empty URL.
    if (assetUrl != null && assetUrl.isNotEmpty()) {
        RemoteImage(tip.assetUrl, null, Modifier.size(80.dp))
    } else {
        // The factory creates the ImageView once, and the update lambda reruns on recomposition to
        // reload imageContentId into that same view.
        AndroidView(
            factory = { context -> ImageView(context) },
            update = { it.loadContent(tip.imageContentId) },
        )
    }
}
