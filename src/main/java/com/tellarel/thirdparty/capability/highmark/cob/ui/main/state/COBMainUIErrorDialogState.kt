/*
 * Models which error dialog is shown: None means no dialog, and each of the other three cases
 * carries its message text.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.main.state

sealed interface COBMainUIErrorDialogState {
    object None: COBMainUIErrorDialogState
    data class CloseCOBFlowErrorDialog(val message: String): COBMainUIErrorDialogState
    data class RetryDemographicsDataErrorDialog(val message: String): COBMainUIErrorDialogState
    data class DismissErrorDialog(val message: String): COBMainUIErrorDialogState

}
