/*
 * Builds the navigation directions for the settings graph's two global actions. The private
 * constructor means callers only use the companion factories: one packs a web view URL into the
 * argument Bundle, and the other carries only an action id.
 */
package life.league.sharedcommon

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

@StabilityInferred(parameters = 0)
class SettingsNavGraphDirections private constructor() {
    data class ActionGlobalAuthenticatedWebViewFragment(
        val webViewUrl: String
    ) : NavDirections {
        /**
         * The id is fixed per class, so every instance navigates through the same global action
         * and differs only in its URL.
         */
        override val actionId: Int = R.id.action_global_authenticated_web_view_fragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A new Bundle is built on each read, with the URL stored under "webViewUrl", the
                // key the destination must read it back with.
                result.putString("webViewUrl", this.webViewUrl)
                return result
            }
    }

    companion object {
        fun actionGlobalAuthenticatedWebViewFragment(webViewUrl: String):
                NavDirections = ActionGlobalAuthenticatedWebViewFragment(webViewUrl)

        /**
         * There are no arguments, so a plain action-only direction is enough.
         */
        fun actionGlobalGliaActivity(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_glia_activity)
    }
}
