/*
 * Wraps a URI as a parcelable UI value whose display string is the URI's own string form.
 */
package life.league.fhirquestionnaireflow.presentation.model

import android.os.Parcelable
import java.net.URI
import kotlinx.parcelize.Parcelize

@Parcelize
@JvmInline
value class ValueUriUI(val value: URI) : ValueUI, Parcelable {
    override fun getDisplayString(): String =
        value.toString()
}
