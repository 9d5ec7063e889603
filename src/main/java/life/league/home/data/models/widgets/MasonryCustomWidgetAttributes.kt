/*
 * Widget attributes carrying a raw JSON string, empty by default.
 */
package life.league.home.data.models.widgets

data class MasonryCustomWidgetAttributes(
  val jsonResponse: String = ""
) : MasonryWidgetRemoteAttributes
