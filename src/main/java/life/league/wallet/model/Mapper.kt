/*
 * Turns a raw source string into the ImageSource variant that matches the ImageSourceType. URL and
 * HTML strings are wrapped unchanged, while BASE64 strings are decoded to bytes, and the result is
 * null when decoding fails.
 */
package life.league.wallet.model

import life.league.genesis.commons.widget.imagepager.ImageSource
import okio.ByteString.Companion.decodeBase64

fun ImageSourceType.toImageSource(source: String): ImageSource? {
    return when (this) {
        ImageSourceType.URL -> ImageSource.UrlSource(source)
        ImageSourceType.BASE64 -> {
            // Drops a data-URI prefix such as "data:image/png;base64," before decoding
            source.substring(source.indexOf(",") + 1).decodeBase64()?.let {
                ImageSource.ByteArraySource(it.toByteArray())
            }
        }
        ImageSourceType.HTML -> ImageSource.HtmlSource(source)
    }
}
