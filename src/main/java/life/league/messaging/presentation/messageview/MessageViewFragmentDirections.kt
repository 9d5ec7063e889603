/*
 * Describes navigation from the message view to the message info screen: the companion factory
 * wraps a participant array and a thread name into an action that supplies its destination id and
 * a Bundle of those two values.
 */
package life.league.messaging.presentation.messageview

import android.os.Bundle
import androidx.navigation.NavDirections
import life.league.messaging.R
import life.league.messaging.domain.model.ParticipantModel

/**
 * The private constructor leaves the companion factory as the way to obtain an action.
 */
class MessageViewFragmentDirections private constructor() {
  data class ActionMessageViewFragmentToMessageInfoFragment(
    val participants: Array<ParticipantModel>,
    val threadName: String,
  ) : NavDirections {
    @Suppress("CYCLOMATIC_COMPLEXITY_METHOD")
    @OptIn(ExperimentalUnsignedTypes::class)
    override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read of arguments, under the keys participants and
        // threadName.
        val result = Bundle()
        result.putParcelableArray("participants", this.participants)
        result.putString("threadName", this.threadName)
        return result
      }

    @Suppress("ACTUAL_WITHOUT_EXPECT")
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionMessageViewFragmentToMessageInfoFragment) return false

      // Participants are compared by element rather than by array identity, and hashCode below
      // uses Arrays.hashCode to match.
      if (!participants.contentEquals(other.participants)) return false
      if (threadName != other.threadName) return false

      return true
    }

    @Suppress("ACTUAL_WITHOUT_EXPECT")
    override fun hashCode(): Int {
      var result = java.util.Arrays.hashCode(participants)
      result = 31 * result + threadName.hashCode()
      return result
    }

    @Suppress("ACTUAL_WITHOUT_EXPECT")
    override fun toString(): String {
      val sb = StringBuilder()
      sb.append("ActionMessageViewFragmentToMessageInfoFragment(")
      sb.append("participants=")
      sb.append(participants.contentToString())
      sb.append(", ")
      sb.append("threadName=")
      sb.append(threadName)
      sb.append(")")
      return sb.toString()
    }

    /**
     * The same resource id is used by every instance of this action.
     */
    public override val actionId: Int = R.id.action_messageViewFragment_to_messageInfoFragment
  }

  companion object {
    fun actionMessageViewFragmentToMessageInfoFragment(
      participants: Array<ParticipantModel>,
      threadName: String,
    ): NavDirections =
        ActionMessageViewFragmentToMessageInfoFragment(participants, threadName)
  }
}
