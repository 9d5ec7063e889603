/*
 * Writes each step-two list into the view model's flow; this collector is only started after
 * PlansStateCollector accepts the plan costs.
 */
package com.tellarel.thirdparty.capability.highmark.melbevel.ui

import com.tellarel.thirdparty.capability.highmark.melbevel.data.model.ServicesLIst
import kotlinx.coroutines.flow.FlowCollector

internal class StepTwoServicesCollector(
    private val model: MelbeVelViewModel
) : FlowCollector<List<ServicesLIst>> {
    override suspend fun emit(value: List<ServicesLIst>) {
        model.mutableStepTwoServices.value = value
    }
}
