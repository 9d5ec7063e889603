/*
 * Holds a result status string, a list of AssessmentResponseSummary and an optional last completed
 * date, read from snake_case JSON keys through a generated Moshi adapter and passable through a
 * Parcel.
 */
package life.league.health.model.profile

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Date

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class PreviousResponse(
    @Json(name = "result_status") val resultStatus: String = "",
    @Json(name = "response_summary") val assessmentResponseSummaries: List<AssessmentResponseSummary> = emptyList(),
    @Json(name = "last_completed_date")val lastCompletedDate: Date? = null,
) : Parcelable {
    /**
     * Each check is an exact, case-sensitive match, so the default empty status satisfies none of
     * the three.
     */
    fun isCleared()  = resultStatus == "cleared"
    fun isNotCleared()  = resultStatus == "not_cleared"
    fun isNotGoingIntoWork()  = resultStatus == "not_going_into_work"
}
