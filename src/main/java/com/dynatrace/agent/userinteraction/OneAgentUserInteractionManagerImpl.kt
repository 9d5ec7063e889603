package com.dynatrace.agent.userinteraction

import android.view.MotionEvent
import android.view.View

import androidx.compose.ui.layout.LayoutInfo

import com.dynatrace.agent.userinteraction.handler.TouchUserInteractionHandler
import com.dynatrace.agent.userinteraction.handler.UserInteractionHandler
import com.dynatrace.agent.userinteraction.handler.UserInteractionHandlerFactory

/**
 * This class is responsible for tracking user interactions in the app.
 * It listens to touch events, compose hit events, and view interactions in the app and generates
 * [UserInteraction] data objects from these interactions.
 *
 * @constructor Initializes the [TouchUserInteractionHandler] instance for tracking user interactions.
 */
internal class OneAgentUserInteractionManagerImpl(
    userInteractionHandlerFactory: UserInteractionHandlerFactory,
) : OneAgentUserInteractionManager {
    /**
     * The cast relies on the factory mapping TOUCH to a TouchUserInteractionHandler. Any other
     * handler type would fail here with a ClassCastException when the manager is constructed.
     */
    private val touchHandler: TouchUserInteractionHandler =
        userInteractionHandlerFactory.create(UserInteractionHandler.Type.TOUCH) as TouchUserInteractionHandler

    override fun onComposeHit(
        hitArea: LayoutInfo,
        overlappedAreas: List<LayoutInfo>,
        sequentialList: List<List<String>>,
    ) {
        touchHandler.onComposeHit(hitArea, overlappedAreas, sequentialList)
    }

    override fun onMotionEvent(
        rootView: View,
        event: MotionEvent,
    ) {
        touchHandler.onMotionEvent(rootView, event)
    }

    /**
     * Clicks, motion events and compose hits all go to the one touch handler, so they share its
     * pending state.
     */
    override fun onViewClick(view: View) {
        touchHandler.onViewClick(view)
    }
}
