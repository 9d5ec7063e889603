package life.league.zendedex.activities.activityToolbox.domain.models.components

import kotlin.math.floor

/**
 * Represents a component that displays a progress bar towards a predefined goal.
 * This class tracks the current progress expressed as a percentage of the total goal,
 * with a maximum cap of 100%.
 *
 * @param storageSources List of sources for where to collect data from
 * @param componentId ID of the component
 * @param unit Unit of measurement for the progress (e.g., 'steps', 'calories').
 * @param goal The target number to be achieved.
 * @param currentProgress The current progress towards the goal.
 * @param inputMethod The default type of input method to be used (e.g. HORIZONTAL_BAR).
 * @param progressPercentage The progress expressed as a percentage of the goal.
 * @param editButtonLabel the label for the edit button which changes the current progress value.
 * @param validation Field with all configs responsible for the validation step of this component.
 */
data class ProgressTrackingComponent(
    override val storageSources: List<Any>? = null,
    val componentId: String,
    val unit: String,
    val goal: Int,
    val currentProgress: Int,
    val inputMethod: InputMethod,
    val progressPercentage: Int,
    val editButtonLabel: String,
    val validation: Validation
) : ActivityToolboxInputComponent<String>(
    id = componentId,
    type = ComponentType.PROGRESS_TRACKING
) {

    /**
     * Derives progressPercentage from currentProgress and goal; the primary constructor takes
     * whatever percentage it is given.
     */
    constructor(
        storageSources: List<Any>? = null,
        componentId: String,
        unit: String,
        goal: Int,
        currentProgress: Int,
        inputMethod: InputMethod,
        editButtonLabel: String,
        validation: Validation
    ) : this(
        storageSources = storageSources,
        componentId = componentId,
        unit = unit,
        goal = goal,
        currentProgress = currentProgress,
        inputMethod = inputMethod,
        progressPercentage = calculateProgressPercentage(currentProgress, goal),
        editButtonLabel = editButtonLabel,
        validation = validation
    )

    override fun validateComponent(): ValidationResult.Success<String> {
        return ValidationResult.Success(this)
    }

    /**
     * Always returns Success; none of the Validation limits are applied to the input here.
     */
    override fun validateInputAndUpdate(input: String): ValidationResult {
        return ValidationResult.Success(
            updateComponentByProgress(input)
        )
    }

    override val editable: Boolean
        get() = validation.editable

    /**
     * Indicates whether the goal has been achieved.
     * A goal is considered achieved if [currentProgress] is equal to or exceeds [goal].
     * @return `true` if the goal has been achieved, `false` otherwise.
     */
    val goalReached: Boolean
        get() = currentProgress >= goal

    /**
     * Possible input methods used for the progress tracking component:
     *
     * - **HORIZONTAL_BAR:** Displays progress as a horizontal bar.
     * - **BUTTON:** Displays progress as a button.
     * - **CIRCULAR_BAR:** Displays progress as a circular bar (e.g., a gauge or circle with a fill level).
     * - **UNKNOWN:** Indicates that the progress component type is not recognized.
     */
    enum class InputMethod {
        HORIZONTAL_BAR,
        BUTTON,
        CIRCULAR_BAR,
        UNKNOWN;

        companion object {
            fun from(type: String): InputMethod {
                for (inputMethod in values()) {
                    // Matching ignores case and treats hyphens as underscores, so "circular-bar"
                    // maps to CIRCULAR_BAR.
                    if (inputMethod.name.lowercase() == type.replace("-", "_").lowercase()) {
                        return inputMethod
                    }
                }

                // Any unrecognised string falls back to UNKNOWN instead of throwing.
                return UNKNOWN
            }

            /**
             * Inverse of from: CIRCULAR_BAR becomes "circular-bar", which from reads back to the
             * same value.
             */
            fun toString(type: InputMethod) = type.name.replace("_", "-").lowercase()
        }
    }

    data class Validation(
        val editable: Boolean,
        val allowUserOverwrite: Boolean? = null,
        val allowCompletionBellowGoal: Boolean? = null,
        val currentProgressLimit: Int? = null
    )

    /**
     * Normalized progress value, calculated as a percentage of the [progressPercentage], ranging between 0 and 1.
     */
    val progress: Float
        get() = (progressPercentage / MAX_PERCENTAGE.toFloat()).coerceAtMost(1f)

    private companion object {
        private const val MAX_PERCENTAGE = 100

        /**
         * Calculates the percentage of progress based on the current progress and the total goal,
         * with a cap of [MAX_PERCENTAGE].
         *
         * @param currentProgress The current progress value.
         * @param goal The target value for the progress.
         * @return The progress as a percentage, capped at [MAX_PERCENTAGE].
         */
        private fun calculateProgressPercentage(currentProgress: Int, goal: Int): Int {
            // Division is done in Double and floored, so 7 of 30 gives 23.33 and then 23. A goal
            // of 0 gives Infinity, which toInt turns into Int.MAX_VALUE and the cap brings to 100,
            // or NaN for 0 of 0, which becomes 0. Only the top is capped, so negative progress
            // yields a negative percentage.
            return floor((currentProgress.toDouble() / goal.toDouble() * MAX_PERCENTAGE)).toInt()
                .coerceAtMost(MAX_PERCENTAGE)
        }
    }

    private fun updateComponentByProgress(inputProgress: String): ProgressTrackingComponent {
        // Input that is not a whole number counts as 0 progress rather than failing.
        val progressValue = inputProgress.toIntOrNull() ?: 0
        val progressPercentage = calculateProgressPercentage(progressValue, goal)

        // Only progress and percentage change; goal, validation and the rest are kept.
        return copy(
            currentProgress = progressValue,
            progressPercentage = progressPercentage
        )
    }
}
