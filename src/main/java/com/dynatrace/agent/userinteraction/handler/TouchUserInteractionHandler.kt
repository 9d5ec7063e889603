package com.dynatrace.agent.userinteraction.handler

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.layout.LayoutInfo

import com.dynatrace.agent.storage.preference.ServerConfigurationDataSource
import com.dynatrace.agent.userinteraction.model.ComposeHitEvent
import com.dynatrace.agent.userinteraction.model.TouchEvent
import com.dynatrace.agent.userinteraction.model.TouchUserInteraction
import com.dynatrace.agent.userinteraction.model.TouchUserInteractionGenerator
import com.dynatrace.agent.userinteraction.model.toJSONObject
import com.dynatrace.agent.userinteraction.util.UserInteractionLogger
import com.dynatrace.agent.userinteraction.util.UserInteractionTracker
import com.dynatrace.agent.userinteraction.util.getActionName
import com.dynatrace.agent.util.CoroutineHandler
import com.dynatrace.android.agent.util.Utility

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * This class handles user interactions that involve touch events in the app.
 * It listens to touch events, compose hit events, and view interactions in the app and generates
 * [UserInteraction] data objects from these interactions.
 *
 * @constructor
 * @param coroutineScope the coroutine scope
 * @param userInteractionLogger the [UserInteractionLogger] to log info and errors related to user interactions.
 * @param userInteractionTracker the [UserInteractionTracker] which sends [UserInteraction] data objects.
 * @param touchUserInteractionGenerator the [TouchUserInteractionGenerator], which generates [UserInteraction] data objects.
 * @param serverConfigurationDataSource the [ServerConfigurationDataSource] instance for accessing server configuration details.
 *
 */
@Suppress("detekt:LongParameterList")
internal class TouchUserInteractionHandler(
    coroutineScope: CoroutineScope,
    private val userInteractionLogger: UserInteractionLogger,
    private val userInteractionTracker: UserInteractionTracker,
    private val touchUserInteractionGenerator: TouchUserInteractionGenerator,
    private val serverConfigurationDataSource: ServerConfigurationDataSource,
) : CoroutineHandler(coroutineScope), UserInteractionHandler {
    internal companion object {
        /**
         * An ACTION_UP waits this long before it is reported. A view click arriving within the
         * window reports it at once with the clicked view attached.
         */
        private const val TOUCH_DELAY_MS = 500L
    }

    /**
     * Holds the last ACTION_UP until it is reported. A report clears it together with
     * composeHitEvent.
     */
    private var pendingTouchEvent: TouchEvent? = null
    private var composeHitEvent: ComposeHitEvent? = null
    private var pendingJob: Job? = null

    private fun reportInteraction(
        rootView: ViewGroup?,
        view: View?,
    ) {
        // When touches are disabled this returns before cancelling the job, so pending state is
        // left as it is.
        if (!serverConfigurationDataSource.serverConfiguration.isTouchUserInteractionEnabled) {
            Utility.devLog(
                "dtxUserInteraction",
                "Touch User Interaction cannot be tracked, userInteractions config disabled for touches",
            )
            return
        }
        // Cancelled first so the delayed job cannot report the same touch a second time.
        pendingJob?.cancel()

        if (rootView != null) {
            // With no pending ACTION_UP this returns without resetting, so a recorded compose hit
            // is kept for the next touch. A null rootView skips generation and only clears state.
            pendingTouchEvent?.let { pendingEvent ->
                val touchUserInteraction =
                    touchUserInteractionGenerator.generateCompose(
                        touchEvents = listOf(pendingEvent),
                        composeHitEvent = composeHitEvent,
                    ) ?: touchUserInteractionGenerator.generateNative(
                        touchEvents = listOf(pendingEvent),
                        parentViewOrActivity = rootView,
                        clickedView = view,
                    )
                // The compose result takes priority. Native generation runs only when
                // generateCompose returns null.
                if (touchUserInteraction != null) {
                    userInteractionLogger.logTouchUserInteraction(touchUserInteraction)
                    userInteractionTracker.track(touchUserInteraction.toJSONObject())
                }
            } ?: return
        }

        // Reset touch event state
        pendingTouchEvent = null
        composeHitEvent = null
    }

    internal fun onComposeHit(
        hitArea: LayoutInfo,
        overlappedAreas: List<LayoutInfo>,
        sequentialList: List<List<String>>,
    ) {
        composeHitEvent = ComposeHitEvent(hitArea, overlappedAreas, sequentialList)
    }

    internal fun onMotionEvent(
        rootView: View,
        event: MotionEvent,
    ) {
        // Events from roots that are not a ViewGroup are dropped without being logged.
        if (rootView !is ViewGroup) return

        // If a pending interaction exists, flush it immediately
        if (pendingJob?.isActive == true) {
            // The earlier touch is reported before the new event is handled, so a new ACTION_UP
            // never overwrites an unreported one.
            reportInteraction(rootView, null)
        }

        // Only the first pointer's coordinates are recorded.
        val x = event.getX(0)
        val y = event.getY(0)
        val currentTouchEvent =
            TouchEvent(
                action = event.getActionName(),
                x = x,
                y = y,
            )

        userInteractionLogger.logTouchEvent(currentTouchEvent)

        // Only ACTION_UP schedules a report. Other actions are only logged.
        if (event.action == MotionEvent.ACTION_UP) {
            pendingTouchEvent = currentTouchEvent
            pendingJob =
                launchWithDelay(TOUCH_DELAY_MS) {
                    reportInteraction(rootView, null)
                }
        }
    }

    internal fun onViewClick(view: View) {
        val rootView = view.rootView

        if (rootView !is ViewGroup) {
            return
        }
        // This reports immediately and cancels the delayed job. If no ACTION_UP is pending,
        // nothing is reported.
        reportInteraction(rootView, view)
    }
}
