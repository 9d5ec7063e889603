/*
 * Holds the immutable UI state for the activity details screen: the loaded details, page position
 * and back history, loading and error flags, and visibility flags for dialogs and the bottom
 * sheet. Delight dialog timings come from the activity's complete overlay when it is present, and
 * otherwise from the app-wide toolbox settings.
 */
package life.league.zendedex.activities.activityToolbox.ui.details.state

import life.league.zendedex.activities.activityToolbox.ActivityToolbox
import life.league.zendedex.activities.activityToolbox.domain.models.ActivityToolboxDetails

data class ActivityToolboxDetailsState(
    val activityDetails: ActivityToolboxDetails = ActivityToolboxDetails(),
    val currentPage: Int = 0,
    val validPage: Boolean = true,
    val error: ErrorType = ErrorType.None,
    val loading: Boolean = false,
    val ongoingNetworkCall: Boolean = false,
    val closeActivity: Boolean = false,
    val showExitDialog: Boolean = false,
    val showActivityDeletedDialog: Boolean = false,
    val showMoreBottomSheet: Boolean = false,
    val showActivityRemovalConfirmationDialog: Boolean = false,
    val showDelightDialog: Boolean = false,
    val pendingCtaUrl: String = "",
    val pendingCtaCloseActivity: Boolean = false,
    val navigationStack: ArrayDeque<Int> = ArrayDeque(listOf(0)),
    val onScreenComponentError: ComponentError = ComponentError(),
) {
    /**
     * Each timing getter is re-evaluated on every access and uses the overlay value when the
     * overlay exists.
     */
    val delightDialogDelay get() = activityDetails.completeOverlay?.delay ?: ActivityToolbox.component.activityToolboxSettings.delightDialogInitialDelayInMillis
    val delightDialogMinTime get() =  activityDetails.completeOverlay?.minDuration ?: ActivityToolbox.component.activityToolboxSettings.delightDialogMinTimeInMillis
    val delightDialogMaxTime get() =  activityDetails.completeOverlay?.maxDuration ?: ActivityToolbox.component.activityToolboxSettings.delightDialogMaxTimeInMillis
    /**
     * True only on the last page of a non-active activity; with 3 pages, currentPage must be 2,
     * and with no pages it never holds for non-negative pages.
     */
    val shouldHardcodeCtaLabel get() = currentPage == (activityDetails.pages.size - 1) && activityDetails.status != ActivityToolboxDetails.Status.ACTIVE


    /**
     * None is the default and means there is no error.
     */
    sealed interface ErrorType {
        data object UnsupportedAppVersion: ErrorType
        data class GenericMessage(val message: String = "") : ErrorType
        data object PersistAnswersFailed: ErrorType
        data object None : ErrorType
    }

}
