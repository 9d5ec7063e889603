/*
 * Packs and unpacks the two navigation arguments of the multi-step completion screen, a
 * ZendeDexItemDetail and a done label, so they can travel in a Bundle or a SavedStateHandle.
 * toBundle and toSavedStateHandle write both values under fixed string keys. The companion's
 * fromBundle and fromSavedStateHandle read the same keys back and throw IllegalArgumentException
 * when an entry is missing or null. The detail item is stored as Parcelable when its class
 * implements that interface, otherwise as Serializable, and the same test gates reading it back.
 * Equality comes from the data class, so a round trip through either pair gives an equal instance.
 */
package life.league.zendedex.activities.legacy.ui.detail.dialog.multistep

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

import life.league.zendedex.activities.legacy.models.ZendeDexItemDetail

/**
 * Both arguments are required and non-null. The keys "zendeDexDetailItem" and "doneText" must
 * match across toBundle, toSavedStateHandle and both factory methods, or reading them back fails.
 */
data class MultiStepZendeDexItemCompletionFragmentArgs(
    val zendeDexDetailItem: ZendeDexItemDetail,
    val doneText: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test looks at the declared class, not the runtime object, so every call takes the
        // same branch. Parcelable wins when the class implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(ZendeDexItemDetail::class.java)) {
            result.putParcelable("zendeDexDetailItem", this.zendeDexDetailItem as
                    Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ZendeDexItemDetail::class.java)) {
            result.putSerializable("zendeDexDetailItem",
                    this.zendeDexDetailItem as Serializable)
        } else {
            // Throwing here means no Bundle is returned at all, so the caller gets no partial
            // argument set.
            throw UnsupportedOperationException(ZendeDexItemDetail::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // doneText is written after the item, so on the throwing path above it is never stored.
        result.putString("doneText", this.doneText)
        return result
    }

    /**
     * Mirrors toBundle key for key but fills a SavedStateHandle, whose set accepts both Parcelable
     * and Serializable values; fromSavedStateHandle is its reading counterpart.
     */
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
        result.set("doneText", this.doneText)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MultiStepZendeDexItemCompletionFragmentArgs {
            // The class loader must be set before any read, or unparcelling the detail item can
            // fail to find the ZendeDexItemDetail class.
            bundle.classLoader =
                    MultiStepZendeDexItemCompletionFragmentArgs::class.java.classLoader
            val __zendeDexDetailItem : ZendeDexItemDetail?
            if (bundle.containsKey("zendeDexDetailItem")) {
                // This is the same interface test as in toBundle. When it passes, one bundle.get
                // covers both storage forms, and a value of another type under this key makes the
                // cast throw ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(ZendeDexItemDetail::class.java) ||
                    Serializable::class.java.isAssignableFrom(ZendeDexItemDetail::class.java)) {
                    __zendeDexDetailItem = bundle.get("zendeDexDetailItem") as
                            ZendeDexItemDetail?
                } else {
                    throw UnsupportedOperationException(ZendeDexItemDetail::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key stored with a null value still passes containsKey, so nullness is checked
                // separately to uphold the non-null property.
                if (__zendeDexDetailItem == null) {
                    throw IllegalArgumentException(
                            "Argument \"zendeDexDetailItem\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException(
                        "Required argument \"zendeDexDetailItem\" is missing and does not have an android:defaultValue")
            }
            val __doneText : String?
            if (bundle.containsKey("doneText")) {
                // getString returns null both for a stored null and for a non-String value under
                // this key, and either case throws below.
                __doneText = bundle.getString("doneText")
                if (__doneText == null) {
                    throw IllegalArgumentException(
                            "Argument \"doneText\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"doneText\" is missing and does not have an android:defaultValue")
            }
            return MultiStepZendeDexItemCompletionFragmentArgs(__zendeDexDetailItem,
                    __doneText)
        }

        /**
         * Applies the same required and non-null checks as fromBundle, but reads a
         * SavedStateHandle; a missing key and a key holding null give different messages.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                MultiStepZendeDexItemCompletionFragmentArgs {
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
                    throw IllegalArgumentException(
                            "Argument \"zendeDexDetailItem\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException(
                        "Required argument \"zendeDexDetailItem\" is missing and does not have an android:defaultValue")
            }
            val __doneText : String?
            if (savedStateHandle.contains("doneText")) {
                __doneText = savedStateHandle["doneText"]
                if (__doneText == null) {
                    throw IllegalArgumentException(
                            "Argument \"doneText\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException(
                        "Required argument \"doneText\" is missing and does not have an android:defaultValue")
            }
            // Both locals smart-cast to non-null here because every missing or null path above has
            // already thrown.
            return MultiStepZendeDexItemCompletionFragmentArgs(__zendeDexDetailItem,
                    __doneText)
        }
    }
}
