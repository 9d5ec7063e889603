@file:JvmName("HighmarkNavigationKt")

package life.league.sharedcommon.application

import android.net.Uri

/**
 * Determine if [uri] should be handed to an outside app: any non-https link,
 * and https links to bestdoctors.com or play.google.com
 */
fun isValidIntentUri(uri: Uri): Boolean {
    return !uri.toString().contains("https", ignoreCase = true) ||
            uri.toString().contains("bestdoctors.com", ignoreCase = true) ||
            uri.toString().contains("play.google.com", ignoreCase = true)
}
