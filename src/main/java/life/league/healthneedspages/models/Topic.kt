/*
 * Holds one health topic with defaults for every field except id, so it can be passed between
 * Android components as Parcelable or Serializable.
 */
package life.league.healthneedspages.models

import android.os.Parcelable
import androidx.annotation.ColorInt
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import kotlin.jvm.Transient
import kotlinx.parcelize.Parcelize
import life.league.genesis.commons.extension.toColor

@Parcelize
@JsonClass(generateAdapter = true)
data class Topic (
    val id: String,
    val name: String = "",
    val description: String = "",
    @Json(name = "image_id") val imageId: String = "",
    val url: String = "",
    @Json(name = "color") val hexColor: String = "#00000000",
    @Json(name = "light_color") val hexLightColor: String = "#00000000",
) : Serializable, Parcelable {

    /**
     * These are computed at construction from the hex strings via toColor, so only the hex strings
     * need to travel through serialization.
     */
    @Transient @ColorInt val color: Int = hexColor.toColor()
    @Transient @ColorInt val lightColor: Int = hexLightColor.toColor()

}
