/*
 * Carries the single campaignId argument for the activities history screen and converts it to and
 * from a Bundle or a SavedStateHandle. Both writers and both readers use the same "campaignId"
 * key, so a value written by toBundle or toSavedStateHandle comes back unchanged from the matching
 * reader. When the key is missing, the readers fall back to an empty string. When the key is
 * present but holds null, they reject it.
 */
package life.league.zendedex.campaignoverview.presentation.history

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The default of "" lets the screen be opened with no argument at all.
 */
data class CampaignOverviewActivitiesHistoryFragmentArgs(
    val campaignId: String = ""
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("campaignId", this.campaignId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("campaignId", this.campaignId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CampaignOverviewActivitiesHistoryFragmentArgs {
            // Points the bundle at this class's class loader before any value is read from it.
            bundle.classLoader = CampaignOverviewActivitiesHistoryFragmentArgs::class.java.classLoader
            val __campaignId : String?
            if (bundle.containsKey("campaignId")) {
                __campaignId = bundle.getString("campaignId")
                // A null stored under the key is not replaced by the default:
                // putString("campaignId", null) throws here, while an absent key gives "".
                if (__campaignId == null) {
                    throw IllegalArgumentException("Argument \"campaignId\" is marked as non-null but was passed a null value.")
                }
            } else {
                __campaignId = ""
            }
            return CampaignOverviewActivitiesHistoryFragmentArgs(__campaignId)
        }

        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CampaignOverviewActivitiesHistoryFragmentArgs {
            val __campaignId : String?
            if (savedStateHandle.contains("campaignId")) {
                __campaignId = savedStateHandle["campaignId"]
                // Same rule as fromBundle: a present but null entry throws instead of falling back
                // to "".
                if (__campaignId == null) {
                    throw IllegalArgumentException("Argument \"campaignId\" is marked as non-null but was passed a null value")
                }
            } else {
                __campaignId = ""
            }
            return CampaignOverviewActivitiesHistoryFragmentArgs(__campaignId)
        }
    }
}
