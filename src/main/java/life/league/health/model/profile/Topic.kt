/*
 * Holds one profile topic: text fields, an image id, a link, two hex colours and a mutable list of
 * questions, readable from JSON by Moshi and passable as Parcelable or Serializable.
 */
package life.league.health.model.profile

import android.os.Parcelable

import androidx.annotation.ColorInt

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

import kotlinx.parcelize.Parcelize

import life.league.genesis.commons.extension.toColor

@JsonClass(generateAdapter = true)
@Parcelize
data class Topic(
    val id: String,
    val name: String = "",
    val description: String = "",
    @Json(name = "image_id") val imageId: String = "",
    val url: String = "",
    @Json(name = "color") val hexColor: String = "#00000000",
    @Json(name = "light_color") val hexLightColor: String = "#00000000",
    var questions: MutableList<Question> = arrayListOf()
) : Serializable, Parcelable {
    /**
     * Parsed from the hex string when the object is built; transient, so only the hex form gets
     * serialized.
     */
    @Transient
    @ColorInt
    val color = hexColor.toColor()

    @Transient
    @ColorInt
    val lightColor = hexLightColor.toColor()
}
