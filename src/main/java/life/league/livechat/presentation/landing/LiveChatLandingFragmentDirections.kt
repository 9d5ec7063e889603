/*
 * Navigation actions leaving the landing fragment, each pairing a destination action id with its
 * arguments Bundle. One action opens the questionnaire flow with an id and optional title. The
 * other opens live chat with an optional array of questionnaire responses.
 */
package life.league.livechat.presentation.landing

import android.os.Bundle
import androidx.navigation.NavDirections
import life.league.fhirquestionnaireflow.presentation.model.QuestionnaireResponseUIModel
import life.league.livechat.R

public class LiveChatLandingFragmentDirections private constructor() {
  public data class ActionLandingFragmentToQuestionnaireFlow(
    public val questionnaireId: String,
    public val pageTitle: String? = null,
  ) : NavDirections {
    /**
     * The resource id of the navigation action this direction triggers.
     */
    public override val actionId: Int =
        R.id.action_landingFragment_to_questionnaireFlow

    /**
     * A new Bundle is built on every read, so changing one returned Bundle does not affect later
     * reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("questionnaireId", this.questionnaireId)
        // The key is written even when pageTitle is null, holding a null value.
        result.putString("pageTitle", this.pageTitle)
        return result
      }
  }

  public data class ActionLandingFragmentToLiveChatFragment(
    public val questionnaireResponse: Array<QuestionnaireResponseUIModel>? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_landingFragment_to_liveChatFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null array is still stored under the key.
        result.putParcelableArray("questionnaireResponse", this.questionnaireResponse)
        return result
      }
  }

  /**
   * These factories return the NavDirections interface type, so callers hand the result straight
   * to navigation.
   */
  public companion object {
    public fun actionLandingFragmentToQuestionnaireFlow(questionnaireId: String,
        pageTitle: String? = null): NavDirections = ActionLandingFragmentToQuestionnaireFlow(questionnaireId,
        pageTitle)

    public fun actionLandingFragmentToLiveChatFragment(questionnaireResponse:
        Array<QuestionnaireResponseUIModel>? = null): NavDirections =
        ActionLandingFragmentToLiveChatFragment(questionnaireResponse)
  }
}
