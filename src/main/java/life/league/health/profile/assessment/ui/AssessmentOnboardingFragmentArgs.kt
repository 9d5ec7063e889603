/*
 * Holds the five navigation arguments of the assessment onboarding screen and converts them to and
 * from a Bundle and a SavedStateHandle under fixed string keys. The readers and writers work in
 * pairs: fromBundle expects exactly the keys toBundle writes, and fromSavedStateHandle expects
 * exactly the keys toSavedStateHandle writes, so renaming a key on one side breaks the other.
 * Every argument except retakeAssessment is required, and the readers throw
 * IllegalArgumentException when one is missing or null. A missing retakeAssessment falls back to
 * false. equals, hashCode and toString are overridden so that the pages array is compared, hashed
 * and printed by its content.
 */
package life.league.health.profile.assessment.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import life.league.health.model.profile.OnboardingPage

/**
 * The default of false for retakeAssessment matches the fallback both readers use when that key is
 * absent, so building the args directly or reading them back gives the same value.
 */
@StabilityInferred(parameters = 0)
data class AssessmentOnboardingFragmentArgs(
  val onboardingPages: Array<OnboardingPage>,
  val isCovidCheckin: Boolean,
  val moduleId: String,
  val moduleType: String,
  val retakeAssessment: Boolean = false
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The array is stored as a Parcelable array, so each OnboardingPage must be Parcelable at
    // runtime. fromBundle casts every element back to OnboardingPage.
    result.putParcelableArray("onboardingPages", this.onboardingPages as Array<out Parcelable>)
    result.putBoolean("isCovidCheckin", this.isCovidCheckin)
    result.putString("moduleId", this.moduleId)
    result.putString("moduleType", this.moduleType)
    result.putBoolean("retakeAssessment", this.retakeAssessment)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // The typed array is stored as it is. fromSavedStateHandle reads it back as Array<Parcelable>
    // and casts each element, so the elements must also be Parcelable for that read to succeed.
    result.set("onboardingPages", this.onboardingPages)
    result.set("isCovidCheckin", this.isCovidCheckin)
    result.set("moduleId", this.moduleId)
    result.set("moduleType", this.moduleType)
    result.set("retakeAssessment", this.retakeAssessment)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AssessmentOnboardingFragmentArgs) return false
    // Arrays use reference equality by default, so contentEquals is needed. With it, two args
    // holding different arrays of equal pages compare equal.
    if (!onboardingPages.contentEquals(other.onboardingPages)) return false
    if (isCovidCheckin != other.isCovidCheckin) return false
    if (moduleId != other.moduleId) return false
    if (moduleType != other.moduleType) return false
    if (retakeAssessment != other.retakeAssessment) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is built from the array's content, which keeps it consistent with equals. For
    // example, an empty array hashes to 1, and a true isCovidCheckin then gives 31*1+1231 = 1262
    // before the strings are mixed in.
    var result = onboardingPages.contentHashCode()
    result = 31 * result + isCovidCheckin.hashCode()
    result = 31 * result + moduleId.hashCode()
    result = 31 * result + moduleType.hashCode()
    result = 31 * result + retakeAssessment.hashCode()
    return result
  }

  override fun toString() =
      "AssessmentOnboardingFragmentArgs(onboardingPages=${onboardingPages.contentToString()}, isCovidCheckin=$isCovidCheckin, moduleId=$moduleId, moduleType=$moduleType, retakeAssessment=$retakeAssessment)"

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AssessmentOnboardingFragmentArgs {
      // The class loader is set before any read so that unparcelling the OnboardingPage elements
      // can resolve their class.
      bundle.setClassLoader(AssessmentOnboardingFragmentArgs::class.java.classLoader)
      val __onboardingPages : Array<OnboardingPage>?
      if (bundle.containsKey("onboardingPages")) {
        // If the key is present but holds null, this null-safe chain yields null, and the check
        // below turns that into an exception. If an element is not an OnboardingPage, the cast
        // throws ClassCastException.
        __onboardingPages = bundle.getParcelableArray("onboardingPages")?.map { it as OnboardingPage }?.toTypedArray()
        if (__onboardingPages == null) {
          throw IllegalArgumentException("Argument \"onboardingPages\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"onboardingPages\" is missing and does not have an android:defaultValue")
      }
      val __isCovidCheckin : Boolean
      if (bundle.containsKey("isCovidCheckin")) {
        // Presence is checked first because getBoolean alone returns false for a missing key,
        // which would hide the absence of a required argument.
        __isCovidCheckin = bundle.getBoolean("isCovidCheckin")
      } else {
        throw IllegalArgumentException("Required argument \"isCovidCheckin\" is missing and does not have an android:defaultValue")
      }
      val __moduleId : String?
      if (bundle.containsKey("moduleId")) {
        __moduleId = bundle.getString("moduleId")
        if (__moduleId == null) {
          throw IllegalArgumentException("Argument \"moduleId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"moduleId\" is missing and does not have an android:defaultValue")
      }
      val __moduleType : String?
      if (bundle.containsKey("moduleType")) {
        __moduleType = bundle.getString("moduleType")
        if (__moduleType == null) {
          throw IllegalArgumentException("Argument \"moduleType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"moduleType\" is missing and does not have an android:defaultValue")
      }
      val __retakeAssessment : Boolean
      if (bundle.containsKey("retakeAssessment")) {
        __retakeAssessment = bundle.getBoolean("retakeAssessment")
      } else {
        // An absent key is not an error for this argument; it becomes false.
        __retakeAssessment = false
      }
      return AssessmentOnboardingFragmentArgs(__onboardingPages, __isCovidCheckin, __moduleId,
          __moduleType, __retakeAssessment)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        AssessmentOnboardingFragmentArgs {
      val __onboardingPages : Array<OnboardingPage>?
      if (savedStateHandle.contains("onboardingPages")) {
        // map builds a new array rather than reusing the stored one. Each element is cast
        // individually, so a non-OnboardingPage element throws ClassCastException.
        __onboardingPages = savedStateHandle.get<Array<Parcelable>>("onboardingPages")?.map { it as OnboardingPage }?.toTypedArray()
        if (__onboardingPages == null) {
          throw IllegalArgumentException("Argument \"onboardingPages\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"onboardingPages\" is missing and does not have an android:defaultValue")
      }
      val __isCovidCheckin : Boolean?
      if (savedStateHandle.contains("isCovidCheckin")) {
        // Unlike the Bundle path, the boolean is read as nullable here. A stored null is therefore
        // reported as an error instead of silently becoming false.
        __isCovidCheckin = savedStateHandle["isCovidCheckin"]
        if (__isCovidCheckin == null) {
          throw IllegalArgumentException("Argument \"isCovidCheckin\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isCovidCheckin\" is missing and does not have an android:defaultValue")
      }
      val __moduleId : String?
      if (savedStateHandle.contains("moduleId")) {
        __moduleId = savedStateHandle["moduleId"]
        if (__moduleId == null) {
          throw IllegalArgumentException("Argument \"moduleId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"moduleId\" is missing and does not have an android:defaultValue")
      }
      val __moduleType : String?
      if (savedStateHandle.contains("moduleType")) {
        __moduleType = savedStateHandle["moduleType"]
        if (__moduleType == null) {
          throw IllegalArgumentException("Argument \"moduleType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"moduleType\" is missing and does not have an android:defaultValue")
      }
      val __retakeAssessment : Boolean?
      if (savedStateHandle.contains("retakeAssessment")) {
        // A key that is present but null is rejected, while an absent key falls back to false
        // below.
        __retakeAssessment = savedStateHandle["retakeAssessment"]
        if (__retakeAssessment == null) {
          throw IllegalArgumentException("Argument \"retakeAssessment\" of type boolean does not support null values")
        }
      } else {
        __retakeAssessment = false
      }
      return AssessmentOnboardingFragmentArgs(__onboardingPages, __isCovidCheckin, __moduleId,
          __moduleType, __retakeAssessment)
    }
  }
}
