/*
 * Pairs a previous and a current PCPDialogState in one immutable value.
 */
package com.tellarel.thirdparty.capability.highmark.pcp.model.states

data class PCPDialogHolder(
        val previousState: PCPDialogState,
        val currentState: PCPDialogState,
)
