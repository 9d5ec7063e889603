/*
 * Request-side answer for a progress tracking component, plus a mapper that copies the id, storage
 * sources, unit and current progress from the domain ProgressTrackingComponent.
 */
package life.league.zendedex.activities.activityToolbox.data.models.request.component

import com.squareup.moshi.JsonClass
import life.league.zendedex.activities.activityToolbox.data.models.request.ActivityToolboxComponentAnswer
import life.league.zendedex.activities.activityToolbox.data.models.request.ActivityToolboxComponentAnswer.ComponentType
import life.league.zendedex.activities.activityToolbox.domain.models.components.ProgressTrackingComponent

@JsonClass(generateAdapter = true)
data class ProgressTrackingComponentAnswer(
    override val id: String,
    override val componentType: ComponentType = ComponentType.PROGRESS_TRACKING,
    override val componentAttributes: ProgressTrackingComponentAnswerAttributes,
    override val componentStorageSources: List<Any>?
) : ActivityToolboxComponentAnswer {

    companion object {
        /**
         * componentType is not passed, so each answer built here gets PROGRESS_TRACKING from the
         * constructor default; the result is returned as the ActivityToolboxComponentAnswer
         * interface.
         */
        fun fromDomain(input: ProgressTrackingComponent): ActivityToolboxComponentAnswer {
            return ProgressTrackingComponentAnswer(
                id = input.id,
                componentStorageSources = input.storageSources,
                componentAttributes = ProgressTrackingComponentAnswerAttributes(
                    unit = input.unit,
                    currentProgress = input.currentProgress
                )
            )
        }
    }
}
