/*
 * Holds the two required navigation arguments of the completion sheet and converts them to and
 * from a Bundle or a SavedStateHandle under the keys "zendeDexItemComplete" and
 * "zendeDexDetailItem". Each write checks at runtime whether the argument's class is Parcelable,
 * then whether it is Serializable, and stores it through the matching call. If the class is
 * neither, the write throws UnsupportedOperationException. Each read requires both keys to be
 * present with non-null values and otherwise throws IllegalArgumentException, so the data class
 * never holds a null argument.
 */
package life.league.zendedex.activities.legacy.ui.detail.dialog.completion

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import life.league.zendedex.activities.legacy.models.ZendeDexItemCompletionScreen
import life.league.zendedex.activities.legacy.models.ZendeDexItemDetail

data class ZendeDexItemCompleteBottomSheetDialogArgs(
  val zendeDexItemComplete: ZendeDexItemCompletionScreen,
  val zendeDexDetailItem: ZendeDexItemDetail,
) : NavArgs {
  /**
   * The casts below run only after isAssignableFrom has confirmed the target interface at runtime;
   * the annotation suppresses the warning on those casts.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a class implementing both interfaces is written with
    // putParcelable rather than putSerializable.
    if (Parcelable::class.java.isAssignableFrom(ZendeDexItemCompletionScreen::class.java)) {
      result.putParcelable("zendeDexItemComplete",
          this.zendeDexItemComplete as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ZendeDexItemCompletionScreen::class.java)) {
      result.putSerializable("zendeDexItemComplete",
          this.zendeDexItemComplete as Serializable)
    } else {
      // The arguments are handled in order, so if the first argument's class fails this check the
      // exception is thrown before the second one is looked at.
      throw UnsupportedOperationException(ZendeDexItemCompletionScreen::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(ZendeDexItemDetail::class.java)) {
      result.putParcelable("zendeDexDetailItem", this.zendeDexDetailItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ZendeDexItemDetail::class.java)) {
      result.putSerializable("zendeDexDetailItem", this.zendeDexDetailItem as Serializable)
    } else {
      throw UnsupportedOperationException(ZendeDexItemDetail::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The bundle holds exactly two entries, one per key, which is the shape fromBundle expects.
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    // Follows the same Parcelable-then-Serializable order and throws the same exception as
    // toBundle, but stores values with set instead of the typed Bundle puts.
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ZendeDexItemCompletionScreen::class.java)) {
      result.set("zendeDexItemComplete", this.zendeDexItemComplete as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ZendeDexItemCompletionScreen::class.java)) {
      result.set("zendeDexItemComplete", this.zendeDexItemComplete as Serializable)
    } else {
      throw UnsupportedOperationException(ZendeDexItemCompletionScreen::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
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
    fun fromBundle(bundle: Bundle): ZendeDexItemCompleteBottomSheetDialogArgs {
      // The class loader is set before any get call, so unparcelling of these argument classes
      // resolves them through this class's loader.
      bundle.classLoader = ZendeDexItemCompleteBottomSheetDialogArgs::class.java.classLoader
      // Three outcomes per key: an absent key throws the "missing" exception, a present key
      // holding null throws the "non-null" exception, and only a present non-null value is kept.
      val __zendeDexItemComplete : ZendeDexItemCompletionScreen?
      if (bundle.containsKey("zendeDexItemComplete")) {
        if (Parcelable::class.java.isAssignableFrom(ZendeDexItemCompletionScreen::class.java) ||
            Serializable::class.java.isAssignableFrom(ZendeDexItemCompletionScreen::class.java))
            {
          // The cast is to a nullable type so that a stored null gets past it and reaches the
          // explicit null check below; a stored value of an unrelated class fails here with
          // ClassCastException.
          __zendeDexItemComplete =
                  bundle.get("zendeDexItemComplete") as ZendeDexItemCompletionScreen?
        } else {
          throw UnsupportedOperationException(ZendeDexItemCompletionScreen::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__zendeDexItemComplete == null) {
          throw IllegalArgumentException("Argument \"zendeDexItemComplete\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"zendeDexItemComplete\" is missing and does not have an android:defaultValue")
      }
      // Checked after zendeDexItemComplete, so when both keys are absent the exception names
      // zendeDexItemComplete.
      val __zendeDexDetailItem : ZendeDexItemDetail?
      if (bundle.containsKey("zendeDexDetailItem")) {
        if (Parcelable::class.java.isAssignableFrom(ZendeDexItemDetail::class.java) ||
            Serializable::class.java.isAssignableFrom(ZendeDexItemDetail::class.java)) {
          __zendeDexDetailItem =
                  bundle.get("zendeDexDetailItem") as ZendeDexItemDetail?
        } else {
          throw UnsupportedOperationException(ZendeDexItemDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__zendeDexDetailItem == null) {
          throw IllegalArgumentException("Argument \"zendeDexDetailItem\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"zendeDexDetailItem\" is missing and does not have an android:defaultValue")
      }
      // Both locals are proven non-null by the checks above, so they pass directly to the non-null
      // constructor parameters.
      return ZendeDexItemCompleteBottomSheetDialogArgs(__zendeDexItemComplete,
          __zendeDexDetailItem)
    }

    /**
     * Same checks and exception messages as fromBundle, read from the handle's map; no class
     * loader is set on this path.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ZendeDexItemCompleteBottomSheetDialogArgs {
      val __zendeDexItemComplete : ZendeDexItemCompletionScreen?
      if (savedStateHandle.contains("zendeDexItemComplete")) {
        if (Parcelable::class.java.isAssignableFrom(ZendeDexItemCompletionScreen::class.java) ||
            Serializable::class.java.isAssignableFrom(ZendeDexItemCompletionScreen::class.java))
            {
          __zendeDexItemComplete =
                  savedStateHandle.get<ZendeDexItemCompletionScreen?>("zendeDexItemComplete")
        } else {
          throw UnsupportedOperationException(ZendeDexItemCompletionScreen::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__zendeDexItemComplete == null) {
          throw IllegalArgumentException("Argument \"zendeDexItemComplete\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"zendeDexItemComplete\" is missing and does not have an android:defaultValue")
      }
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
        if (__zendeDexDetailItem == null) {
          throw IllegalArgumentException("Argument \"zendeDexDetailItem\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"zendeDexDetailItem\" is missing and does not have an android:defaultValue")
      }
      // Reached only when both keys were present and non-null; any other case has already thrown.
      return ZendeDexItemCompleteBottomSheetDialogArgs(__zendeDexItemComplete,
          __zendeDexDetailItem)
    }
  }
}
