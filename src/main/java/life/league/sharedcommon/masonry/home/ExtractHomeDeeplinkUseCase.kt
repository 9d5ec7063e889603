/*
 * Reads the deep-link intent that Navigation keeps in the SavedStateHandle and, when its URI has a
 * query, returns the URL-decoded text after "sso-deeplink=", or the untouched URI if decoding
 * throws.
 */
package life.league.sharedcommon.masonry.home

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import java.net.URLDecoder
import javax.inject.Inject
import life.league.core.util.Log

class ExtractHomeDeeplinkUseCase @Inject constructor(
    private val savedStateHandle: SavedStateHandle
) {

    fun execute(): Uri? {
        return savedStateHandle
            .get<Intent>("android-support-nav:controller:deepLinkIntent")
            ?.data
            ?.takeIf { it.query.orEmpty().isNotEmpty() }
            ?.let { deeplink ->
                deeplink.runCatching {
                    val rawDeeplink = URLDecoder.decode(
                        toString().substringAfter(DELIMITER_PARAM),
                        "UTF-8",
                    )
                    Uri.parse(rawDeeplink)
                }
                    .onFailure { Log.e(TAG, "Failure to handle deeplink on home", it) }
                    .getOrElse { deeplink }
            }
    }

    private companion object {
        private const val TAG = "ExtractHomeDeeplinkUseCase"
        private const val DELIMITER_PARAM = "sso-deeplink="
    }
}
