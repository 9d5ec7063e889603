/*
 * Holds an image URL and a content description. Its operator invoke renders them through
 * RemoteImage, so an instance can be called like a composable function.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale

import life.league.genesis.commons.compose.accompanist.RemoteImage

// Image content of StandardActivityCard, cropped to fill its slot.
internal class ConfigurableHealthActivityCardKtStandardActivityCardLambda(
    private val imageUrl: String,
    private val contentDescription: String,
) {
    @Composable
    operator fun invoke() {
        RemoteImage(
            imageUrl,
            contentDescription,
            contentScale = ContentScale.Crop,
        )
    }
}
