/*
 * Carries the campaignId argument that CampaignOverviewLandingFragment reads through navArgs, and
 * converts it to and from a Bundle or a SavedStateHandle under the "campaignId" key. Both readers
 * default a missing key to "" and throw on a key that is present with a null value.
 */
package life.league.zendedex.campaignoverview.presentation.landing

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * An empty campaignId is what the landing screen receives when no argument was supplied.
 */
data class CampaignOverviewLandingFragmentArgs(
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
        fun fromBundle(bundle: Bundle): CampaignOverviewLandingFragmentArgs {
            // Sets this class's class loader on the bundle before reading from it.
            bundle.classLoader = CampaignOverviewLandingFragmentArgs::class.java.classLoader
            val __campaignId : String?
            if (bundle.containsKey("campaignId")) {
                __campaignId = bundle.getString("campaignId")
                // For example, a bundle built with putString("campaignId", null) fails here with
                // IllegalArgumentException, while an empty bundle yields campaignId "".
                if (__campaignId == null) {
                    throw IllegalArgumentException("Argument \"campaignId\" is marked as non-null but was passed a null value.")
                }
            } else {
                __campaignId = ""
            }
            return CampaignOverviewLandingFragmentArgs(__campaignId)
        }

        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CampaignOverviewLandingFragmentArgs {
            val __campaignId : String?
            if (savedStateHandle.contains("campaignId")) {
                __campaignId = savedStateHandle["campaignId"]
                // Mirrors the Bundle path: a null entry throws, and only an absent key gets "".
                if (__campaignId == null) {
                    throw IllegalArgumentException("Argument \"campaignId\" is marked as non-null but was passed a null value")
                }
            } else {
                __campaignId = ""
            }
            return CampaignOverviewLandingFragmentArgs(__campaignId)
        }
    }
}
