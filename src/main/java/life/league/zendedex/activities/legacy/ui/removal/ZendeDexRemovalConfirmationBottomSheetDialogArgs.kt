/*
 * Converts the removal confirmation sheet's arguments to and from Bundle and SavedStateHandle. The
 * writers choose how to store each object field by checking its declared class, not its runtime
 * value. The readers cast the stored objects back to the field types. Writers and readers share
 * the same three string keys, so a round trip gives back an equal data class.
 */
package life.league.zendedex.activities.legacy.ui.removal

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import life.league.zendedex.activities.legacy.models.ZendeDexItemDetail
import life.league.zendedex.programs.models.HealthProgramDetails
import java.io.Serializable

/**
 * Only zendeDexDetailItem is required as a key, and its value may be null. The other two fall
 * back to null and true.
 */
data class ZendeDexRemovalConfirmationBottomSheetDialogArgs(
  val zendeDexDetailItem: ZendeDexItemDetail?,
  val healthProgram: HealthProgramDetails? = null,
  val enablePulseCheck: Boolean = true,
) : NavArgs {
  /**
   * The class check runs even when the field is null, so a null item is still written under its
   * key, and fromBundle then accepts it.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(ZendeDexItemDetail::class.java)) {
      result.putParcelable("zendeDexDetailItem",
          this.zendeDexDetailItem as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ZendeDexItemDetail::class.java)) {
      result.putSerializable("zendeDexDetailItem", this.zendeDexDetailItem as
          Serializable?)
    } else {
      // The check is on ZendeDexItemDetail's class, so when it is neither Parcelable nor
      // Serializable this throws on every call, whatever the value.
      throw UnsupportedOperationException(ZendeDexItemDetail::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Unlike the item, a healthProgram whose class is neither type is left out with no error, and
    // the readers then return null for it.
    if (Parcelable::class.java.isAssignableFrom(HealthProgramDetails::class.java)) {
      result.putParcelable("healthProgram", this.healthProgram as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(HealthProgramDetails::class.java)) {
      result.putSerializable("healthProgram", this.healthProgram as Serializable?)
    }
    // Always written, so a bundle from this method never relies on the readers' default of true.
    result.putBoolean("enablePulseCheck", this.enablePulseCheck)
    return result
  }

  /**
   * Follows the same branches as toBundle, but stores the values with set. The Boolean is stored
   * boxed, so reading it back passes fromSavedStateHandle's null check.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ZendeDexItemDetail::class.java)) {
      result.set("zendeDexDetailItem", this.zendeDexDetailItem as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ZendeDexItemDetail::class.java)) {
      result.set("zendeDexDetailItem", this.zendeDexDetailItem as Serializable?)
    } else {
      throw UnsupportedOperationException(ZendeDexItemDetail::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(HealthProgramDetails::class.java)) {
      result.set("healthProgram", this.healthProgram as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(HealthProgramDetails::class.java)) {
      result.set("healthProgram", this.healthProgram as Serializable?)
    }
    result.set("enablePulseCheck", this.enablePulseCheck)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ZendeDexRemovalConfirmationBottomSheetDialogArgs {
      // Without the args class's loader, the bundle may fail to unmarshal the app's own Parcelable
      // classes when get is called.
      bundle.setClassLoader(ZendeDexRemovalConfirmationBottomSheetDialogArgs::class.java.classLoader)
      val __zendeDexDetailItem : ZendeDexItemDetail?
      if (bundle.containsKey("zendeDexDetailItem")) {
        if (Parcelable::class.java.isAssignableFrom(ZendeDexItemDetail::class.java) ||
            Serializable::class.java.isAssignableFrom(ZendeDexItemDetail::class.java)) {
          // The key may hold null. Then the item is null, and no error is raised, because only a
          // missing key is rejected.
          __zendeDexDetailItem =
              bundle.get("zendeDexDetailItem") as ZendeDexItemDetail?
        } else {
          throw UnsupportedOperationException(ZendeDexItemDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // The key must be present even though its value may be null. A bundle with only
        // "enablePulseCheck" set fails here.
        throw IllegalArgumentException("Required argument \"zendeDexDetailItem\" is missing and does not have an android:defaultValue")
      }
      val __healthProgram : HealthProgramDetails?
      if (bundle.containsKey("healthProgram")) {
        if (Parcelable::class.java.isAssignableFrom(HealthProgramDetails::class.java) ||
            Serializable::class.java.isAssignableFrom(HealthProgramDetails::class.java)) {
          __healthProgram = bundle.get("healthProgram") as HealthProgramDetails?
        } else {
          throw UnsupportedOperationException(HealthProgramDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // With only "zendeDexDetailItem" in the bundle, the result is (item, null, true).
        __healthProgram = null
      }
      val __enablePulseCheck : Boolean
      if (bundle.containsKey("enablePulseCheck")) {
        __enablePulseCheck = bundle.getBoolean("enablePulseCheck")
      } else {
        __enablePulseCheck = true
      }
      return ZendeDexRemovalConfirmationBottomSheetDialogArgs(__zendeDexDetailItem,
          __healthProgram, __enablePulseCheck)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ZendeDexRemovalConfirmationBottomSheetDialogArgs {
      // Same rules as fromBundle, but no class loader is set on the handle.
      val __zendeDexDetailItem : ZendeDexItemDetail?
      if (savedStateHandle.contains("zendeDexDetailItem")) {
        if (Parcelable::class.java.isAssignableFrom(ZendeDexItemDetail::class.java) ||
            Serializable::class.java.isAssignableFrom(ZendeDexItemDetail::class.java)) {
          __zendeDexDetailItem =
              savedStateHandle.get<ZendeDexItemDetail?>("zendeDexDetailItem")
        } else {
          throw UnsupportedOperationException(ZendeDexItemDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"zendeDexDetailItem\" is missing and does not have an android:defaultValue")
      }
      val __healthProgram : HealthProgramDetails?
      if (savedStateHandle.contains("healthProgram")) {
        if (Parcelable::class.java.isAssignableFrom(HealthProgramDetails::class.java) ||
            Serializable::class.java.isAssignableFrom(HealthProgramDetails::class.java)) {
          __healthProgram = savedStateHandle.get<HealthProgramDetails?>("healthProgram")
        } else {
          throw UnsupportedOperationException(HealthProgramDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __healthProgram = null
      }
      // Nullable because the handle's get can return null for a key that is present.
      val __enablePulseCheck : Boolean?
      if (savedStateHandle.contains("enablePulseCheck")) {
        __enablePulseCheck = savedStateHandle["enablePulseCheck"]
        // A present key holding null throws here rather than falling back to true. Only an absent
        // key gets the default.
        if (__enablePulseCheck == null) {
          throw IllegalArgumentException("Argument \"enablePulseCheck\" of type boolean does not support null values")
        }
      } else {
        // Matches the constructor default, so a handle without this key reads the same as omitting
        // the parameter.
        __enablePulseCheck = true
      }
      return ZendeDexRemovalConfirmationBottomSheetDialogArgs(__zendeDexDetailItem,
          __healthProgram, __enablePulseCheck)
    }
  }
}
