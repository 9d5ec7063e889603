/*
 * Holds one typed answer field: its id, input kind, display texts, unit choices, and a mutable
 * value with its unit. Moshi reads and writes it through a generated adapter. Construction turns a
 * date answer's value into a parsed date.
 */
package life.league.health.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.core.util.DateUtils
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class InputAnswer(
    val id: String,
    val type: Type,
    @Json(name = "placeholder_test") val placeholderText: String = "",
    @Json(name = "answer_caption") val answerCaption: String = "",
    @Json(name = "default_unit") val defaultUnit: InputUnit? = null,
    @Json(name = "unit_options") val unitOptions: List<InputUnit> = emptyList(),
    var value: Any? = null,
    @Json(name = "value_unit_type") var valueUnitType: String? = null,
) : Serializable {
    /**
     * Each constant is read and written as the lowercase JSON string on it.
     */
    @JsonClass(generateAdapter = false)
    enum class Type {
        @Json(name = "date") DATE,

        @Json(name = "string") STRING,

        @Json(name = "number") NUMBER
    }

    init {
        // Date answers arrive as ISO 8601 text and are parsed here
        if (value != null && type == Type.DATE) value = DateUtils.parseISO8601(value.toString())
    }
}
