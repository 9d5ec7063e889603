/*
 * Describes one avatar; each string field is empty when its key is missing.
 */
package life.league.zendedex.challenges.challenge.repository.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvatarResponse(
        val id: String = "",
        val name: String = "",
        val url: String = "",
        val type: String = ""
)
