/*
 * Holds the four navigation arguments of the assessment loading screen and converts them to and
 * from a Bundle or a SavedStateHandle under the same string keys. Only moduleId is required. When
 * their keys are absent, retakeAssessment falls back to false and campaignId and activityId fall
 * back to empty strings. Each from-reader mirrors its to-writer, so a round trip through either
 * container gives back an equal instance. A key that is present but mapped to null is rejected,
 * not replaced by the default.
 */
package life.league.health.profile.assessment.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class AssessmentLoadingFragmentArgs(
  public val moduleId: String,
  public val retakeAssessment: Boolean = false,
  public val campaignId: String = "",
  public val activityId: String = "",
) : NavArgs {
  /**
   * Writes every field, defaults included, so fromBundle finds each key in a Bundle built here and
   * never needs its fallbacks.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("moduleId", this.moduleId)
    result.putBoolean("retakeAssessment", this.retakeAssessment)
    result.putString("campaignId", this.campaignId)
    result.putString("activityId", this.activityId)
    return result
  }

  /**
   * Uses the same key names as toBundle, so fromSavedStateHandle reads back exactly what this
   * writes.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("moduleId", this.moduleId)
    result.set("retakeAssessment", this.retakeAssessment)
    result.set("campaignId", this.campaignId)
    result.set("activityId", this.activityId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AssessmentLoadingFragmentArgs {
      // The class loader is set before any get call so the Bundle unpacks its contents with this
      // class's loader.
      bundle.setClassLoader(AssessmentLoadingFragmentArgs::class.java.classLoader)
      val __moduleId : String?
      if (bundle.containsKey("moduleId")) {
        __moduleId = bundle.getString("moduleId")
        if (__moduleId == null) {
          throw IllegalArgumentException("Argument \"moduleId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"moduleId\" is missing and does not have an android:defaultValue")
      }
      val __retakeAssessment : Boolean
      // getBoolean returns a primitive, so a null check is not possible here; an absent key simply
      // means false.
      if (bundle.containsKey("retakeAssessment")) {
        __retakeAssessment = bundle.getBoolean("retakeAssessment")
      } else {
        __retakeAssessment = false
      }
      val __campaignId : String
      // The elvis throw separates two cases: a key mapped to null fails, while an absent key takes
      // the empty-string fallback below.
      if (bundle.containsKey("campaignId")) {
        __campaignId = bundle.getString("campaignId") ?:
            throw IllegalArgumentException("Argument \"campaignId\" is marked as non-null but was passed a null value.")
      } else {
        __campaignId = ""
      }
      val __activityId : String
      if (bundle.containsKey("activityId")) {
        __activityId = bundle.getString("activityId") ?:
            throw IllegalArgumentException("Argument \"activityId\" is marked as non-null but was passed a null value.")
      } else {
        __activityId = ""
      }
      return AssessmentLoadingFragmentArgs(__moduleId, __retakeAssessment, __campaignId, __activityId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        AssessmentLoadingFragmentArgs {
      val __moduleId : String?
      if (savedStateHandle.contains("moduleId")) {
        __moduleId = savedStateHandle["moduleId"]
        if (__moduleId == null) {
          throw IllegalArgumentException("Argument \"moduleId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"moduleId\" is missing and does not have an android:defaultValue")
      }
      val __retakeAssessment : Boolean?
      if (savedStateHandle.contains("retakeAssessment")) {
        // The variable is Boolean? because a SavedStateHandle can map the key to null, which is
        // rejected here instead of being read as false.
        __retakeAssessment = savedStateHandle["retakeAssessment"]
        if (__retakeAssessment == null) {
          throw IllegalArgumentException("Argument \"retakeAssessment\" of type boolean does not support null values")
        }
      } else {
        __retakeAssessment = false
      }
      val __campaignId : String?
      if (savedStateHandle.contains("campaignId")) {
        __campaignId = savedStateHandle["campaignId"]
        if (__campaignId == null) {
          throw IllegalArgumentException("Argument \"campaignId\" is marked as non-null but was passed a null value")
        }
      } else {
        __campaignId = ""
      }
      val __activityId : String?
      if (savedStateHandle.contains("activityId")) {
        __activityId = savedStateHandle["activityId"]
        if (__activityId == null) {
          throw IllegalArgumentException("Argument \"activityId\" is marked as non-null but was passed a null value")
        }
      } else {
        __activityId = ""
      }
      return AssessmentLoadingFragmentArgs(__moduleId, __retakeAssessment, __campaignId, __activityId)
    }
  }
}
