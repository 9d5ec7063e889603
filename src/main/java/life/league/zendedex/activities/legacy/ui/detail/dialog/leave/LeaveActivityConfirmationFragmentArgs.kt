/*
 * Holds two navigation arguments for the leave-activity confirmation screen, a detail item and a
 * step number, and moves them into and out of a Bundle or a SavedStateHandle under the keys
 * "zendeDexDetailItem" and "currentStep". The to-methods write both keys, and the companion
 * factories read them back. The factories throw IllegalArgumentException when a key is absent or
 * the item is null. Every path first checks at runtime whether ZendeDexItemDetail is Parcelable or
 * Serializable, and throws UnsupportedOperationException if it is neither.
 */
package life.league.zendedex.activities.legacy.ui.detail.dialog.leave

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import life.league.zendedex.activities.legacy.models.ZendeDexItemDetail

/**
 * The key strings here must match in the writers and the readers; changing one side alone makes
 * fromBundle or fromSavedStateHandle report the argument as missing.
 */
@StabilityInferred(parameters = 0)
data class LeaveActivityConfirmationFragmentArgs(
    public val zendeDexDetailItem: ZendeDexItemDetail,
    public val currentStep: Int
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class, not on the instance, and Parcelable wins over
        // Serializable, so a type implementing both is stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(ZendeDexItemDetail::class.java)) {
            result.putParcelable("zendeDexDetailItem", this.zendeDexDetailItem as
                    Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ZendeDexItemDetail::class.java)) {
            result.putSerializable("zendeDexDetailItem", this.zendeDexDetailItem as
                    Serializable)
        } else {
            // Reached only if ZendeDexItemDetail implements neither interface, so the failure
            // happens on every call rather than for particular values.
            throw UnsupportedOperationException(ZendeDexItemDetail::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // No range check is made, so any Int, including zero or a negative value, is stored as
        // given.
        result.putInt("currentStep", this.currentStep)
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ZendeDexItemDetail::class.java)) {
            // The same Parcelable-first order as toBundle is used, so both containers hold the
            // item under the same key.
            result.set("zendeDexDetailItem", this.zendeDexDetailItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ZendeDexItemDetail::class.java)) {
            result.set("zendeDexDetailItem", this.zendeDexDetailItem as Serializable)
        } else {
            throw UnsupportedOperationException(ZendeDexItemDetail::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("currentStep", this.currentStep)
        return result
    }

    /**
     * The class comparison rejects values of any other type before the cast below, and equality
     * then depends on both fields.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LeaveActivityConfirmationFragmentArgs

        if (zendeDexDetailItem != other.zendeDexDetailItem) return false
        if (currentStep != other.currentStep) return false

        return true
    }

    public override fun hashCode(): Int {
        var result = zendeDexDetailItem.hashCode()
        // The item's hash is combined with the step using the multiplier 31; for example, an item
        // hash of 7 and step 2 give 31 * 7 + 2 = 219.
        result = 31 * result + currentStep
        return result
    }

    public override fun toString(): String {
        return "LeaveActivityConfirmationFragmentArgs(zendeDexDetailItem=${zendeDexDetailItem}, currentStep=${currentStep})"
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): LeaveActivityConfirmationFragmentArgs {
            // The class loader is set before any read so that the stored Parcelable item can be
            // rebuilt with this class's loader.
            bundle.classLoader = LeaveActivityConfirmationFragmentArgs::class.java.classLoader
            val __zendeDexDetailItem : ZendeDexItemDetail?
            if (bundle.containsKey("zendeDexDetailItem")) {
                if (Parcelable::class.java.isAssignableFrom(ZendeDexItemDetail::class.java) ||
                        Serializable::class.java.isAssignableFrom(ZendeDexItemDetail::class.java)) {
                    // bundle.get returns an untyped value; a stored object of another type fails
                    // this cast with ClassCastException.
                    __zendeDexDetailItem =
                            bundle.get("zendeDexDetailItem") as ZendeDexItemDetail?
                } else {
                    throw UnsupportedOperationException(ZendeDexItemDetail::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but maps to null is rejected separately from a missing
                // key, and each case has its own message.
                if (__zendeDexDetailItem == null) {
                    throw IllegalArgumentException("""Argument "zendeDexDetailItem" is marked as non-null but was passed a null value.""")
                }
            } else {
                throw IllegalArgumentException("Required argument \"zendeDexDetailItem\" is missing and does not have an android:defaultValue")
            }
            val __currentStep : Int
            if (bundle.containsKey("currentStep")) {
                // Bundle.getInt returns 0 when the stored value is not an Int, so a wrongly typed
                // entry becomes step 0 instead of failing.
                __currentStep = bundle.getInt("currentStep")
            } else {
                throw IllegalArgumentException("Required argument \"currentStep\" is missing and does not have an android:defaultValue")
            }
            return LeaveActivityConfirmationFragmentArgs(__zendeDexDetailItem, __currentStep)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                LeaveActivityConfirmationFragmentArgs {
            // No class loader is set on this path, because the handle hands back the object it was
            // given.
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
                    throw IllegalArgumentException("""Argument "zendeDexDetailItem" is marked as non-null but was passed a null value""")
                }
            } else {
                throw IllegalArgumentException("Required argument \"zendeDexDetailItem\" is missing and does not have an android:defaultValue")
            }
            val __currentStep : Int?
            if (savedStateHandle.contains("currentStep")) {
                // The value is read as a nullable Int so that a null entry can be told apart from
                // a missing key.
                __currentStep = savedStateHandle["currentStep"]
                if (__currentStep == null) {
                    throw IllegalArgumentException("""Argument "currentStep" of type integer does not support null values""")
                }
            } else {
                throw IllegalArgumentException("Required argument \"currentStep\" is missing and does not have an android:defaultValue")
            }
            // Both locals are smart-cast to non-null here, because every null path above has
            // already thrown.
            return LeaveActivityConfirmationFragmentArgs(__zendeDexDetailItem, __currentStep)
        }
    }
}
