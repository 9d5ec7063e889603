/*
 * Handler that tries to open a Uri and reports whether it did.
 */
package life.league.core.navigation

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import androidx.navigation.NavController
import androidx.navigation.NavOptions

interface DeepLinker {
    fun navigateToDeepLink(
        context: Context,
        uri: Uri,
        navController: NavController? = null,
        builder: NavOptions? = null,
    ): Boolean

    fun buildPath(url: Uri): String {
        return "/" + TextUtils.join("/", url.pathSegments)
    }
}
