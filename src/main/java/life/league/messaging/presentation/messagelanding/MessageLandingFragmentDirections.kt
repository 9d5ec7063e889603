/*
 * Describes the navigation action from the landing fragment to the new-messages fragment: the
 * companion factory builds a data class that holds the action id and packs the two arguments into
 * a Bundle for the navigation library.
 */
package life.league.messaging.presentation.messagelanding

import android.os.Bundle
import androidx.navigation.NavDirections
import life.league.messaging.R
import life.league.messaging.presentation.questionnaire.model.QuestionnaireItemResponseUIModel

class MessageLandingFragmentDirections private constructor() {
  public data class ActionMessageLandingFragmentToNewMessagesFragment(
    public val threadTitleMaxSize: Int,
    public val QuestionnaireItemResponse: Array<QuestionnaireItemResponseUIModel>? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_message_landing_fragment_to_new_messages_fragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments.
        val result = Bundle()
        // The array is optional, and a null array is stored under its key as a null value.
        result.putParcelableArray("QuestionnaireItemResponse", this.QuestionnaireItemResponse)
        // The key must match the argument name the destination reads; for example, a
        // threadTitleMaxSize of 40 is stored as the int 40 under "threadTitleMaxSize".
        result.putInt("threadTitleMaxSize", this.threadTitleMaxSize)
        return result
      }
  }

  public companion object {
    public fun actionMessageLandingFragmentToNewMessagesFragment(threadTitleMaxSize: Int,
        QuestionnaireItemResponse: Array<QuestionnaireItemResponseUIModel>? = null): NavDirections =
        ActionMessageLandingFragmentToNewMessagesFragment(threadTitleMaxSize,
        QuestionnaireItemResponse)
  }
}
