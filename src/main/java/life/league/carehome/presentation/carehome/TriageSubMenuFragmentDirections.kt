/*
 * Builds the navigation request that opens the triage sub-menu screen. onSubMenu wraps the model
 * and step in OnSubMenu, whose actionId names the navigation action. Its arguments getter writes
 * the same "sub_menu" and "step" keys that TriageSubMenuFragmentArgs.fromBundle reads. The private
 * constructor leaves the companion factory as the entry point.
 */
package life.league.carehome.presentation.carehome

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import life.league.care_home.R
import life.league.carehome.presentation.model.QuickActionDetailUIModel

public class TriageSubMenuFragmentDirections private constructor() {
  public data class OnSubMenu(
    public val subMenu: QuickActionDetailUIModel,
    public val step: Int = 0,
  ) : NavDirections {
    public override val actionId: Int = R.id.onSubMenu

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Each read of arguments builds a new Bundle. The model is stored as Parcelable if its
        // class allows, else as Serializable, else this throws.
        if (Parcelable::class.java.isAssignableFrom(QuickActionDetailUIModel::class.java)) {
          result.putParcelable("sub_menu", this.subMenu as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QuickActionDetailUIModel::class.java)) {
          result.putSerializable("sub_menu", this.subMenu as Serializable)
        } else {
          throw UnsupportedOperationException(QuickActionDetailUIModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("step", this.step)
        return result
      }
  }

  public companion object {
    public fun onSubMenu(subMenu: QuickActionDetailUIModel, step: Int = 0): NavDirections =
        OnSubMenu(subMenu, step)
  }
}
