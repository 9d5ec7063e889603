/*
 * Holds one recommendation for JSON and Java serialization; each field defaults to an empty string
 * or an empty Image when its JSON key is absent.
 */
package life.league.healthneedspages.models

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class HealthNeedRecommendation(
    val id: String = "",
    val title: String = "",
    val description: String = "",
    val tagline: String = "",
    val image: Image = Image(),
    val link: String = "",
    val type: String = "",
    val cta: String = "",
) : Serializable {
    companion object {
        const val serialVersionUID = 1L
    }
}
