/*
 * Holds a title, image id, description, two button labels and an optional friction screen, read
 * from snake_case JSON keys by Moshi. Absent fields default to empty strings or null, and only
 * description is mutable.
 */
package life.league.health.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ExitScreen(val title: String = "",
                      @Json(name = "image_id") val imageId: String = "",
                      var description: String = "",
                      @Json(name = "button_ok") val buttonOk: String = "",
                      @Json(name = "button_no") val buttonNo: String = "",
                      @Json(name = "friction_screen") val frictionScreen: FrictionScreen? = null): Serializable
