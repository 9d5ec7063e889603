/*
 * Runs the removal that the sheet confirms. removeActivity picks the repository from whichever id
 * is set and raises the loading flag for the length of the call. It then posts the outcome to the
 * LiveData the sheet observes, as Loaded(Unit) or as Failed with the error response. The track
 * functions hand the sheet's events, with the activity or the program, to the analytics tracker.
 */
package life.league.zendedex.activities.legacy.ui.removal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import life.league.core.analytics.AnalyticsTracker
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.zendedex.activities.legacy.analytics.trackActivityRemoveActivityConfirmationDialog
import life.league.zendedex.activities.legacy.analytics.trackCancelRemoval
import life.league.zendedex.activities.legacy.analytics.trackConfirmProgramRemoveActivityConfirmationDialog
import life.league.zendedex.activities.legacy.analytics.trackConfirmRemoval
import life.league.zendedex.activities.legacy.analytics.trackDismissProgramRemoveActivityConfirmationDialog
import life.league.zendedex.activities.legacy.analytics.trackProgramRemoveActivityConfirmationDialog
import life.league.zendedex.activities.legacy.models.ZendeDexItemDetail
import life.league.zendedex.activities.legacy.repository.ZendeDexRepository
import life.league.zendedex.programs.models.HealthProgramDetails
import life.league.zendedex.programs.repository.HealthProgramsRepository

/**
 * Backs the removal confirmation sheet: removes the activity [zendeDexId], or without one leaves
 * the program [healthProgramId] (a program's details), and tells the sheet through
 * [zendeDexRemovalComplete].
 */
class ZendeDexRemovalConfirmationViewModel(
    private val zendeDexId: String?,
    private val healthProgramId: String?,
    private val zendeDexRepository: ZendeDexRepository,
    private val healthProgramsRepository: HealthProgramsRepository,
    private val analyticsTracker: AnalyticsTracker,
) : ViewModel() {

    /**
     * True from the start of removeActivity until its outcome is posted; the sheet reads it only
     * through isLoadingStateFlow.
     */
    private val isLoading = MutableStateFlow(false)

    /**
     * Holds no value until the first outcome; Loaded(Unit) means the activity was removed or the
     * program was left.
     */
    private val _zendeDexRemovalComplete = MutableLiveData<State<Unit>>()
    val zendeDexRemovalComplete: LiveData<State<Unit>> = _zendeDexRemovalComplete

    /**
     * A read-only view, so only this view model changes the loading flag.
     */
    fun isLoadingStateFlow(): StateFlow<Boolean> = isLoading.asStateFlow()

    fun removeActivity() {
        // With neither id there is nothing to remove: the loading flag stays false and the sheet
        // gets no outcome.
        if (zendeDexId == null && healthProgramId == null) return
        isLoading.value = true
        viewModelScope.launch {
            // The activity id wins when both ids are set; the program branch runs only when
            // zendeDexId is null, and the check above then makes healthProgramId non-null.
            val outcome = if (zendeDexId != null) zendeDexRepository.removeActivity(zendeDexId)
            else healthProgramsRepository.leaveHealthProgram(healthProgramId!!)
            // viewModelScope runs on the main dispatcher, so the value is set directly; a later
            // outcome replaces an earlier one, and a new observer receives the latest.
            _zendeDexRemovalComplete.value = when (outcome) {
                is Success -> Loaded(Unit)
                is Failure -> Failed(outcome.errorResponse)
            }
            // Cleared only after the outcome is posted, so the sheet has the result before loading
            // ends.
            isLoading.value = false
        }
    }

    /**
     * Each track function passes its argument to the tracker's extension of the same name: the
     * activity events take the item, the program events take the program's details.
     */
    fun trackCancelRemoval(zendeDexDetailItem: ZendeDexItemDetail) =
        analyticsTracker.trackCancelRemoval(zendeDexDetailItem)

    fun trackConfirmRemoval(zendeDexDetailItem: ZendeDexItemDetail) =
        analyticsTracker.trackConfirmRemoval(zendeDexDetailItem)

    fun trackActivityRemoveActivityConfirmationDialog(zendeDexDetailItem: ZendeDexItemDetail) =
        analyticsTracker.trackActivityRemoveActivityConfirmationDialog(zendeDexDetailItem)

    fun trackProgramRemoveActivityConfirmationDialog(healthProgram: HealthProgramDetails) =
        analyticsTracker.trackProgramRemoveActivityConfirmationDialog(healthProgram)

    fun trackConfirmProgramRemoveActivityConfirmationDialog(healthProgram: HealthProgramDetails) =
        analyticsTracker.trackConfirmProgramRemoveActivityConfirmationDialog(healthProgram)

    fun trackDismissProgramRemoveActivityConfirmationDialog(healthProgram: HealthProgramDetails) =
        analyticsTracker.trackDismissProgramRemoveActivityConfirmationDialog(healthProgram)
}
