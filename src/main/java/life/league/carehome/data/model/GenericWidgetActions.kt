/*
 * Holds one widget action. The JSON keys rel, type and href map to renamed properties, and every
 * property defaults when its key is missing.
 */
package life.league.carehome.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GenericWidgetActions(
    @Json(name = "rel") val actionKey: String = "",
    @Json(name = "type") val htmlType: String = "",
    @Json(name = "href") val linkUrl: String = "",
    val params: List<GenericWidgetParams> = listOf())
