/*
 * Wraps the three NavController.navigate overloads so that any Exception, such as an unknown
 * destination or an unmatched URI, is logged locally and reported as false instead of propagating.
 * Callers can branch on the Boolean, as performNavigation does with the Uri variant.
 */
package life.league.core.navigation

import android.net.Uri
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import life.league.core.util.Log

fun NavController.navigateSafely(
    directions: NavDirections,
    options: NavOptions? = null,
): Boolean {
    return try {
        navigate(directions, options)
        true
    } catch (e: Exception) {
        Log.e("Navigation", "Error navigating with NavDirections", e, local = true)
        false
    }
}

fun NavController.navigateSafely(
    uri: Uri,
    options: NavOptions? = null
): Boolean {
    return try {
        navigate(uri, options)
        true
    } catch (e: Exception) {
        // Only the Uri variant attaches the failing value as log metadata.
        Log.e(
            "Navigation",
            "Error navigating with Uri",
            e,
            local = true,
            metaData = mapOf("uri" to uri.toString())
        )
        false
    }
}

fun NavController.navigateSafely(
    @IdRes resId: Int,
    args: Bundle? = null,
    options: NavOptions? = null
): Boolean {
    return try {
        navigate(resId, args, options)
        true
    } catch (e: Exception) {
        Log.e("Navigation", "Error navigating with resId", e, local = true)
        false
    }
}
