/*
 * Converts the dialog's two navigation arguments to and from a Bundle or a SavedStateHandle.
 * dialogTitle is required and non-null, and animationId falls back to 0. The readers throw
 * IllegalArgumentException for a missing or null title. The writers always store both keys, so a
 * value read back from its own output equals the original.
 */
package life.league.zendedex.activities.legacy.ui.detail.dialog.delight

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DelightWaitDialogFragmentArgs(
    val dialogTitle: String,
    val animationId: Int = 0
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): DelightWaitDialogFragmentArgs {
            bundle.classLoader = DelightWaitDialogFragmentArgs::class.java.classLoader
            // A missing key and a key holding null are checked separately, so each case gets its
            // own message.
            if (!bundle.containsKey("dialogTitle")) {
                throw IllegalArgumentException("Required argument \"dialogTitle\" is missing and does not have an android:defaultValue")
            }
            val dialogTitle: String? = bundle.getString("dialogTitle")
            if (dialogTitle == null) {
                throw IllegalArgumentException("Argument \"dialogTitle\" is marked as non-null but was passed a null value.")
            }
            // Here a stored null or a missing key both give 0, because getInt returns 0 either
            // way.
            val animationId: Int = if (bundle.containsKey("animationId")) {
                bundle.getInt("animationId")
            } else {
                0
            }
            return DelightWaitDialogFragmentArgs(dialogTitle, animationId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DelightWaitDialogFragmentArgs {
            if(savedStateHandle.contains("dialogTitle") == false) {
                throw IllegalArgumentException("Required argument \"dialogTitle\" is missing and does not have an android:defaultValue")
            }
            val dialogTitle: String? = savedStateHandle["dialogTitle"]
            if (dialogTitle == null) {
                throw IllegalArgumentException("Argument \"dialogTitle\" is marked as non-null but was passed a null value")
            }
            // Unlike the Bundle reader, this one throws when the key is present with a null value,
            // instead of falling back to 0.
            val animationId: Int = if(savedStateHandle.contains("animationId") == true) {
                savedStateHandle["animationId"] ?:
                throw IllegalArgumentException("Argument \"animationId\" of type integer does not support null values")
            } else {
                0
            }
            return DelightWaitDialogFragmentArgs(dialogTitle, animationId)
        }
    }

    @Suppress("CanBeVal")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The default animationId of 0 is written explicitly, so fromBundle on this result yields
        // an equal object.
        result.putString("dialogTitle", this.dialogTitle)
        result.putInt("animationId", this.animationId)
        return result
    }

    @Suppress("CanBeVal")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["dialogTitle"] = this.dialogTitle
        result["animationId"] = this.animationId
        return result
    }
}
