/*
 * Wraps a single ConfigDataModel under the name data for Moshi-generated JSON conversion.
 */
package life.league.server.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigResponseModel(
        val data: ConfigDataModel
)
