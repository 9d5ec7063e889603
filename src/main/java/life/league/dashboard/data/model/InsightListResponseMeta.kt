/*
 * Carries a health metric unit that may arrive under a snake_case or a camelCase key, plus a flag
 * that defaults to true.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InsightListResponseMeta(
    @Json(name = "health_metric_unit")
    val unitSnake: String? = null,
    @Json(name = "healthMetricUnit")
    val unitCamel: String? = null,
    @Json(name = "isAnyDataAvailable")
    val isAnyDataAvailable: Boolean = true,
) {

    /**
     * The camelCase value wins. For example, unitCamel "kg" with unitSnake "lb" gives "kg", and
     * both null gives "".
     */
    val unit: String get() = unitCamel ?: unitSnake ?: ""
}
