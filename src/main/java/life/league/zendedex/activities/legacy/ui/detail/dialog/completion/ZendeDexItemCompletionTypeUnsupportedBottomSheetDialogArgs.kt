/*
 * Carries the one required detail item for the completion-type-unsupported bottom sheet and
 * converts it to and from a Bundle or a SavedStateHandle under the key "zendeDexDetailItem". Both
 * writers check the declared type with isAssignableFrom and prefer Parcelable over Serializable.
 * Both readers accept either form, so a Bundle written by toBundle reads back through fromBundle.
 * Each reader throws IllegalArgumentException when the key is absent or holds null. Every path
 * throws UnsupportedOperationException if the type is neither Parcelable nor Serializable.
 */
package life.league.zendedex.activities.legacy.ui.detail.dialog.completion

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import life.league.zendedex.activities.legacy.models.ZendeDexItemDetail

@StabilityInferred(parameters = 0)
data class ZendeDexItemCompletionTypeUnsupportedBottomSheetDialogArgs(
  val zendeDexDetailItem: ZendeDexItemDetail
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the declared class, not the runtime object, so every instance takes the same
    // branch. If the type were both Parcelable and Serializable, the Parcelable form would win.
    if (Parcelable::class.java.isAssignableFrom(ZendeDexItemDetail::class.java)) {
      result.putParcelable("zendeDexDetailItem",
          this.zendeDexDetailItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ZendeDexItemDetail::class.java)) {
      result.putSerializable("zendeDexDetailItem", this.zendeDexDetailItem as Serializable)
    } else {
      throw UnsupportedOperationException(ZendeDexItemDetail::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ZendeDexItemDetail::class.java)) {
      result.set("zendeDexDetailItem", this.zendeDexDetailItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ZendeDexItemDetail::class.java)) {
      result.set("zendeDexDetailItem", this.zendeDexDetailItem as Serializable)
    } else {
      throw UnsupportedOperationException(ZendeDexItemDetail::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ZendeDexItemCompletionTypeUnsupportedBottomSheetDialogArgs {
      // Setting this class's loader lets a parcelled item be rebuilt with the app's own classes
      // when the Bundle is unmarshalled.
      bundle.setClassLoader(ZendeDexItemCompletionTypeUnsupportedBottomSheetDialogArgs::class.java.classLoader)
      val __zendeDexDetailItem : ZendeDexItemDetail?
      if (bundle.containsKey("zendeDexDetailItem")) {
        if (Parcelable::class.java.isAssignableFrom(ZendeDexItemDetail::class.java) ||
            Serializable::class.java.isAssignableFrom(ZendeDexItemDetail::class.java)) {
          // One untyped get covers both parcelled and serialized storage. Casting to the nullable
          // type lets a stored null pass the cast and reach the explicit check below.
          __zendeDexDetailItem =
              bundle.get("zendeDexDetailItem") as ZendeDexItemDetail?
          if(__zendeDexDetailItem == null) {
            throw IllegalArgumentException("Argument \"zendeDexDetailItem\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(ZendeDexItemDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"zendeDexDetailItem\" is missing and does not have an android:defaultValue")
      }
      return ZendeDexItemCompletionTypeUnsupportedBottomSheetDialogArgs(__zendeDexDetailItem)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ZendeDexItemCompletionTypeUnsupportedBottomSheetDialogArgs {
      val __zendeDexDetailItem : ZendeDexItemDetail?
      if (savedStateHandle.contains("zendeDexDetailItem")) {
        if (Parcelable::class.java.isAssignableFrom(ZendeDexItemDetail::class.java) ||
            Serializable::class.java.isAssignableFrom(ZendeDexItemDetail::class.java)) {
          // The element type is inferred from the declared variable. SavedStateHandle keeps values
          // in a map, so no class loader is set here as it is in fromBundle.
          __zendeDexDetailItem = savedStateHandle["zendeDexDetailItem"]
          if (__zendeDexDetailItem == null) {
            throw IllegalArgumentException("Argument \"zendeDexDetailItem\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(ZendeDexItemDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"zendeDexDetailItem\" is missing and does not have an android:defaultValue")
      }
      return ZendeDexItemCompletionTypeUnsupportedBottomSheetDialogArgs(__zendeDexDetailItem)
    }
  }
}
