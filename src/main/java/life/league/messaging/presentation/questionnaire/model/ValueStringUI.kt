package life.league.messaging.presentation.questionnaire.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents a string value in a questionnaire, suitable for UI representation.
 *
 * This class wraps a string value and provides a direct representation of it for display purposes.
 * It is also `Parcelable` for use in Android components that require passing data between them.
 *
 * @property value The underlying string.
 */
@JvmInline
@Parcelize
value class ValueStringUI(val value: String) : ValueUI, Parcelable {
    /**
     * The wrapped string is shown unchanged; an empty value shows as empty text.
     */
    override fun getDisplayString(): String =
        value
}
