/*
 * Describes a counter by unit label, numeric goal and input method names; unit and goal take
 * defaults when JSON omits them.
 */
package life.league.zendedex.activities.legacy.models

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Counter(
    val unit: String = "",
    val goal: Float = 0f,
    val inputMethods: List<String>,
) : Serializable {
    companion object {
        const val INCREMENT_DECREMENT_COUNTER_TYPE = "single"
        const val FREE_TEXT_COUNTER_TYPE = "multi"
    }
}
