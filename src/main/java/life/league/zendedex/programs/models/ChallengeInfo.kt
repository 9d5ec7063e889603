/*
 * Holds a challenge's start, end and enrollment-end values as strings under snake_case JSON keys,
 * and is Java-serializable.
 */
package life.league.zendedex.programs.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ChallengeInfo(

    @Json(name = "start_date")
    val startDate: String,
    @Json(name = "end_date")
    val endDate: String,
    @Json(name = "end_enroll")
    val endEnroll: String
) : Serializable {
    companion object {
        const val serialVersionUID = 1L
    }
}
