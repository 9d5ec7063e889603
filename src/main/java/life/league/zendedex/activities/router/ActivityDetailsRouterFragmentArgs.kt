/*
 * Holds the navigation arguments for the activity details router screen and converts them to and
 * from a Bundle or a SavedStateHandle under the same four string keys. The to methods write every
 * field, including null optional ones. The from factories read the fields back, throwing
 * IllegalArgumentException when activityId or activityType is missing or null, and falling back to
 * null for campaignId and campaignType when their key is absent. Because both sides use identical
 * keys, a round trip through either container yields an equal instance.
 */
package life.league.zendedex.activities.router

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 1)
public data class ActivityDetailsRouterFragmentArgs(
  public val activityId: String,
  public val activityType: String,
  public val campaignId: String? = null,
  public val campaignType: String? = null,
) : NavArgs {
  /**
   * Null optional values are still written, so their keys exist in the Bundle. fromBundle then
   * reads them back as null through the present-key branch, and the result equals the original.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("activityId", this.activityId)
    result.putString("activityType", this.activityType)
    result.putString("campaignId", this.campaignId)
    result.putString("campaignType", this.campaignType)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("activityId", this.activityId)
    result.set("activityType", this.activityType)
    result.set("campaignId", this.campaignId)
    result.set("campaignType", this.campaignType)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ActivityDetailsRouterFragmentArgs {
      // The loader is set before any read so that unparcelling the Bundle's contents resolves
      // classes through this class's own loader.
      bundle.setClassLoader(ActivityDetailsRouterFragmentArgs::class.java.classLoader)
      val __activityId : String?
      if (bundle.containsKey("activityId")) {
        __activityId = bundle.getString("activityId")
        // A key that is present but holds null is rejected with its own message, separate from the
        // missing-key case below.
        if (__activityId == null) {
          throw IllegalArgumentException("Argument \"activityId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"activityId\" is missing and does not have an android:defaultValue")
      }
      val __activityType : String?
      if (bundle.containsKey("activityType")) {
        __activityType = bundle.getString("activityType")
        if (__activityType == null) {
          throw IllegalArgumentException("Argument \"activityType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"activityType\" is missing and does not have an android:defaultValue")
      }
      // An absent key and a stored null both end as null here, so optional fields never throw.
      val __campaignId : String?
      if (bundle.containsKey("campaignId")) {
        __campaignId = bundle.getString("campaignId")
      } else {
        __campaignId = null
      }
      val __campaignType : String?
      if (bundle.containsKey("campaignType")) {
        __campaignType = bundle.getString("campaignType")
      } else {
        __campaignType = null
      }
      // The required values are smart-cast to String, because each null path above has already
      // thrown.
      return ActivityDetailsRouterFragmentArgs(__activityId, __activityType, __campaignId,
          __campaignType)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ActivityDetailsRouterFragmentArgs {
      // The rules match fromBundle exactly. Values are read through the handle's indexed get,
      // which is typed as String? by the declaration on the left.
      val __activityId : String?
      if (savedStateHandle.contains("activityId")) {
        __activityId = savedStateHandle["activityId"]
        if (__activityId == null) {
          throw IllegalArgumentException("Argument \"activityId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"activityId\" is missing and does not have an android:defaultValue")
      }
      val __activityType : String?
      if (savedStateHandle.contains("activityType")) {
        __activityType = savedStateHandle["activityType"]
        if (__activityType == null) {
          throw IllegalArgumentException("Argument \"activityType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"activityType\" is missing and does not have an android:defaultValue")
      }
      // As with the Bundle, a present null and an absent key both give null for this optional
      // field.
      val __campaignId : String?
      if (savedStateHandle.contains("campaignId")) {
        __campaignId = savedStateHandle["campaignId"]
      } else {
        __campaignId = null
      }
      val __campaignType : String?
      if (savedStateHandle.contains("campaignType")) {
        __campaignType = savedStateHandle["campaignType"]
      } else {
        __campaignType = null
      }
      return ActivityDetailsRouterFragmentArgs(__activityId, __activityType, __campaignId,
          __campaignType)
    }
  }
}
