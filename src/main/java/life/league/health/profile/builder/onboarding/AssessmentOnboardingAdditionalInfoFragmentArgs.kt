/*
 * Converts this fragment's navigation arguments to and from a `Bundle` or a `SavedStateHandle`
 * under the keys "additionalInfo" and "retakeAssessment". "additionalInfo" is required and must be
 * non-null, while "retakeAssessment" falls back to false when absent. In both directions the
 * storage form of `AdditionalInfo` is picked by a runtime type check: Parcelable first, then
 * Serializable. If the type is neither, the conversion throws `UnsupportedOperationException`.
 */
package life.league.health.profile.builder.onboarding

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import life.league.health.model.profile.OnboardingPage.AdditionalInfo

data class AssessmentOnboardingAdditionalInfoFragmentArgs(
  val additionalInfo: AdditionalInfo,
  val retakeAssessment: Boolean = false
) : NavArgs {
  /**
   * The casts below are guarded by the `isAssignableFrom` checks at runtime, so the static cast
   * warning is silenced.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is written as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(AdditionalInfo::class.java)) {
      result.putParcelable("additionalInfo", this.additionalInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AdditionalInfo::class.java)) {
      result.putSerializable("additionalInfo", this.additionalInfo as Serializable)
    } else {
      throw UnsupportedOperationException(AdditionalInfo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("retakeAssessment", this.retakeAssessment)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(AdditionalInfo::class.java)) {
      result.set("additionalInfo", this.additionalInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AdditionalInfo::class.java)) {
      result.set("additionalInfo", this.additionalInfo as Serializable)
    } else {
      throw UnsupportedOperationException(AdditionalInfo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("retakeAssessment", this.retakeAssessment)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AssessmentOnboardingAdditionalInfoFragmentArgs {
      // Without the fragment's class loader, the bundle could fail to unmarshal app classes such
      // as `AdditionalInfo`.
      bundle.setClassLoader(AssessmentOnboardingAdditionalInfoFragmentArgs::class.java.classLoader)
      val __additionalInfo : AdditionalInfo?
      if (bundle.containsKey("additionalInfo")) {
        if (Parcelable::class.java.isAssignableFrom(AdditionalInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(AdditionalInfo::class.java)) {
          // The nullable cast lets a stored null reach the check below. A stored value of another
          // type fails here with `ClassCastException`.
          __additionalInfo = bundle.get("additionalInfo") as AdditionalInfo?
          if (__additionalInfo == null) {
            throw IllegalArgumentException("Argument \"additionalInfo\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(AdditionalInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"additionalInfo\" is missing and does not have an android:defaultValue")
      }
      val __retakeAssessment : Boolean
      // A missing key yields false. For example, a bundle from `newInstance` has no
      // "retakeAssessment" entry and gives false.
      if (bundle.containsKey("retakeAssessment")) {
        __retakeAssessment = bundle.getBoolean("retakeAssessment")
      } else {
        __retakeAssessment = false
      }
      return AssessmentOnboardingAdditionalInfoFragmentArgs(__additionalInfo, __retakeAssessment)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        AssessmentOnboardingAdditionalInfoFragmentArgs {
      // Mirrors `fromBundle`, except no class loader is set because `SavedStateHandle` holds plain
      // objects.
      val __additionalInfo : AdditionalInfo?
      if (savedStateHandle.contains("additionalInfo")) {
        if (Parcelable::class.java.isAssignableFrom(AdditionalInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(AdditionalInfo::class.java)) {
          __additionalInfo = savedStateHandle.get<AdditionalInfo?>("additionalInfo")
          if (__additionalInfo == null) {
            throw IllegalArgumentException("Argument \"additionalInfo\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(AdditionalInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"additionalInfo\" is missing and does not have an android:defaultValue")
      }
      val __retakeAssessment : Boolean?
      if (savedStateHandle.contains("retakeAssessment")) {
        // Unlike `Bundle.getBoolean`, which cannot return null, a `SavedStateHandle` can hold an
        // explicit null under a present key. That case is rejected below instead of being turned
        // into false.
        __retakeAssessment = savedStateHandle["retakeAssessment"]
        if (__retakeAssessment == null) {
          throw IllegalArgumentException("Argument \"retakeAssessment\" of type boolean does not support null values")
        }
      } else {
        __retakeAssessment = false
      }
      return AssessmentOnboardingAdditionalInfoFragmentArgs(__additionalInfo, __retakeAssessment)
    }
  }
}
