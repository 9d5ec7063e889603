/*
 * Holds the details screen's navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under three string keys. activityId is required, campaignId defaults to null,
 * and enrolUser defaults to true. The read and write methods must use identical keys, or a round
 * trip loses values or throws.
 */
package life.league.zendedex.activities.activityToolbox.ui.details

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ActivityToolboxDetailsFragmentArgs(
    val activityId: String,
    val campaignId: String? = null,
    val enrolUser: Boolean = true,
) : NavArgs {
    /**
     * All three keys are always written, even a null campaignId. fromBundle then finds the key
     * present and reads null, which gives the same result as a missing key.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("activityId", this.activityId)
        result.putString("campaignId", this.campaignId)
        result.putBoolean("enrolUser", this.enrolUser)
        return result
    }

    /**
     * campaignId is stored even when null, so contains() is true on reading and the value comes
     * back as null.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("activityId", this.activityId)
        result.set("campaignId", this.campaignId)
        result.set("enrolUser", this.enrolUser)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ActivityToolboxDetailsFragmentArgs {
            // The class loader is set before any value is read from the Bundle.
            bundle.classLoader = ActivityToolboxDetailsFragmentArgs::class.java.classLoader
            // A missing key and a key holding null both throw IllegalArgumentException. For
            // example, an empty Bundle fails here with the "missing" message.
            val __activityId : String?
            if (bundle.containsKey("activityId")) {
                __activityId = bundle.getString("activityId")
                if (__activityId == null) {
                    throw IllegalArgumentException("Argument \"activityId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"activityId\" is missing and does not have an android:defaultValue")
            }
            val __campaignId : String?
            if (bundle.containsKey("campaignId")) {
                __campaignId = bundle.getString("campaignId")
            } else {
                __campaignId = null
            }
            val __enrolUser : Boolean
            // An absent key falls back to true, so a Bundle holding only activityId yields
            // enrolUser = true.
            if (bundle.containsKey("enrolUser")) {
                __enrolUser = bundle.getBoolean("enrolUser")
            } else {
                __enrolUser = true
            }
            return ActivityToolboxDetailsFragmentArgs(__activityId, __campaignId, __enrolUser)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ActivityToolboxDetailsFragmentArgs {
            val __activityId : String?
            if (savedStateHandle.contains("activityId")) {
                __activityId = savedStateHandle["activityId"]
                if (__activityId == null) {
                    throw IllegalArgumentException("Argument \"activityId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"activityId\" is missing and does not have an android:defaultValue")
            }
            val __campaignId : String?
            if (savedStateHandle.contains("campaignId")) {
                __campaignId = savedStateHandle["campaignId"]
            } else {
                __campaignId = null
            }
            // The handle can store a null Boolean, which Bundle.getBoolean cannot return. A
            // present key with a null value is rejected instead of becoming false or true.
            val __enrolUser : Boolean?
            if (savedStateHandle.contains("enrolUser")) {
                __enrolUser = savedStateHandle["enrolUser"]
                if (__enrolUser == null) {
                    throw IllegalArgumentException("Argument \"enrolUser\" of type boolean does not support null values")
                }
            } else {
                __enrolUser = true
            }
            return ActivityToolboxDetailsFragmentArgs(__activityId, __campaignId, __enrolUser)
        }
    }
}
