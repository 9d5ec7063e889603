/*
 * Describes the one navigation action from the assessment onboarding screen to the additional-info
 * screen, pairing the action's destination id with a Bundle of its arguments. The outer class has
 * a private constructor and serves only as a namespace; callers go through the companion factory,
 * which returns the action typed as NavDirections.
 */
package life.league.health.profile.assessment.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import life.league.health.R
import life.league.health.model.profile.OnboardingPage.AdditionalInfo
import java.io.Serializable

@StabilityInferred(parameters = 1)
class AssessmentOnboardingFragmentDirections private constructor() {
  data class ActionAssessmentOnboardingFragmentToBuilderOnboardingAdditionalInfoFragment(
    val additionalInfo: AdditionalInfo,
    val retakeAssessment: Boolean = false
  ) : NavDirections {
    /**
     * This id must name an action defined in the navigation graph for the current destination;
     * navigating with it is what selects the target screen.
     */
    override val actionId: Int =
        R.id.action_assessmentOnboardingFragment_to_builderOnboardingAdditionalInfoFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on every read of arguments and tests the declared AdditionalInfo class,
        // not the instance. That means every instance takes the same branch: Parcelable is
        // preferred, then Serializable, and otherwise the read throws.
        if (Parcelable::class.java.isAssignableFrom(AdditionalInfo::class.java)) {
          result.putParcelable("additionalInfo", this.additionalInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AdditionalInfo::class.java)) {
          result.putSerializable("additionalInfo", this.additionalInfo as Serializable)
        } else {
          throw UnsupportedOperationException(AdditionalInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // retakeAssessment is always written, even when it is false, so the receiving Bundle
        // always contains the key.
        result.putBoolean("retakeAssessment", this.retakeAssessment)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionAssessmentOnboardingFragmentToBuilderOnboardingAdditionalInfoFragment)
          return false
      // additionalInfo is compared with its own equals, unlike the array in the args class, which
      // is compared by content.
      if (additionalInfo != other.additionalInfo) return false
      if (retakeAssessment != other.retakeAssessment) return false
      return true
    }

    override fun hashCode(): Int {
      var result = additionalInfo.hashCode()
      result = 31 * result + retakeAssessment.hashCode()
      return result
    }

    override fun toString() =
        "ActionAssessmentOnboardingFragmentToBuilderOnboardingAdditionalInfoFragment(additionalInfo=$additionalInfo, retakeAssessment=$retakeAssessment)"
  }

  companion object {
    /**
     * retakeAssessment defaults to false here as well, so callers that omit it navigate with a
     * Bundle holding false.
     */
    fun actionAssessmentOnboardingFragmentToBuilderOnboardingAdditionalInfoFragment(
      additionalInfo: AdditionalInfo,
      retakeAssessment: Boolean = false
    ): NavDirections =
        ActionAssessmentOnboardingFragmentToBuilderOnboardingAdditionalInfoFragment(additionalInfo,
        retakeAssessment)
  }
}
