/*
 * Builds the two navigation actions that leave the care home page. navigateToSubMenu sends a quick
 * action id and a title as strings, and onSubMenu sends a QuickActionDetailUIModel plus a step
 * number. The companion factories return NavDirections whose arguments Bundle is rebuilt on each
 * read, and the destination must read it back with the same key names.
 */
package life.league.carehome.presentation.carehome

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import life.league.care_home.R
import life.league.carehome.presentation.model.QuickActionDetailUIModel

class CareHomePageFragmentDirections private constructor() {
  data class NavigateToSubMenu(
    val quickActionId: String,
    val title: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.navigate_to_sub_menu

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("quickActionId", this.quickActionId)
        // title defaults to an empty string, so the destination always receives a non-null title.
        result.putString("title", this.title)
        return result
      }
  }

  data class OnSubMenu(
    val subMenu: QuickActionDetailUIModel,
    val step: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.onSubMenu

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The model is written with putParcelable if its class implements Parcelable, or else with
        // putSerializable if it is Serializable. If it is neither, reading arguments throws
        // UnsupportedOperationException; building OnSubMenu does not throw.
        if (Parcelable::class.java.isAssignableFrom(QuickActionDetailUIModel::class.java)) {
          result.putParcelable("sub_menu", this.subMenu as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QuickActionDetailUIModel::class.java))
            {
          result.putSerializable("sub_menu", this.subMenu as Serializable)
        } else {
          throw UnsupportedOperationException(QuickActionDetailUIModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("step", this.step)
        return result
      }
  }

  companion object {
    fun navigateToSubMenu(quickActionId: String, title: String = ""): NavDirections =
        NavigateToSubMenu(quickActionId, title)

    fun onSubMenu(subMenu: QuickActionDetailUIModel, step: Int = 0): NavDirections =
        OnSubMenu(subMenu, step)
  }
}
