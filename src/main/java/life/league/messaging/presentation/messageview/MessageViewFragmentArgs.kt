/*
 * Carries the arguments of the message view screen: a required threadId plus an optional thread
 * name, participant array and questionnaire response array. toBundle and toSavedStateHandle write
 * each field under its property name, and fromBundle and fromSavedStateHandle read those same keys
 * back. Reading rejects a missing or null threadId and turns an absent optional key into null.
 * equals, hashCode and toString are overridden so the arrays are compared, hashed and printed by
 * their elements rather than by array identity.
 */
package life.league.messaging.presentation.messageview

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import life.league.messaging.presentation.questionnaire.model.QuestionnaireResponseUIModel

/**
 * Only threadId is required; the other three default to null, which is also what the readers below
 * produce when a key is absent.
 */
data class MessageViewFragmentArgs(
  val threadId: String,
  val threadName: String? = null,
  val participants: Array<ParticipantBundle>? = null,
  val questionnaireResponse: Array<QuestionnaireResponseUIModel>? = null,
) : NavArgs {
  @Suppress("CYCLOMATIC_COMPLEXITY_METHOD")
  @OptIn(ExperimentalUnsignedTypes::class)
  fun toBundle(): Bundle {
    // A new Bundle is built on each call, and every key is written even when its value is null, so
    // fromBundle finds the key and reads it back as null.
    val result = Bundle()
    result.putString("threadId", this.threadId)
    result.putString("threadName", this.threadName)
    // The arrays go in as Parcelable arrays, which is why fromBundle must cast each element back
    // to its own type.
    result.putParcelableArray("participants", this.participants)
    result.putParcelableArray("questionnaireResponse", this.questionnaireResponse)
    return result
  }

  @OptIn(ExperimentalUnsignedTypes::class)
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("threadId", this.threadId)
    result.set("threadName", this.threadName)
    result.set("participants", this.participants)
    result.set("questionnaireResponse", this.questionnaireResponse)
    return result
  }

  /**
   * contentEquals treats two null arrays as equal and a null array as unequal to any non-null one,
   * so two args with distinct arrays holding equal elements are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MessageViewFragmentArgs) return false

    if (threadId != other.threadId) return false
    if (threadName != other.threadName) return false
    if (!participants.contentEquals(other.participants)) return false
    if (!questionnaireResponse.contentEquals(other.questionnaireResponse)) return false

    return true
  }

  override fun hashCode(): Int {
    // Uses the 31 multiplier, 0 for a null field and Arrays.hashCode for the arrays, so args that
    // are equal under equals get the same hash.
    var result = threadId.hashCode()
    result = 31 * result + (threadName?.hashCode() ?: 0)
    result = 31 * result + (participants?.let { java.util.Arrays.hashCode(it) } ?: 0)
    result = 31 * result + (questionnaireResponse?.let { java.util.Arrays.hashCode(it) } ?: 0)
    return result
  }

  override fun toString(): String {
    val sb = StringBuilder()
    sb.append("MessageViewFragmentArgs(")
    sb.append("threadId=")
    sb.append(threadId)
    sb.append(", ")
    sb.append("threadName=")
    sb.append(threadName)
    sb.append(", ")
    sb.append("participants=")
    sb.append(participants.contentToString())
    sb.append(", ")
    sb.append("questionnaireResponse=")
    sb.append(questionnaireResponse.contentToString())
    sb.append(")")
    return sb.toString()
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MessageViewFragmentArgs {
      // The class loader is set before any read so the Bundle can rebuild Parcelable elements of
      // this module's classes.
      bundle.setClassLoader(MessageViewFragmentArgs::class.java.classLoader)
      val __threadId : String?
      if (bundle.containsKey("threadId")) {
        __threadId = bundle.getString("threadId")
        if (__threadId == null) {
          throw IllegalArgumentException("Argument \"threadId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"threadId\" is missing and does not have an android:defaultValue")
      }
      val __threadName : String?
      if (bundle.containsKey("threadName")) {
        __threadName = bundle.getString("threadName")
      } else {
        __threadName = null
      }
      val __participants : Array<ParticipantBundle>?
      if (bundle.containsKey("participants")) {
        // getParcelableArray yields an Array<Parcelable>, so each element is cast to
        // ParticipantBundle and copied into a new typed array; an element of another type throws
        // ClassCastException, and a stored null stays null.
        __participants = bundle.getParcelableArray("participants")?.map { it as ParticipantBundle }?.toTypedArray()
      } else {
        __participants = null
      }
      val __questionnaireResponse : Array<QuestionnaireResponseUIModel>?
      if (bundle.containsKey("questionnaireResponse")) {
        __questionnaireResponse =
            bundle.getParcelableArray("questionnaireResponse")?.map { it as
            QuestionnaireResponseUIModel }?.toTypedArray()
      } else {
        __questionnaireResponse = null
      }
      return MessageViewFragmentArgs(__threadId, __threadName, __participants, __questionnaireResponse)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MessageViewFragmentArgs {
      // Same checks and null defaults as fromBundle, read from the handle; there is no class
      // loader step here.
      val __threadId : String?
      if (savedStateHandle.contains("threadId")) {
        __threadId = savedStateHandle["threadId"]
        if (__threadId == null) {
          throw IllegalArgumentException("Argument \"threadId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"threadId\" is missing and does not have an android:defaultValue")
      }
      val __threadName : String?
      if (savedStateHandle.contains("threadName")) {
        __threadName = savedStateHandle["threadName"]
      } else {
        __threadName = null
      }
      val __participants : Array<ParticipantBundle>?
      if (savedStateHandle.contains("participants")) {
        // Read as an Array<Parcelable> and cast element by element, so any stored Parcelable array
        // whose elements are all ParticipantBundle is accepted.
        __participants = savedStateHandle.get<Array<Parcelable>>("participants")?.map { it as ParticipantBundle }?.toTypedArray()
      } else {
        __participants = null
      }
      val __questionnaireResponse : Array<QuestionnaireResponseUIModel>?
      if (savedStateHandle.contains("questionnaireResponse")) {
        __questionnaireResponse =
            savedStateHandle.get<Array<Parcelable>>("questionnaireResponse")?.map { it as
            QuestionnaireResponseUIModel }?.toTypedArray()
      } else {
        __questionnaireResponse = null
      }
      return MessageViewFragmentArgs(__threadId, __threadName, __participants, __questionnaireResponse)
    }
  }
}
