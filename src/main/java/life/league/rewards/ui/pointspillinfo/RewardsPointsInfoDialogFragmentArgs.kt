/*
 * Holds the dialog's two optional arguments and converts them to and from a Bundle and a
 * SavedStateHandle under the keys "title" and "body". Both fields default to null. Each reader
 * maps an absent key to null, so an empty Bundle or handle yields args with both fields null.
 */
package life.league.rewards.ui.pointspillinfo

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RewardsPointsInfoDialogFragmentArgs(
    val title: String? = null,
    val body: String? = null,
) : NavArgs {
    /**
     * Both keys are written even when their value is null, so the bundle always contains them and
     * fromBundle reads null back.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("body", this.body)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["title"] = this.title
        result["body"] = this.body
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RewardsPointsInfoDialogFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = RewardsPointsInfoDialogFragmentArgs::class.java.classLoader
            // containsKey separates a missing key from one stored as null, but both cases end as
            // null here.
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
                __title = null
            }
            val __body : String?
            if (bundle.containsKey("body")) {
                __body = bundle.getString("body")
            } else {
                __body = null
            }
            return RewardsPointsInfoDialogFragmentArgs(__title, __body)
        }

        /**
         * Reads the same keys as fromBundle and applies the same absent-means-null rule.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RewardsPointsInfoDialogFragmentArgs {
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
            } else {
                __title = null
            }
            val __body : String?
            if (savedStateHandle.contains("body")) {
                __body = savedStateHandle["body"]
            } else {
                __body = null
            }
            return RewardsPointsInfoDialogFragmentArgs(__title, __body)
        }
    }
}
