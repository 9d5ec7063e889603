/*
 * Maps the progress-tracking component attributes read from a JSON response into a Kotlin model.
 * The nested validation block converts itself into the domain model's Validation type. Both
 * classes are marked for Moshi adapters, and the outer class implements ComponentAttribute.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass
import life.league.zendedex.activities.activityToolbox.domain.models.components.ProgressTrackingComponent

// ---- Data Layer ---- //
@JsonClass(generateAdapter = true)
data class ProgressTrackingComponentAttributes(
    val unit: String,
    val goal: Int,
    val currentProgress: Int,
    val inputMethod: String,
    val progressPercentage: Int,
    val editButtonLabel: String,
    val validation: Validation,
) : ComponentAttribute {
    /**
     * Only editable is required; the other three settings default to null when the JSON leaves
     * them out.
     */
    @JsonClass(generateAdapter = true)
    data class Validation(
        val editable: Boolean,
        val allowUserOverwrite: Boolean? = null,
        val allowCompletionBellowGoal: Boolean? = null,
        val currentProgressLimit: Int? = null
    ) {

        /**
         * Copies each field one to one, so a null here stays null in the domain model.
         */
        fun toDomain(): ProgressTrackingComponent.Validation =
            ProgressTrackingComponent.Validation(
                editable = editable,
                allowUserOverwrite = allowUserOverwrite,
                allowCompletionBellowGoal = allowCompletionBellowGoal,
                currentProgressLimit = currentProgressLimit
            )
    }
}
