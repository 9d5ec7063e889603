/*
 * Builds NavDirections for the main graph's global actions. Each action that takes a string has a
 * data class. Its actionId is the action's resource id, and its arguments getter puts the string
 * into a new Bundle under the property's name. Actions without arguments use
 * ActionOnlyNavDirections. Callers go through the companion functions, which return the plain
 * NavDirections type.
 */
package life.league.sharedcommon

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor means this class is never created; only its nested classes and companion
 * are used.
 */
class MainNavGraphDirections private constructor() {
  /**
   * Because this is a data class, two directions built with the same URL are equal.
   */
  data class ActionGlobalAuthenticatedWebViewFragment(
    val webViewUrl: String
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_global_authenticated_web_view_fragment

    /**
     * Each read builds a fresh Bundle, so changing a returned Bundle does not alter these
     * directions.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("webViewUrl", this.webViewUrl)
        return result
      }
  }

  data class ActionGlobalBlockerFragment(
    val headerTitle: String
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_global_blocker_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("headerTitle", this.headerTitle)
        return result
      }
  }

  data class ActionGlobalHighmarkWebViewFragment(
    val url: String
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_global_highmark_web_view_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        return result
      }
  }

  companion object {
    fun actionGlobalAuthenticatedWebViewFragment(webViewUrl: String): NavDirections =
        ActionGlobalAuthenticatedWebViewFragment(webViewUrl)

    fun actionGlobalBlockerFragment(headerTitle: String): NavDirections =
        ActionGlobalBlockerFragment(headerTitle)

    fun actionGlobalHighmarkWebViewFragment(url: String): NavDirections =
        ActionGlobalHighmarkWebViewFragment(url)

    /**
     * The region dialog action carries no arguments.
     */
    fun actionGlobalRegionDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_region_dialog)
  }
}
