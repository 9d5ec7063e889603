/*
 * Implements the shared deep linker contract for the chat module with a method that does nothing.
 */
package life.league.livechat.navigation

import android.content.Context
import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import life.league.core.navigation.DeepLinker

/**
 * Chat module has no internal deep link
 */
class LiveChatDeepLinker : DeepLinker {

    override fun navigateToDeepLink(
        context: Context,
        url: Uri,
        controller: NavController?,
        options: NavOptions?
    ): Boolean {
        // Returns false for any URL; the context, controller and options go unused.
        return false
    }
}
