/*
 * Writes each emitted step-five list into the view model's flow, replacing the previous list; this
 * stream has no error state.
 */
package com.tellarel.thirdparty.capability.highmark.melbevel.ui

import com.tellarel.thirdparty.capability.highmark.melbevel.data.model.ServicesLIst
import kotlinx.coroutines.flow.FlowCollector

internal class StepFiveServicesCollector(private val model: MelbeVelViewModel)
    : FlowCollector<List<ServicesLIst>>{
    override suspend fun emit(value: List<ServicesLIst>) {
        model.mutableStepFiveServices.value = value
    }
}
