/*
 * Builds NavDirections for the onboarding graph's global actions. Account setup and welcome take
 * no arguments. The authenticated web view action carries its URL in a Bundle under the key
 * webViewUrl. This class uses the same action id resource as the main graph's class of the same
 * name, but it is a separate type.
 */
package life.league.sharedcommon

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class OnboardingNavGraphDirections private constructor() {
  data class ActionGlobalAuthenticatedWebViewFragment(
    val webViewUrl: String
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_global_authenticated_web_view_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("webViewUrl", this.webViewUrl)
        return result
      }
  }

  companion object {
    fun actionGlobalAccountSetupFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_account_setup_fragment)

    fun actionGlobalAuthenticatedWebViewFragment(webViewUrl: String): NavDirections =
        ActionGlobalAuthenticatedWebViewFragment(webViewUrl)

    fun actionGlobalWelcomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_welcome_fragment)
  }
}
