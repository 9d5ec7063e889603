/*
 * Defines each navigation move the assessment loading screen can make, each one a NavDirections
 * that pairs an action id with a Bundle of arguments for the destination. Two of the actions are
 * data classes nested here, and their arguments getters build a new Bundle on every read. The
 * companion's factory methods construct these, and its other factories forward to
 * AssessmentNavGraphDirections for actions declared at graph level.
 */
package life.league.health.profile.assessment.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import life.league.health.AssessmentNavGraphDirections
import life.league.health.R
import life.league.health.model.profile.Answers
import life.league.health.model.profile.ExitScreen
import life.league.health.model.profile.OnboardingPage
import life.league.health.model.profile.SuccessScreen

/**
 * The private constructor blocks instances; only the companion's factory methods are meant to be
 * called.
 */
public class AssessmentLoadingFragmentDirections private constructor() {
  public data class ActionAssessmentLoadingFragmentToAssessmentQuestionFragment(
    public val retakeAssessment: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_assessmentLoadingFragment_to_assessmentQuestionFragment

    /**
     * Computed on each access and not stored, so each read returns a new Bundle holding the
     * current retakeAssessment.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("retakeAssessment", this.retakeAssessment)
        return result
      }
  }

  public data class ActionAssessmentLoadingFragmentToHealthProfileStartNavGraph(
    public val onboardingPages: Array<OnboardingPage>,
    public val isCovidCheckin: Boolean,
    public val moduleId: String,
    public val moduleType: String,
    public val retakeAssessment: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_assessmentLoadingFragment_to_health_profile_start_nav_graph

    public override val arguments: Bundle
      /**
       * The suppression silences the warning about the array cast below, which the compiler cannot
       * prove will succeed.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Array<OnboardingPage> is cast so it can be passed to putParcelableArray; the cast is
        // checked only at runtime.
        result.putParcelableArray("onboardingPages", this.onboardingPages as
            Array<out android.os.Parcelable>)
        result.putBoolean("isCovidCheckin", this.isCovidCheckin)
        result.putString("moduleId", this.moduleId)
        result.putString("moduleType", this.moduleType)
        result.putBoolean("retakeAssessment", this.retakeAssessment)
        return result
      }
  }

  public companion object {
    public fun actionAssessmentLoadingFragmentToAssessmentQuestionFragment(retakeAssessment:
        Boolean = false): NavDirections =
        ActionAssessmentLoadingFragmentToAssessmentQuestionFragment(retakeAssessment)

    public
        fun actionAssessmentLoadingFragmentToHealthProfileStartNavGraph(onboardingPages:
        Array<OnboardingPage>, isCovidCheckin: Boolean, moduleId: String, moduleType: String,
        retakeAssessment: Boolean = false): NavDirections =
        ActionAssessmentLoadingFragmentToHealthProfileStartNavGraph(onboardingPages, isCovidCheckin,
        moduleId, moduleType, retakeAssessment)

    /**
     * Forwards to the graph-level pop action, so this screen shares its action id and arguments.
     */
    public fun actionAssessmentNavGraphPop(): NavDirections =
        AssessmentNavGraphDirections.actionAssessmentNavGraphPop()

    /**
     * Passes all eleven arguments through in the same order. Because the defaults declared here
     * fill in any omitted argument first, the delegate's own defaults never apply on this path.
     */
    public
        fun actionGlobalAssessmentsExitFragment(
      moduleId: String,
      propertyStartReferrer: ExitScreen? = null,
      successScreen: SuccessScreen? = null,
      questionId: String = "\"\"",
      moduleType: String = "\"\"",
      xpGained: Int = 0,
      currentCount: Int = 0,
      targetCount: Int = 0,
      nextAssessment: Answers? = null,
      retakeAssessment: Boolean = false,
      nextFlow: String? = null,
    ): NavDirections =
        AssessmentNavGraphDirections.actionGlobalAssessmentsExitFragment(moduleId,
        propertyStartReferrer, successScreen, questionId, moduleType, xpGained, currentCount,
        targetCount, nextAssessment, retakeAssessment, nextFlow)

    /**
     * Global counterpart of the local question action; it takes the same retakeAssessment flag but
     * is built by AssessmentNavGraphDirections.
     */
    public
        fun actionGlobalAssessmentQuestionFragment(retakeAssessment: Boolean = false): NavDirections
        = AssessmentNavGraphDirections.actionGlobalAssessmentQuestionFragment(retakeAssessment)
  }
}
