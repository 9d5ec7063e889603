/*
 * Packs and unpacks the two navigation arguments of the triage sub-menu screen: a required
 * sub-menu model and an optional step that defaults to 0. They go to and from either a Bundle or a
 * SavedStateHandle. The writers store the model as Parcelable if its class allows, else as
 * Serializable, and throw UnsupportedOperationException if it is neither. The readers make the
 * same type check, then throw IllegalArgumentException for a missing or null sub-menu. Both stores
 * use the keys "sub_menu" and "step", so fromBundle(toBundle()) gives back equal values.
 */
package life.league.carehome.presentation.carehome

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import life.league.carehome.presentation.model.QuickActionDetailUIModel

public data class TriageSubMenuFragmentArgs(
  public val subMenu: QuickActionDetailUIModel,
  public val step: Int = 0,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the declared class, not the instance, so every call takes the same branch.
    // Parcelable is tried first, so a type that is both Parcelable and Serializable is stored with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(QuickActionDetailUIModel::class.java)) {
      result.putParcelable("sub_menu", this.subMenu as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(QuickActionDetailUIModel::class.java)) {
      result.putSerializable("sub_menu", this.subMenu as Serializable)
    } else {
      throw UnsupportedOperationException(QuickActionDetailUIModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // step is always written, even when it is 0, so readers of these args never need the default.
    result.putInt("step", this.step)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(QuickActionDetailUIModel::class.java)) {
      result.set("sub_menu", this.subMenu as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(QuickActionDetailUIModel::class.java)) {
      result.set("sub_menu", this.subMenu as Serializable)
    } else {
      throw UnsupportedOperationException(QuickActionDetailUIModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("step", this.step)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TriageSubMenuFragmentArgs {
      // Sets the class loader so the stored Parcelable or Serializable model can be rebuilt with
      // this module's classes.
      bundle.setClassLoader(TriageSubMenuFragmentArgs::class.java.classLoader)
      val __subMenu : QuickActionDetailUIModel?
      if (bundle.containsKey("sub_menu")) {
        if (Parcelable::class.java.isAssignableFrom(QuickActionDetailUIModel::class.java) ||
            Serializable::class.java.isAssignableFrom(QuickActionDetailUIModel::class.java)) {
          __subMenu = bundle.get("sub_menu") as QuickActionDetailUIModel?
        } else {
          throw UnsupportedOperationException(QuickActionDetailUIModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected like a missing key, because subMenu is
        // non-null.
        if (__subMenu == null) {
          throw IllegalArgumentException("Argument \"sub_menu\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sub_menu\" is missing and does not have an android:defaultValue")
      }
      val __step : Int
      // A missing "step" becomes 0, the same default the constructor declares.
      if (bundle.containsKey("step")) {
        __step = bundle.getInt("step")
      } else {
        __step = 0
      }
      return TriageSubMenuFragmentArgs(__subMenu, __step)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TriageSubMenuFragmentArgs {
      val __subMenu : QuickActionDetailUIModel?
      if (savedStateHandle.contains("sub_menu")) {
        if (Parcelable::class.java.isAssignableFrom(QuickActionDetailUIModel::class.java) ||
            Serializable::class.java.isAssignableFrom(QuickActionDetailUIModel::class.java)) {
          __subMenu = savedStateHandle.get<QuickActionDetailUIModel?>("sub_menu")
        } else {
          throw UnsupportedOperationException(QuickActionDetailUIModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__subMenu == null) {
          throw IllegalArgumentException("Argument \"sub_menu\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sub_menu\" is missing and does not have an android:defaultValue")
      }
      // A present "step" key holding null throws here, because a SavedStateHandle can hold null,
      // while fromBundle's getInt would give 0 instead.
      val __step : Int?
      if (savedStateHandle.contains("step")) {
        __step = savedStateHandle["step"]
        if (__step == null) {
          throw IllegalArgumentException("Argument \"step\" of type integer does not support null values")
        }
      } else {
        __step = 0
      }
      return TriageSubMenuFragmentArgs(__subMenu, __step)
    }
  }
}
