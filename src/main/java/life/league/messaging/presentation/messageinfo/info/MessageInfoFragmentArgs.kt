/*
 * Carries the message info screen's two navigation arguments, the participants and the thread
 * name, and converts them to and from a Bundle or a SavedStateHandle. The to-methods write both
 * values under the keys "participants" and "threadName", and the from-methods read those same keys
 * back, so the keys must match on both sides. Reading is strict and checks participants before
 * threadName. A missing key or a null value stops construction with IllegalArgumentException.
 */
package life.league.messaging.presentation.messageinfo.info

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import life.league.messaging.domain.model.ParticipantModel

/**
 * Because participants is an array, the data class's equals and hashCode compare it by reference
 * rather than by its elements.
 */
data class MessageInfoFragmentArgs(
    val participants: Array<ParticipantModel>,
    val threadName: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelableArray("participants", this.participants as Array<out Parcelable>)
        result.putString("threadName", this.threadName)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("participants", this.participants)
        result.set("threadName", this.threadName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MessageInfoFragmentArgs {
            // The class loader is set first so that the Parcelable elements in the array can be
            // rebuilt from this module's classes when the bundle is unparcelled.
            bundle.setClassLoader(MessageInfoFragmentArgs::class.java.classLoader)
            val __participants : Array<ParticipantModel>?
            if (bundle.containsKey("participants")) {
                val __array = bundle.getParcelableArray("participants")
                if (__array != null) {
                    // Each element is cast back to ParticipantModel, so an element of any other
                    // type throws ClassCastException here.
                    __participants = __array.mapNotNull { it as ParticipantModel }.toTypedArray()
                } else {
                    throw IllegalArgumentException("Argument \"participants\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"participants\" is missing and does not have an android:defaultValue")
            }
            // An absent key and a key holding null fail with different messages, so a missing
            // argument can be told apart from one that was passed as null.
            val __threadName : String?
            if (bundle.containsKey("threadName")) {
                __threadName = bundle.getString("threadName")
                if (__threadName == null) {
                    throw IllegalArgumentException("Argument \"threadName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"threadName\" is missing and does not have an android:defaultValue")
            }
            return MessageInfoFragmentArgs(
                participants = __participants,
                threadName = __threadName
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MessageInfoFragmentArgs {
            val __participants : Array<ParticipantModel>?
            if (savedStateHandle.contains("participants")) {
                // The array is read as Parcelable and each element is cast back. A stored null
                // turns the whole chain into null, and the check below rejects it.
                __participants = savedStateHandle.get<Array<Parcelable>>("participants")?.map { it as ParticipantModel }?.toTypedArray()
                if (__participants == null) {
                    throw IllegalArgumentException("Argument \"participants\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"participants\" is missing and does not have an android:defaultValue")
            }
            val __threadName : String?
            if (savedStateHandle.contains("threadName")) {
                // The indexing get takes its String type from the declared variable. A value of
                // another type stored under this key fails when it is assigned.
                __threadName = savedStateHandle["threadName"]
                if (__threadName == null) {
                    throw IllegalArgumentException("Argument \"threadName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"threadName\" is missing and does not have an android:defaultValue")
            }
            return MessageInfoFragmentArgs(
                participants = __participants,
                threadName = __threadName
            )
        }
    }
}
