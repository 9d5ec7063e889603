package life.league.zendedex.activities.activityToolbox.domain.models.components

/**
 * Represents a component that displays the progress of a program including
 * the total goal and the current progress, calculated relative to the total goal
 * and presented as a percentage.
 * It also provides start and end dates for the program progress tracking.
 *
 * @param componentId ID of the component
 * @param title Title of the component.
 * @param goal The target number for the program.
 * @param currentProgress The current progress towards the goal.
 * @param progressPercentage The progress expressed as a percentage of the goal.
 * @param deeplink URL or URI scheme that directs the user to a specific page, view, or action within an application.
 * @param startDate When the program progress started.
 * @param endDate When the program progress will finish.
 * @param unit Unit of measurement for the program (e.g., 'steps', 'kilometers').
 */
data class ProgramProgressComponent(
    val componentId: String,
    val title: String,
    val goal: Int,
    val currentProgress: Int,
    val progressPercentage: Int,
    val deeplink: String,
    val startDate: String?,
    val endDate: String?,
    val unit: String?
) : ActivityToolboxComponent(
    id = componentId,
    componentType = ComponentType.PROGRAM_PROGRESS
)
