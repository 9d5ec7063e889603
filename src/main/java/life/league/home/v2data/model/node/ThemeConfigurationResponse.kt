/*
 * Moshi model for a node's theme settings; the gdsThemeTokenOverrides key maps to an optional
 * field that defaults to null.
 */
package life.league.home.v2data.model.node

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThemeConfigurationResponse(
    @Json(name = "gdsThemeTokenOverrides")
    val themeTokenOverrides: GDSThemeTokenOverridesResponse? = null
)
