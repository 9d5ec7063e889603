/*
 * Holds the two required string arguments of the activity-history screen and converts them to and
 * from a Bundle or a SavedStateHandle. Both directions use the same keys, activityType and
 * userHealthCampaignId. The to-methods write both values. The companion's from-methods read them
 * back and throw IllegalArgumentException if a key is absent or holds null. A round trip through
 * either container therefore gives an equal instance.
 */
package life.league.zendedex.challenges.challenge.landing.activityhistory

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ActivityHistoryFragmentArgs(
  val activityType: String,
  val userHealthCampaignId: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("activityType", this.activityType)
    result.putString("userHealthCampaignId", this.userHealthCampaignId)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("activityType", this.activityType)
    result.set("userHealthCampaignId", this.userHealthCampaignId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ActivityHistoryFragmentArgs {
      // The class loader is set before any read so that unparcelling the bundle's contents can
      // resolve classes from this module.
      bundle.setClassLoader(ActivityHistoryFragmentArgs::class.java.classLoader)
      val __activityType : String?
      if (bundle.containsKey("activityType")) {
        __activityType = bundle.getString("activityType")
        if (__activityType == null) {
          throw IllegalArgumentException("Argument \"activityType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"activityType\" is missing and does not have an android:defaultValue")
      }
      val __userHealthCampaignId : String?
      if (bundle.containsKey("userHealthCampaignId")) {
        __userHealthCampaignId = bundle.getString("userHealthCampaignId")
        if (__userHealthCampaignId == null) {
          throw IllegalArgumentException("Argument \"userHealthCampaignId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userHealthCampaignId\" is missing and does not have an android:defaultValue")
      }
      // This is reached only when both checks pass, so both values are smart-cast to non-null
      // String.
      return ActivityHistoryFragmentArgs(__activityType, __userHealthCampaignId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ActivityHistoryFragmentArgs {
      // This applies the same checks as fromBundle, in the same order, but without a class-loader
      // step; only the null-value messages differ, lacking the trailing period.
      val __activityType : String?
      if (savedStateHandle.contains("activityType")) {
        __activityType = savedStateHandle.get<String?>("activityType")
        if (__activityType == null) {
          throw IllegalArgumentException("Argument \"activityType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"activityType\" is missing and does not have an android:defaultValue")
      }
      val __userHealthCampaignId : String?
      if (savedStateHandle.contains("userHealthCampaignId")) {
        __userHealthCampaignId = savedStateHandle.get<String?>("userHealthCampaignId")
        if (__userHealthCampaignId == null) {
          throw IllegalArgumentException("Argument \"userHealthCampaignId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userHealthCampaignId\" is missing and does not have an android:defaultValue")
      }
      return ActivityHistoryFragmentArgs(__activityType, __userHealthCampaignId)
    }
  }
}
