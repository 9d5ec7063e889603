/*
 * Defines the launchMenu action, which carries an optional tabSelection under "tabSelection", the
 * same key that CareHomePageFragmentArgs reads. The default null is stored in the Bundle as a null
 * string.
 */
package life.league.carehome.presentation.carehome

import android.os.Bundle
import androidx.navigation.NavDirections
import life.league.care_home.R

class CareHomePageLandingFragmentDirections private constructor() {
  data class LaunchMenu(
    val tabSelection: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.launchMenu

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("tabSelection", this.tabSelection)
        return result
      }
  }

  companion object {
    fun launchMenu(tabSelection: String? = null): NavDirections =
        LaunchMenu(tabSelection)
  }
}
