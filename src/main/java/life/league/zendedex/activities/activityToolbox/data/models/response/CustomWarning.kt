package life.league.zendedex.activities.activityToolbox.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomWarning(
    val title: String,

    @Json(name = "subTitle")
    val subtitle: String,

    val ctaText: String
) {
    /**
     * This is a field-for-field copy. subtitle keeps its value although JSON spells the key
     * "subTitle".
     */
    fun toDomain(): life.league.zendedex.activities.activityToolbox.domain.models.CustomWarning {
        return life.league.zendedex.activities.activityToolbox.domain.models.CustomWarning(
            title = title,
            subtitle = subtitle,
            ctaText = ctaText
        )
    }
}
