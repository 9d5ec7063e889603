/*
 * Converts the removal success sheet's arguments between this data class and the two key-value
 * forms navigation uses, an android.os.Bundle and a SavedStateHandle. toBundle pairs with
 * fromBundle, and toSavedStateHandle with fromSavedStateHandle, and all four use the same three
 * string keys, so renaming a key in one method means renaming it in its partner. Each object-typed
 * value is stored by checking at runtime whether its class implements Parcelable, then
 * Serializable. The reading side applies the same check before casting the value back, and it
 * fills absent optional keys with the same defaults the constructor declares.
 */
package life.league.zendedex.activities.legacy.ui.removal

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import life.league.zendedex.activities.legacy.models.ZendeDexItemDetail
import life.league.zendedex.programs.models.HealthProgramDetails

/**
 * Arguments for the removal success sheet. zendeDexDetailItem has no default, so its key must
 * be present, though its value may be null. healthProgram falls back to null and enablePulseCheck
 * falls back to true.
 */
data class ZendeDexRemovalSuccessBottomSheetDialogArgs(
  val zendeDexDetailItem: ZendeDexItemDetail?,
  val healthProgram: HealthProgramDetails? = null,
  val enablePulseCheck: Boolean = true
) : NavArgs {
  /**
   * Writes the item key whenever ZendeDexItemDetail implements Parcelable or Serializable, even
   * when the value is null, because fromBundle requires that key to be present.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a class that implements both is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ZendeDexItemDetail::class.java)) {
      // The cast only satisfies putParcelable's parameter type, since the check above has already
      // established the interface; a null item is stored as null under the key.
      result.putParcelable("zendeDexDetailItem", this.zendeDexDetailItem as
          Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ZendeDexItemDetail::class.java)) {
      result.putSerializable("zendeDexDetailItem", this.zendeDexDetailItem as
          Serializable?)
    } else {
      // If neither interface matches, this throws rather than writing a value the reading side
      // could not restore.
      throw UnsupportedOperationException(ZendeDexItemDetail::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // This chain has no else branch, so if HealthProgramDetails implemented neither interface the
    // key would be left out, and fromBundle would then read healthProgram as null.
    if (Parcelable::class.java.isAssignableFrom(HealthProgramDetails::class.java)) {
      result.putParcelable("healthProgram", this.healthProgram as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(HealthProgramDetails::class.java)) {
      result.putSerializable("healthProgram", this.healthProgram as Serializable?)
    }
    // The flag is stored as a primitive boolean, and fromBundle checks containsKey before reading
    // it, so a stored false is kept distinct from an absent key.
    result.putBoolean("enablePulseCheck", this.enablePulseCheck)
    return result
  }

  /**
   * Uses the same keys and the same type checks as toBundle, so fromSavedStateHandle can read back
   * what this produces.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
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
    // The Boolean is boxed here, and fromSavedStateHandle rejects a present key whose value is
    // null.
    result.set("enablePulseCheck", this.enablePulseCheck)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ZendeDexRemovalSuccessBottomSheetDialogArgs {
      // Sets the class loader before any read, so Parcelable values of app classes in the bundle
      // can be unmarshalled.
      bundle.setClassLoader(ZendeDexRemovalSuccessBottomSheetDialogArgs::class.java.classLoader)
      // This argument is required: a missing key throws IllegalArgumentException, while a present
      // key holding null yields a null item.
      val __zendeDexDetailItem : ZendeDexItemDetail?
      if (bundle.containsKey("zendeDexDetailItem")) {
        // The type check only decides whether to read or throw; the value comes from the untyped
        // bundle.get and is cast to the expected class.
        if (Parcelable::class.java.isAssignableFrom(ZendeDexItemDetail::class.java) ||
            Serializable::class.java.isAssignableFrom(ZendeDexItemDetail::class.java)) {
          __zendeDexDetailItem = bundle.get("zendeDexDetailItem") as
              ZendeDexItemDetail?
        } else {
          throw UnsupportedOperationException(ZendeDexItemDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"zendeDexDetailItem\" is missing and does not have an android:defaultValue")
      }
      // This argument is optional: an absent key gives null, matching the constructor default.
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
        __healthProgram = null
      }
      val __enablePulseCheck : Boolean
      // containsKey is checked first because getBoolean returns false for a missing key, whereas
      // the default here is true.
      if (bundle.containsKey("enablePulseCheck")) {
        __enablePulseCheck = bundle.getBoolean("enablePulseCheck")
      } else {
        __enablePulseCheck = true
      }
      // For example, a bundle holding only zendeDexDetailItem mapped to null gives
      // ZendeDexRemovalSuccessBottomSheetDialogArgs(null, null, true).
      return ZendeDexRemovalSuccessBottomSheetDialogArgs(__zendeDexDetailItem,
          __healthProgram, __enablePulseCheck)
    }

    /**
     * Mirrors fromBundle key by key and default by default, using contains and typed get on the
     * handle instead of the bundle calls.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ZendeDexRemovalSuccessBottomSheetDialogArgs {
      val __zendeDexDetailItem : ZendeDexItemDetail?
      if (savedStateHandle.contains("zendeDexDetailItem")) {
        if (Parcelable::class.java.isAssignableFrom(ZendeDexItemDetail::class.java) ||
            Serializable::class.java.isAssignableFrom(ZendeDexItemDetail::class.java)) {
          // The value is read with the expected type; the check before it only decides whether to
          // read or throw.
          __zendeDexDetailItem =
              savedStateHandle.get<ZendeDexItemDetail?>("zendeDexDetailItem")
        } else {
          throw UnsupportedOperationException(ZendeDexItemDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // As in fromBundle, a missing key throws even though the stored value itself may be null.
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
      // This is nullable, unlike in fromBundle, because the handle can hold an explicit null under
      // this key; that case throws instead of falling back to true.
      val __enablePulseCheck : Boolean?
      if (savedStateHandle.contains("enablePulseCheck")) {
        __enablePulseCheck = savedStateHandle["enablePulseCheck"]
        if (__enablePulseCheck == null) {
          throw IllegalArgumentException("Argument \"enablePulseCheck\" of type boolean does not support null values")
        }
      } else {
        __enablePulseCheck = true
      }
      // At this point __enablePulseCheck is non-null on every branch, so it is smart-cast to
      // Boolean for the constructor.
      return ZendeDexRemovalSuccessBottomSheetDialogArgs(__zendeDexDetailItem,
          __healthProgram, __enablePulseCheck)
    }
  }
}
