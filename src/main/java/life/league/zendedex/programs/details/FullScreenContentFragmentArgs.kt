/*
 * Carries the single FullScreenContent argument of a navigation destination and moves it between
 * this data class, a Bundle and a SavedStateHandle, always under the key "content". toBundle and
 * toSavedStateHandle write the value, and fromBundle and fromSavedStateHandle read it back and
 * rebuild the class, so the key string must match in all four methods. Each path first uses
 * reflection to ask whether FullScreenContent is Parcelable or Serializable, and throws
 * UnsupportedOperationException when it is neither. The readers also throw
 * IllegalArgumentException when the key is absent or holds null, because the argument has no
 * default.
 */
package life.league.zendedex.programs.details

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import life.league.zendedex.programs.models.FullScreenContent

@StabilityInferred(parameters = 0)
data class FullScreenContentFragmentArgs(
    val content: FullScreenContent
) : NavArgs {
    /**
     * The cast to Parcelable or Serializable is reached only after the matching isAssignableFrom
     * check succeeds, so this warning is suppressed for a cast that the branch guards at run time.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type that implements both is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(FullScreenContent::class.java)) {
            result.putParcelable("content", this.content as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FullScreenContent::class.java)) {
            result.putSerializable("content", this.content as Serializable)
        } else {
            throw UnsupportedOperationException(FullScreenContent::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(FullScreenContent::class.java)) {
            result.set("content", this.content as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FullScreenContent::class.java)) {
            result.set("content", this.content as Serializable)
        } else {
            throw UnsupportedOperationException(FullScreenContent::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FullScreenContentFragmentArgs {
            // Setting the class loader lets the Bundle find the app's own classes when it
            // unparcels the stored value.
            bundle.classLoader = FullScreenContentFragmentArgs::class.java.classLoader
            val __content : FullScreenContent?
            if (bundle.containsKey("content")) {
                if (Parcelable::class.java.isAssignableFrom(FullScreenContent::class.java) ||
                        Serializable::class.java.isAssignableFrom(FullScreenContent::class.java)) {
                    // The check above only confirms that one of the two interfaces applies; the
                    // stored object is then cast straight to FullScreenContent, so a value of
                    // another type under "content" throws ClassCastException.
                    __content = bundle.get("content") as FullScreenContent?
                } else {
                    throw UnsupportedOperationException(FullScreenContent::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but mapped to null is rejected separately from a missing
                // key, so each case gets its own message.
                if (__content == null) {
                    throw IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"content\" is missing and does not have an android:defaultValue")
            }
            return FullScreenContentFragmentArgs(__content)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                FullScreenContentFragmentArgs {
            val __content : FullScreenContent?
            if (savedStateHandle.contains("content")) {
                if (Parcelable::class.java.isAssignableFrom(FullScreenContent::class.java) ||
                        Serializable::class.java.isAssignableFrom(FullScreenContent::class.java)) {
                    __content = savedStateHandle.get<FullScreenContent?>("content")
                } else {
                    throw UnsupportedOperationException(FullScreenContent::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__content == null) {
                    throw IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"content\" is missing and does not have an android:defaultValue")
            }
            return FullScreenContentFragmentArgs(__content)
        }
    }
}
