/*
 * Wraps a URI as a parcelable questionnaire value, displayed as the URI's string form.
 */
package life.league.messaging.presentation.questionnaire.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.net.URI

@JvmInline
@Parcelize
value class ValueUriUI(val value: URI) : ValueUI, Parcelable {
    override fun getDisplayString(): String =
        value.toString()
}
