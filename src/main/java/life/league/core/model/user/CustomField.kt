/*
 * A name/value pair whose two strings default to empty when omitted.
 */
package life.league.core.model.user

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class CustomField(
    val name: String = "",
    val value: String = "",
)
