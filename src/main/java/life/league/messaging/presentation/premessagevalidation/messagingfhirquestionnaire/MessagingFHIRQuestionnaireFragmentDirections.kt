/*
 * Builds the two navigation actions that leave the questionnaire screen: one to a message thread
 * view and one to another questionnaire. Each action pairs an action id from MessagingResources
 * with an arguments Bundle built from its fields, so the receiving screen must read the same key
 * strings. Both actions can pass the collected questionnaire responses onward.
 */
package life.league.messaging.presentation.premessagevalidation.messagingfhirquestionnaire

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import life.league.messaging.MessagingResources
import life.league.messaging.presentation.messageview.ParticipantBundle
import life.league.messaging.presentation.questionnaire.model.QuestionnaireResponseUIModel

@StabilityInferred(parameters = 1)
class MessagingFHIRQuestionnaireFragmentDirections private constructor() {
  companion object {
    /**
     * Only threadId is required. Optional values that are null are still put into the bundle under
     * their keys.
     */
    fun messageViewDestination(
      threadId: String,
      threadName: String? = null,
      participants: Array<ParticipantBundle>? = null,
      questionnaireResponse: Array<QuestionnaireResponseUIModel>? = null
    ): NavDirections = MessageViewDestination(threadId, threadName, participants, questionnaireResponse)

    fun nextQuestionnaireDestination(questionnaireId: String, questionnaireResponse:
        Array<QuestionnaireResponseUIModel>? = null): NavDirections =
        NextQuestionnaireDestination(questionnaireId, questionnaireResponse)
  }

  data class MessageViewDestination(
    public val threadId: String,
    public val threadName: String? = null,
    public val participants: Array<ParticipantBundle>? = null,
    public val questionnaireResponse: Array<QuestionnaireResponseUIModel>? = null
  ) : NavDirections {
    public override val actionId: Int =
        MessagingResources.id.messageViewDestination

    /**
     * The getter builds a fresh Bundle on each read, so adding keys to a returned bundle does not
     * change the action.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("threadId", this.threadId)
        result.putString("threadName", this.threadName)
        result.putParcelableArray("participants", this.participants)
        result.putParcelableArray("questionnaireResponse", this.questionnaireResponse)
        return result
      }
  }

  data class NextQuestionnaireDestination(
    public val questionnaireId: String,
    public val questionnaireResponse: Array<QuestionnaireResponseUIModel>? = null
  ) : NavDirections {
    public override val actionId: Int =
        MessagingResources.id.nextQuestionnaireDestination

    /**
     * Uses the same two keys that MessagingFHIRQuestionnaireFragmentArgs.fromBundle reads, so
     * those arguments can be rebuilt from this bundle.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("questionnaireId", this.questionnaireId)
        result.putParcelableArray("questionnaireResponse", this.questionnaireResponse)
        return result
      }
  }
}
