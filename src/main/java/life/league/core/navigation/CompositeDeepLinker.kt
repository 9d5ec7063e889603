/*
 * Combines several deep linkers into one, trying them in list order until one handles the URI.
 */
package life.league.core.navigation

import android.content.Context
import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavOptions

class CompositeDeepLinker(vararg deepLinkers: DeepLinker) : DeepLinker {

    val deepLinkers = deepLinkers.toMutableList()

    /**
     * any stops at the first linker returning true, so later linkers are not called. An empty list
     * yields false.
     */
    override fun navigateToDeepLink(
        context: Context, url: Uri, navController: NavController?, builder: NavOptions?,
    ): Boolean = deepLinkers.any { it.navigateToDeepLink(context, url, navController, builder) }
}
