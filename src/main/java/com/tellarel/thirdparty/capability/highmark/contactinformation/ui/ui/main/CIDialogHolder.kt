/*
 * Pairs two CIDialogState values, a previous and a current one.
 */
package com.tellarel.thirdparty.capability.highmark.contactinformation.ui.ui.main

data class CIDialogHolder(
    val previousState: CIDialogState,
    val currentState: CIDialogState,
)
