/*
 * Turns raw pointer events into changes that carry both current and previous values. It does this
 * by remembering, per pointer id, the last event in which that pointer was down. For each pointer
 * in an event, produce looks up the remembered state to fill the previous fields, then stores or
 * drops that state. Events must therefore be passed in the order they happen. Calling clear makes
 * every pointer in the next event look newly seen.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(ExperimentalComposeUiApi::class)

package ui.pointer

import androidx.collection.LongSparseArray
import androidx.collection.set
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.InternalPointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEvent
import androidx.compose.ui.input.pointer.PointerInputEventData
import androidx.compose.ui.input.pointer.PositionCalculator

/**
 * Converts an instance of [PointerInputEvent] (a pointer event with positions specified in the
 * screen coordinates) into an instance of [InternalPointerEvent] (a pointer event with positions
 * specified in the local coordinates).
 *
 * Note: this class is stateful and retains states of pointers.
 */
class PointerInputProducer {
    /**
     * Keyed by the pointer id's raw value, and holds only pointers that were down in their latest
     * event.
     */
    private val states = LongSparseArray<PointerState>()

    /**
     * The position is kept in screen coordinates, so the next event can convert it with whatever
     * local mapping applies then.
     */
    class PointerState(
        val uptime: Long,
        val positionOnScreen: Offset,
        val down: Boolean,
    )

    /**
     * After this, every pointer reads as previously not pressed, so a pointer that is still down
     * looks like a fresh press.
     */
    fun clear() {
        states.clear()
    }

    fun produce(event: PointerInputEvent, calculator: PositionCalculator): InternalPointerEvent {
        val pointers = LongSparseArray<PointerInputChange>(event.pointers.size)
        for (pointerInputEventData in event.pointers) {
            // A missing entry means the pointer was up in its last event, or has not been seen
            // since the last clear.
            val state = states[pointerInputEventData.id.value]
            val isCurrentlyDown: Boolean
            val previousUptime: Long
            val previousPosition: Offset
            if (state != null) {
                previousUptime = state.uptime
                isCurrentlyDown = state.down
                // The old screen position goes through the current calculator. If the target moved
                // between events, the previous position is measured in today's local frame, not
                // the old one.
                previousPosition = calculator.screenToLocal(state.positionOnScreen)
            } else {
                // For an unseen pointer, the previous values equal the current ones, so the
                // movement delta is zero. For example, a first down at (10, 20) yields
                // previousPosition (10, 20) and previousPressed false, which reads as a press.
                previousUptime = pointerInputEventData.uptime
                previousPosition = pointerInputEventData.position
                isCurrentlyDown = false
            }
            // If one event repeats a pointer id, the later entry overwrites the earlier one here
            // and in states.
            pointers[pointerInputEventData.id.value] =
                PointerInputChange(
                    id = pointerInputEventData.id,
                    uptimeMillis = pointerInputEventData.uptime,
                    position = pointerInputEventData.position,
                    pressed = pointerInputEventData.down,
                    pressure = pointerInputEventData.pressure,
                    previousUptimeMillis = previousUptime,
                    previousPosition = previousPosition,
                    previousPressed = isCurrentlyDown,
                    isInitiallyConsumed = false,
                    type = pointerInputEventData.type,
                    historical = pointerInputEventData.historical,
                    scrollDelta = pointerInputEventData.scrollDelta,
                    originalEventPosition = pointerInputEventData.originalEventPosition
                )
            // Only pointers that are down are remembered for the next event
            if (pointerInputEventData.down) {
                states[pointerInputEventData.id.value] = PointerState(
                    pointerInputEventData.uptime,
                    pointerInputEventData.positionOnScreen,
                    pointerInputEventData.down
                )
            } else {
                // On release the change reports pressed false and previousPressed true. The state
                // is then dropped, so the next event for this id starts fresh.
                states.remove(pointerInputEventData.id.value)
            }
        }
        // The original event travels with the per-pointer changes.
        return InternalPointerEvent(pointers, event)
    }
}
