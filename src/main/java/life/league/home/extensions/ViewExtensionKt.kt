/*
 * Finds the NavController for a view. The IllegalStateException that findNavController throws when
 * none is found becomes a logged error and a null result.
 */
package life.league.home.extensions

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.findNavController
import life.league.home.logger.MasonryLogger

internal fun View.findNavControllerOrNull(): NavController? {
    return try {
        findNavController()
    } catch (exception: IllegalStateException) {
        MasonryLogger.e(
            tag = "ViewExtension",
            message = "NavController not found for the given view.",
            throwable = exception
        )
        null
    }
}
