package com.tellarel.thirdparty.capability.highmark.cob.ui.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOn

/**
 * Loads demographics data from the API and handles the result.
 */
class LoadDemographicsLambda(
    private val model: MainViewModel
) {
    /**
     * Loads demographics data and processes the response.
     * Shows the progress indicator while the demographics flow is collected.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // DemographicsCollector hides this indicator after every emission, success or failure.
        model.showProgress()

        // flowOn moves only upstream work to the background dispatcher; the collector still runs
        // in the caller's context.
        model.demographicsDataFlow()
            .flowOn(model.backgroundDispatcher)
            .collect(DemographicsCollector(model))
    }
}
