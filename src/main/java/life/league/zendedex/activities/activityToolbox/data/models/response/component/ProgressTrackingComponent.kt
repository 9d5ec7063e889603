package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass

/**
 * Lets Moshi generate an adapter for this class, so the defaults for id and componentType apply
 * when those keys are absent.
 */
@JsonClass(generateAdapter = true)
data class ProgressTrackingComponent(
    override val id: String? = "",
    override val componentType: ActivityToolboxComponent.ComponentType = ActivityToolboxComponent.ComponentType.PROGRESS_TRACKING,
    override val componentAttributes: ProgressTrackingComponentAttributes,
    override val componentStorageSources: List<Any>?
) : ActivityToolboxInputComponent {
    /**
     * A null id becomes an empty string; progressPercentage is not passed here, while fromDomain
     * does copy it back from the domain object.
     */
    override fun toDomain(): life.league.zendedex.activities.activityToolbox.domain.models.components.ProgressTrackingComponent {
        return life.league.zendedex.activities.activityToolbox.domain.models.components.ProgressTrackingComponent(
            componentId = id ?: "",
            storageSources = componentStorageSources,
            unit = componentAttributes.unit,
            goal = componentAttributes.goal,
            currentProgress = componentAttributes.currentProgress,
            inputMethod = life.league.zendedex.activities.activityToolbox.domain.models.components.ProgressTrackingComponent.InputMethod.from(componentAttributes.inputMethod),
            editButtonLabel = componentAttributes.editButtonLabel,
            validation = componentAttributes.validation.toDomain()
        )

    }

    companion object {
        /**
         * componentType is left to its default of PROGRESS_TRACKING, and validation is rebuilt
         * field by field instead of through a conversion method.
         */
        fun fromDomain(
            input: life.league.zendedex.activities.activityToolbox.domain.models.components.ProgressTrackingComponent
        ): ProgressTrackingComponent {
            return ProgressTrackingComponent(
                id = input.componentId,
                componentStorageSources = input.storageSources,
                componentAttributes = ProgressTrackingComponentAttributes(
                    unit = input.unit,
                    goal = input.goal,
                    currentProgress = input.currentProgress,
                    inputMethod = life.league.zendedex.activities.activityToolbox.domain.models.components.ProgressTrackingComponent.InputMethod.toString(
                        input.inputMethod
                    ),
                    progressPercentage = input.progressPercentage,
                    editButtonLabel = input.editButtonLabel,
                    validation = ProgressTrackingComponentAttributes.Validation(
                        editable = input.validation.editable,
                        allowUserOverwrite = input.validation.allowUserOverwrite,
                        allowCompletionBellowGoal = input.validation.allowCompletionBellowGoal,
                        currentProgressLimit = input.validation.currentProgressLimit
                    )
                )
            )
        }
    }
}
