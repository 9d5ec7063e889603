/*
 * Static entry point that forwards layout attach, detach and hit events to one shared
 * TouchUserInteractionHandler, so all callers update and query the same tracked list.
 */
package com.dynatrace.android.compose.userinteraction

import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.layout.LayoutInfo
import com.dynatrace.android.compose.userinteraction.handler.TouchUserInteractionHandler
import kotlin.jvm.JvmStatic

@StabilityInferred(parameters = 0)
object UserInteractionsApi {
    /**
     * Attach and detach calls must be paired, or a detached layout stays in this handler's list.
     */
    private val handler = TouchUserInteractionHandler()

    @JvmStatic
    fun onAttach(layoutInfo: LayoutInfo) {
        handler.onAttach(layoutInfo)
    }

    @JvmStatic
    fun onDetach(layoutInfo: LayoutInfo) {
        handler.onDetach(layoutInfo)
    }

    @JvmStatic
    fun onNodeCoordinatorHit(layoutInfo: LayoutInfo, isHandled: Boolean, sequentialPathList: List<List<String>>) {
        handler.onNodeCoordinatorHit(layoutInfo, isHandled, sequentialPathList)
    }
}
