/*
 * Describes the navigation action from the new-message screen to the message view. The action
 * carries a required thread id plus an optional name, participants and questionnaire responses,
 * all defaulting to null. It supplies its action id from MessagingResources and packs its values
 * into a Bundle. The companion factory is the entry point and returns the action typed as
 * NavDirections.
 */
package life.league.messaging.presentation.newmessages

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import life.league.messaging.presentation.messageview.ParticipantBundle
import life.league.messaging.presentation.questionnaire.model.QuestionnaireResponseUIModel

/**
 * The private constructor leaves the outer class usable only as a namespace for the action and its
 * factory.
 */
internal class NewMessageFragmentDirections private constructor() {
    public data class ActionNewMessagesFragmentToMessageViewFragment(
        public val threadId: String,
        public val threadName: String? = null,
        public val participants: Array<ParticipantBundle>? = null,
        public val questionnaireResponse: Array<QuestionnaireResponseUIModel>? = null,
    ) : NavDirections {
        public override val actionId: Int =
            life.league.messaging.MessagingResources.id.action_newMessagesFragment_to_messageViewFragment

        @Suppress("UNCHECKED_CAST")
        public override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments. Null optional values are still
                // written, so their keys are always present.
                val result = Bundle()
                result.putString("threadId", this.threadId)
                result.putString("threadName", this.threadName)
                // The casts let the typed arrays go into putParcelableArray, which takes an Array
                // of Parcelable.
                result.putParcelableArray("participants", this.participants as
                        Array<out Parcelable>?)
                result.putParcelableArray("questionnaireResponse", this.questionnaireResponse as
                        Array<out Parcelable>?)
                return result
            }
    }

    public companion object {
        /**
         * The defaults match the data class, so callers may pass only threadId.
         */
        public
                fun actionNewMessagesFragmentToMessageViewFragment(
            threadId: String,
            threadName: String? = null,
            participants: Array<ParticipantBundle>? = null,
            questionnaireResponse: Array<QuestionnaireResponseUIModel>? = null,
        ): NavDirections =
                ActionNewMessagesFragmentToMessageViewFragment(
                    threadId,
                    threadName,
                    participants,
                    questionnaireResponse
                )
    }
}
