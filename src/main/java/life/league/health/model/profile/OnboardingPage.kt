/*
 * Holds one onboarding page as read from JSON. Every field has a default, so a missing key gives
 * an empty string or an empty AdditionalInfo, and @Json maps snake_case keys such as image_id to
 * the Kotlin names.
 */
package life.league.health.model.profile

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class OnboardingPage(
    val title: String = "",
    @Json(name = "image_id") val imageId: String = "",
    @Json(name = "eyebrow_headline") val headline: String = "",
    val description: String = "",
    @Json(name = "additional_info") val additionalInfo: AdditionalInfo = AdditionalInfo(),
): Serializable, Parcelable {

    /**
     * This is the page's nested detail block. Only cta is nullable, so it stays null when its key
     * is absent, while content falls back to an empty list.
     */
    @JsonClass(generateAdapter = true)
    data class AdditionalInfo(
        val title: String = "",
        val subtitle: String = "",
        val cta: CTA? = null,
        @Json(name = "content")
        val content: List<Content> = listOf(),
    ): Serializable {

        @JsonClass(generateAdapter = true)
        data class CTA(
            val text: String = "",
            val url: String = "",
        ): Serializable

        @JsonClass(generateAdapter = true)
        data class Content(
            val title: String = "",
            val description: String = "",
            @Json(name = "icon_id") val iconId: String = "",
        ): Serializable
    }
}
