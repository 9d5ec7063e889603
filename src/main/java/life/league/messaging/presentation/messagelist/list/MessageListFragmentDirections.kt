/*
 * Builds navigation directions from the message list to two screens: the message view and the
 * new-message screen. Each companion function wraps its arguments in a data class that implements
 * NavDirections. That class supplies the destination action id and packs the values into a Bundle
 * under fixed string keys, which the receiving screen must read back by exactly those keys. The
 * private constructor leaves the companion functions as the only entry points.
 */
package life.league.messaging.presentation.messagelist.list

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import life.league.messaging.R
import life.league.messaging.presentation.messageview.ParticipantBundle
import life.league.messaging.presentation.questionnaire.model.QuestionnaireItemResponseUIModel
import life.league.messaging.presentation.questionnaire.model.QuestionnaireResponseUIModel

@StabilityInferred(parameters = 1)
class MessageListFragmentDirections private constructor() {
    companion object {
        /**
         * Only threadId is required. Any argument left null is still written to the Bundle under
         * its key, as a null value.
         */
        fun actionMessagingListViewToMessageViewFragment(
            threadId: String,
            threadName: String? = null,
            participants: Array<ParticipantBundle>? = null,
            questionnaireResponse: Array<QuestionnaireResponseUIModel>? = null
        ): NavDirections =
            ActionMessagingListViewToMessageViewFragment(threadId, threadName, participants, questionnaireResponse)

        fun actionMessagingListViewToNewMessagesFragment(
            threadTitleMaxSize: Int,
            questionnaireItemResponse: Array<QuestionnaireItemResponseUIModel>? = null
        ): NavDirections =
            ActionMessagingListViewToNewMessagesFragment(threadTitleMaxSize, questionnaireItemResponse)
    }

    /**
     * Array properties take part in the generated equals by reference, so two instances holding
     * arrays with equal contents do not compare equal.
     */
    data class ActionMessagingListViewToMessageViewFragment(
        val threadId: String,
        val threadName: String? = null,
        val participants: Array<ParticipantBundle>? = null,
        val questionnaireResponse: Array<QuestionnaireResponseUIModel>? = null
    ) : NavDirections {
        override val actionId = R.id.action_messagingListView_to_messageViewFragment
        /**
         * A new Bundle is built on every read of this getter, so later reads reflect no changes to
         * an earlier Bundle.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("threadId", this.threadId)
                result.putString("threadName", this.threadName)
                result.putParcelableArray("participants", this.participants)
                result.putParcelableArray("questionnaireResponse", this.questionnaireResponse)
                return result
            }
    }

    data class ActionMessagingListViewToNewMessagesFragment(
        val threadTitleMaxSize: Int,
        val QuestionnaireItemResponse: Array<QuestionnaireItemResponseUIModel>? = null
    ) : NavDirections {
        override val actionId = R.id.action_messagingListView_to_newMessagesFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // This key starts with a capital letter, unlike the factory parameter and the
                // other keys, so the destination must read "QuestionnaireItemResponse" exactly.
                result.putParcelableArray("QuestionnaireItemResponse", this.QuestionnaireItemResponse)
                result.putInt("threadTitleMaxSize", threadTitleMaxSize)
                return result
            }
    }
}
