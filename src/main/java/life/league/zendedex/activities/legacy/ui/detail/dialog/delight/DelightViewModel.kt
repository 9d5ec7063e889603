package life.league.zendedex.activities.legacy.ui.detail.dialog.delight

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import life.league.zendedex.R
import life.league.zendedex.activities.legacy.ActivityLegacy

class DelightViewModel(
    private val dispatcher: CoroutineDispatcher = Dispatchers.Main,
) : ViewModel() {

    val dialogIsVisible = MutableStateFlow(false)

    val dialogDismissed = MutableStateFlow(false)

    /**
     * Set to true once the max display time has passed,
     * at which point the dialog must be dismissed no matter what.
     */
    @VisibleForTesting
    internal val _mustBeDismissed = MutableStateFlow(false)
    
    val mustBeDismissed: StateFlow<Boolean> = _mustBeDismissed

    /**
     * The user asked to dismiss the dialog, see [requestToDismiss].
     */
    private val requestToDismiss = MutableStateFlow(false)
    
    @VisibleForTesting
    internal val _shouldDisplay = MutableStateFlow(false)
    
    
    val shouldDisplay: StateFlow<Boolean> = _shouldDisplay
    
    /**
     * Becomes true once the minimum display time has passed.
     * [shouldDismiss] will only be true once this value is true.
     */
    @VisibleForTesting
    internal val mutableCanBeDismissed = MutableStateFlow(false)
    
    
    /**
     * If true, then the dialog must start its exit sequence.
     * If false, then the dialog may not begin exiting yet, it might have been too close to the minTimer
     */
    val shouldDismiss: Flow<Boolean> = requestToDismiss.combine(mutableCanBeDismissed) { requestedToDismiss, canBeDismissed ->
        requestedToDismiss && canBeDismissed
    }

    private var initialDelayJob: Job? = null

    private var startMinMaxJob: Job? = null
    
    /**
     * The user requested to dismiss the dialog.
     * However, they may not actually dismiss the dialog yet, since there is a minimum time which the user should have the dialog visible.
     *
     * Whether or not this can actually dismiss is decided by [shouldDismiss],
     * which only becomes true once the minimum display time has passed.
     */
    fun requestToDismiss() {
        // This stays true until reset(). If it is set before the minimum time, shouldDismiss turns
        // true on its own once the minimum passes.
        requestToDismiss.value = true
    }

    fun reset() {
        // Jobs are cancelled before the flags are cleared, so a pending delay cannot set a flag
        // back to true after the reset.
        startMinMaxJob?.cancel()
        initialDelayJob?.cancel()
        requestToDismiss.value = false
        mutableCanBeDismissed.value = false
        _mustBeDismissed.value = false
        _shouldDisplay.value = false
        dialogIsVisible.value = false
        dialogDismissed.value = false
    }

    /**
     * When a job is created, it must be stored as a class reference,
     * so that once it's time to start the timer, if the job is already running, it can be cancelled.
     */
    fun startInitialDelayTimer(
        initialDelayInMillis: Long,
    ): Job {
        
        // If for some reason the job is already started.
        // Cancel, in order to start the clock over again. 
        initialDelayJob?.cancel()
        // viewModelScope cancels this when the ViewModel is cleared, and the injected dispatcher
        // lets tests control time.
        val initialDelayJobInstance = viewModelScope.launch(dispatcher) {
            delay(initialDelayInMillis)
            _shouldDisplay.value = true
        }
        // The job is stored so that reset() or a later call can cancel it.
        initialDelayJob = initialDelayJobInstance
        return initialDelayJobInstance
    }

    /**
     * This sets a minimum time that the dialog must be visible for,
     * to ensure the user actually has enough time to see and interact with it if they want
     *
     * [shouldDismiss] will not be true until after the minTimer has completed,
     * and [requestToDismiss] has been called
     */
    fun startMinMaxDelayTimers(
        minDisplayTime: Duration,
        maxDisplayTime: Duration,
    ) {
        // Equal durations are allowed. The second delay is then zero, and both flags flip
        // together. The check runs before any cancel, so a rejected call leaves the earlier timers
        // running.
        if (minDisplayTime > maxDisplayTime) {
            throw IllegalArgumentException("minDisplayTime:$minDisplayTime cannot be greater than maxDisplayTime:$maxDisplayTime")
        }
        // A restart cancels the previous timer so that an old delay cannot flip the flags early.
        startMinMaxJob?.cancel()

        startMinMaxJob = viewModelScope.launch(dispatcher) {

            /*
             * Can be dismissed once the user has had minimum view time
             */
            delay(
                minDisplayTime
            )
            mutableCanBeDismissed.value = true

            /*
             * Must be dismissed once the max time has passed, no matter what
             */
            delay(maxDisplayTime - minDisplayTime)
            // The second delay waits only the remainder, so both delays add up to maxDisplayTime
            // from the start. For example, min 2s and max 5s sets the dismissable flag at 2s and
            // the must-dismiss flag at 5s.
            _mustBeDismissed.value = true
        }
    }

    companion object {
        /**
         * The value is read on each access and never cached.
         */
        val initialDelayInMillis: Long
            get() = ActivityLegacy.component.settings.delightDialogInitialDelayInMillis
        
        val applicationAnimationId: Int
            get() = ActivityLegacy.component.rawResources.delightDialogAnimationResId

        /**
         * random() throws if the string array is empty.
         */
        fun getDelightDialogTitleFromList(context: Context): String =
            context.resources.getStringArray(R.array.delight_dialog_titles)
                .toList().random()
    }
}
