package life.league.zendedex.activities.activityToolbox.domain.models.components

/**
 * Represents the result of validation for an [ActivityToolboxInputComponent].
 */
sealed interface ValidationResult {
    /**
     * Indicates successful validation of the component.
     */
    data class Success<I>(
        val updatedComponent: ActivityToolboxInputComponent<I>,
    ) : ValidationResult

    /**
     * Indicates failed validation of the component.
     * Contains the updated component and an error message.
     *
     * @param msg An error message, or the failure reason.
     */
    data class Failed<I>(
        val updatedComponent: ActivityToolboxInputComponent<I>,
        val msg: String = ""
    ) : ValidationResult
}
