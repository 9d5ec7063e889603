/*
 * Builds the navigation requests that leave the assessment exit screen. One nested action carries
 * module, score and screen data to the friction screen as a Bundle. The companion's factories
 * return either that action or the assessment graph's pop and global actions. A navigator reads
 * actionId to choose the destination and arguments for its inputs, and each factory call builds a
 * new value.
 */
package life.league.health.profile.assessment.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import life.league.health.AssessmentNavGraphDirections
import life.league.health.HealthResources
import life.league.health.model.profile.Answers
import life.league.health.model.profile.ExitScreen
import life.league.health.model.profile.FrictionScreen
import life.league.health.model.profile.SuccessScreen

/**
 * The private constructor means the class is never instantiated; callers use only the companion's
 * functions.
 */
class AssessmentsExitFragmentDirections private constructor() {
    /**
     * Being a data class gives value equality, so two requests with the same arguments compare
     * equal.
     */
    data class ActionAssessmentsExitFragmentToAssessmentFrictionFragment(
        public val moduleId: String,
        public val moduleType: String,
        public val points: Int = 0,
        public val isRetake: Boolean = false,
        public val successScreen: SuccessScreen? = null,
        public val frictionScreen: FrictionScreen? = null
    ) : NavDirections {
        public override val actionId: Int =
                HealthResources.id.action_assessmentsExitFragment_to_assessmentFrictionFragment

        /**
         * The getter builds a new Bundle on every read. Its keys must match the strings the
         * receiving screen reads back.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("points", this.points)
                result.putString("moduleId", this.moduleId)
                result.putString("moduleType", this.moduleType)
                result.putBoolean("isRetake", this.isRetake)
                // Parcelable is checked first, so a type that implements both interfaces is stored
                // as Parcelable. If SuccessScreen implements neither, the key is left out. A null
                // value is still written under the key.
                if (Parcelable::class.java.isAssignableFrom(SuccessScreen::class.java)) {
                    result.putParcelable("successScreen", this.successScreen as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SuccessScreen::class.java)) {
                    result.putSerializable("successScreen", this.successScreen as Serializable?)
                }

                // This branch follows the same order and rules for FrictionScreen.
                if (Parcelable::class.java.isAssignableFrom(FrictionScreen::class.java)) {
                    result.putParcelable("frictionScreen", this.frictionScreen as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(FrictionScreen::class.java)) {
                    result.putSerializable("frictionScreen", this.frictionScreen as Serializable?)
                }

                return result
            }
    }

    companion object {
        public fun actionAssessmentsExitFragmentToAssessmentFrictionFragment(
            moduleId: String,
            moduleType: String,
            points: Int = 0,
            isRetake: Boolean = false,
            successScreen: SuccessScreen? = null,
            frictionScreen: FrictionScreen? = null
        ): NavDirections =
                ActionAssessmentsExitFragmentToAssessmentFrictionFragment(moduleId, moduleType,
                points, isRetake, successScreen, frictionScreen)

        /**
         * These delegate to the graph-wide directions, so they produce the same requests as any
         * other screen in the graph.
         */
        public fun actionAssessmentNavGraphPop(): NavDirections =
                AssessmentNavGraphDirections.actionAssessmentNavGraphPop()

        public fun actionGlobalAssessmentQuestionFragment(isRetake: Boolean = false): NavDirections =
                AssessmentNavGraphDirections.actionGlobalAssessmentQuestionFragment(isRetake)

        /**
         * The defaults for questionId and moduleType are two quote characters, not an empty
         * string.
         */
        public fun actionGlobalAssessmentsExitFragment(
            moduleId: String,
            exitScreen: ExitScreen? = null,
            successScreen: SuccessScreen? = null,
            questionId: String = "\"\"",
            moduleType: String = "\"\"",
            points: Int = 0,
            attempts: Int = 0,
            progress: Int = 0,
            answers: Answers? = null,
            isRetake: Boolean = false,
            questionnaireType: String? = null
        ): NavDirections =
                AssessmentNavGraphDirections.actionGlobalAssessmentsExitFragment(moduleId,
                exitScreen, successScreen, questionId, moduleType, points, attempts, progress,
                answers, isRetake, questionnaireType)
    }
}
