/*
 * Describes a basic table node: its name, an optional border flag, a header background color,
 * header columns and rows.
 */
package life.league.home.v2data.model.node.component.basictable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.home.v2data.model.node.MasonryNodePropertiesResponse

/**
 * Defaults apply only when a key is absent; the adapter keeps an explicit JSON null as null.
 */
@JsonClass(generateAdapter = true)
data class MasonryBasicTablePropertiesResponse(
  @Json(name = "tableName")
  val tableName: String,
  @Json(name = "hasBorder")
  val hasBorder: Boolean? = true,
  @Json(name = "headerBackgroundColor")
  val headerBackgroundColor: String? = "secondary",
  @Json(name = "headers")
  val headers: List<Headers>,
  @Json(name = "rows")
  val rows: List<Rows>
) : MasonryNodePropertiesResponse()
