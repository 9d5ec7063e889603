/*
 * Backs the health-program limit dialog. It reads the dialog's navigation arguments from a
 * SavedStateHandle once at construction, exposes the title and description as an unchanging
 * StateFlow, and reports analytics when the dialog is shown and when it is closed. The screen is
 * expected to call onViewShown when it appears and onCloseClick when the user closes it. The
 * factory builds the view model with a handle taken from the creation extras.
 */
package life.league.zendedex.programs.progress

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import life.league.core.analytics.AnalyticsTracker
import life.league.zendedex.programs.analytics.healthProgramLimitReachedCloseClick
import life.league.zendedex.programs.analytics.viewHealthProgramLimitReached

class HealthProgramsLimitDialogViewModel(
    savedStateHandle: SavedStateHandle,
    private val analyticsTracker: AnalyticsTracker,
) : ViewModel() {

    /**
     * These arguments are parsed once, and both the exposed state and the analytics calls read
     * from them.
     */
    private val args = HealthProgramsLimitMessageDialogArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * No reference to the MutableStateFlow is kept, so this state never changes after it is first
     * read.
     */
    val state: StateFlow<HealthProgramsLimitState> by lazy {
        MutableStateFlow(
            HealthProgramsLimitState(
                title = args.title,
                description = args.description
            )
        ).asStateFlow()
    }

    fun onCloseClick() {
        analyticsTracker.healthProgramLimitReachedCloseClick()
    }

    fun onViewShown() {
        // The event is skipped only when both counts are negative. For example, a limit of -1 with
        // 3 active programs is still reported, with -1 as the limit.
        if (args.healthCampaignLimit < 0 && args.activeHealthCampaignNumber < 0) return
        analyticsTracker.viewHealthProgramLimitReached(
            activePrograms = args.activeHealthCampaignNumber,
            programLimit = args.healthCampaignLimit
        )
    }

    data class HealthProgramsLimitState(
        val title: String,
        val description: String
    )

    companion object {
        fun getFactory(analyticsTracker: AnalyticsTracker): ViewModelProvider.Factory =
            viewModelFactory {
                // The initializer runs with the creation extras, which lets createSavedStateHandle
                // build a handle that holds the dialog's navigation arguments.
                initializer {
                    HealthProgramsLimitDialogViewModel(
                        createSavedStateHandle(),
                        analyticsTracker
                    )
                }
            }
    }
}
