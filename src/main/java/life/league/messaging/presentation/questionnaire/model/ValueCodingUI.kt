package life.league.messaging.presentation.questionnaire.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents a complex value in a questionnaire, specifically a [CodingUIModel].
 *
 * This class encapsulates a [CodingUIModel] value and provides its user-facing display string.
 * It is an inline class and is `Parcelable` for use in Android.
 *
 * @property value The [CodingUIModel] that represents the questionnaire's complex value.
 */
@JvmInline
@Parcelize
value class ValueCodingUI(val value: CodingUIModel) : ValueUI, Parcelable {
    /**
     * A coding with no display text shows as an empty string, so the display text is never null.
     */
    override fun getDisplayString(): String =
        value.display.orEmpty()
}
