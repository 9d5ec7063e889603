/*
 * Wraps form validation in a progress indicator and reports the resulting submit-form event
 * through onEvent.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.main

import com.tellarel.thirdparty.capability.highmark.cob.ui.main.event.COBMainUISubmitFormEventType
import kotlinx.coroutines.withContext

internal suspend fun MainViewModel.submitForm(
    onEvent: (event: COBMainUISubmitFormEventType) -> Unit,
) {
    showProgress()

    // Validation runs on the background dispatcher
    val latestEvent = withContext(backgroundDispatcher) {
        runFromValidationLogic()
    }

    hideProgress()

    // This is called after hideProgress, so the handler runs with the indicator already hidden.
    onEvent(latestEvent)
}
