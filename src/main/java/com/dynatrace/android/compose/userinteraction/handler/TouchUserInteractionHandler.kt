/*
 * Tracks attached Compose layouts and reports hits on them. When a valid layout is hit and not
 * already handled, it builds the layout's window area, collects every tracked layout whose window
 * bounds overlap that area, and passes both with the path list to the agent's user-interaction
 * bridge. onAttach and onDetach maintain the list that findOverlapping scans, so a layout only
 * counts as overlapping after being attached.
 */
package com.dynatrace.android.compose.userinteraction.handler

import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.unit.toSize
import com.dynatrace.android.agent.Core
import com.dynatrace.android.agent.util.Utility
import com.dynatrace.android.compose.userinteraction.uitl.isValid

@StabilityInferred(parameters = 0)
class TouchUserInteractionHandler {

    /**
     * Attaching the same layout twice stores it twice, and each -= removes only one entry.
     */
    private val layoutInfos = mutableListOf<LayoutInfo>()

    internal fun findOverlapping(rect: Rect): List<LayoutInfo> {
        return layoutInfos.asSequence().filter { isValidOverlapping(rect, it) }.toList()
    }

    internal fun onAttach(layoutInfo: LayoutInfo) {
        layoutInfos += layoutInfo
    }

    internal fun onDetach(layoutInfo: LayoutInfo) {
        layoutInfos -= layoutInfo
    }

    internal fun onNodeCoordinatorHit(layoutInfo: LayoutInfo, isHandled: Boolean, sequentialPathList: List<List<String>>) {
        // Detached, unplaced or zero-sized layouts produce no report.
        if (!layoutInfo.isValid()) {
            return
        }

        if (isHandled) {
            return
        }

        // Unclipped area from the top-left position and size: position (10,20) with size 30x40
        // gives Rect(10,20,40,60).
        val area = Rect(
            offset = layoutInfo.coordinates.positionInWindow(),
            size = layoutInfo.coordinates.size.toSize()
        )
        val overlapping = findOverlapping(area)
        Utility.devLog("dtxUserInteraction", "NodeCoordinator hit in area $area for ${layoutInfo.semanticsId}")
        // Nothing is reported when the bridge is null.
        Core.getOneAgentUserInteractionManagerBridge()?.onComposeHit(layoutInfo, overlapping, sequentialPathList)
    }

    companion object {
        /**
         * Uses the candidate's clipped window bounds, while the hit area is unclipped.
         */
        private fun isValidOverlapping(rect: Rect, layoutInfo: LayoutInfo): Boolean {
            return layoutInfo.isValid()
                    && layoutInfo.coordinates.boundsInWindow().overlaps(rect)
        }
    }
}
