/*
 * Models an effective time as a start/end period, a single date-time or an unsupported marker.
 * Each subclass fixes its Type, so callers can branch on type without instance checks. The enum's
 * Json names serialize each constant to its label string.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

sealed class EffectiveTimeResponse(val type: Type) {
    @JsonClass(generateAdapter = false)
    enum class Type(
        val label: String
    ) {
        @Json(name = "period")
        PERIOD("period"),
        @Json(name = "dateTime")
        DATE_TIME("dateTime"),
        @Json(name = "unsupported")
        UNSUPPORTED("unsupported")
    }

    @JsonClass(generateAdapter = true)
    data class Period(
        val start: Date,
        val end: Date
    ) : EffectiveTimeResponse(type = Type.PERIOD)

    @JsonClass(generateAdapter = true)
    data class DateTime(
        val dateTime: Date
    ) : EffectiveTimeResponse(type = Type.DATE_TIME)

    object Unsupported : EffectiveTimeResponse(type = Type.UNSUPPORTED)
}
