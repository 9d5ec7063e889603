/*
 * Keeps an on/off flag for each pause reason, all starting false. Setting a flag reports whether
 * it changed, and the flags tell whether any reason is active and which one.
 */
package com.glia

import com.glia.LiveObservationController.PauseReason

/**
 * @suppress
 */
class ReasonFlags {
    private val reasonStates = HashMap<PauseReason, Boolean>(PauseReason.values().size).apply {
        PauseReason.values().forEach { put(it, false) }
    }

    fun setReasonState(reason: PauseReason, state: Boolean): Boolean {
        if (reasonStates[reason] == state) return false
        reasonStates[reason] = state
        return true
    }

    fun hasActiveReason(): Boolean {
        return reasonStates.values.any { it }
    }

    /**
     * With several active, the first in HashMap iteration order wins, which need not follow enum
     * order.
     */
    val activeReason: PauseReason?
        get() = reasonStates.entries.firstOrNull { it.value }?.key
}
