/*
 * Defines every action the activity toolbox details screen can express, as one sealed interface,
 * so a `when` over it can be exhaustive without an else branch. Data objects are payload-free
 * signals, while data classes carry the values an action needs, such as the loaded details, a URL,
 * a message or a page index.
 */
package life.league.zendedex.activities.activityToolbox.ui.details.state

import android.content.Context

import androidx.navigation.NavController

import life.league.zendedex.activities.activityToolbox.domain.models.ActivityToolboxDetails
import life.league.zendedex.activities.activityToolbox.domain.models.components.ActivityToolboxInputComponent

sealed interface ActivityToolboxDetailsAction {
    data object LoadActivityDetails : ActivityToolboxDetailsAction
    data class ActivityToolboxDetailsOutcome(val activityDetails: ActivityToolboxDetails) : ActivityToolboxDetailsAction
    /**
     * The shared type parameter T makes the answer's type match the component's, so a mismatched
     * answer fails to compile.
     */
    data class UpdateInputComponentAnswer<T>(
        val component: ActivityToolboxInputComponent<T>,
        val answer: T
    ) : ActivityToolboxDetailsAction
    data class PersistQuestionAnswersFailed(val message: String) : ActivityToolboxDetailsAction
    /**
     * The navigation controller may be null, but a context is always required.
     */
    data class OpenLink(
        val url: String,
        val navController: NavController?,
        val context: Context
    ) : ActivityToolboxDetailsAction
    data class MarkDetailsActivityDone(val ctaUrl: String) : ActivityToolboxDetailsAction
    data class UpdateRequired(val activityId: String) : ActivityToolboxDetailsAction
    /**
     * Callers that omit closeActivity pass false.
     */
    data class SetPendingCtaUrl(val url: String, val closeActivity: Boolean = false) : ActivityToolboxDetailsAction
    data class Error(val message: String) : ActivityToolboxDetailsAction
    /**
     * ShowNextPage() leaves pageIndex null, so it carries no explicit target page.
     */
    data class ShowNextPage(val pageIndex: Int? = null) : ActivityToolboxDetailsAction
    data object ShowPreviousPage : ActivityToolboxDetailsAction
    /**
     * One action type covers both showing and hiding, chosen by the show flag.
     */
    data class ShowMoreBottomSheet(val show: Boolean) : ActivityToolboxDetailsAction
    data class ShowActivityRemovalConfirmation(val show: Boolean) : ActivityToolboxDetailsAction
    data object RemoveActivity : ActivityToolboxDetailsAction
    data object DismissError : ActivityToolboxDetailsAction
    data object ShowActivityDeletedDialog : ActivityToolboxDetailsAction
    data object CloseDetailsActivity : ActivityToolboxDetailsAction
    data class ShowExitConfirmationDialog(val show: Boolean) : ActivityToolboxDetailsAction
    data object PressNextButton : ActivityToolboxDetailsAction
    data object ResetOngoingNetworkCall : ActivityToolboxDetailsAction
}
