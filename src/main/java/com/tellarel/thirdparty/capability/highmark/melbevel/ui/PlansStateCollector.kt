/*
 * Turns plan-cost results into the plans UI state. It starts the step-two service load only when
 * the costs are usable. Errors pass straight through, and any state other than error or success
 * leaves the previous state in place. The cost check reads the costs cached on the data handler,
 * not the emitted value.
 */
package com.tellarel.thirdparty.capability.highmark.melbevel.ui

import androidx.lifecycle.viewModelScope
import com.tellarel.thirdparty.capability.highmark.melbevel.data.model.HealthcareCosts
import com.tellarel.thirdparty.capability.highmark.melbevel.data.model.error.ThryveErrorState
import com.tellarel.thirdparty.capability.highmark.melbevel.data.model.state.DomainDataState
import com.tellarel.thirdparty.capability.highmark.melbevel.ui.main.state.MelbeVelPlansDataState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class PlansStateCollector(
    private val model: MelbeVelViewModel
) : FlowCollector<DomainDataState<HealthcareCosts>> {
    override suspend fun emit(value: DomainDataState<HealthcareCosts>) {
        when (value) {
            is DomainDataState.Error -> model.mutablePlansUiState.value =
                MelbeVelPlansDataState.MelbeVelError(
                    value.thryveErrorState
                )

            is DomainDataState.Success -> {
                // Any missing visit amount means the plan has no usable cost data
                if (model.getMelbeVelDataHandler.healthcareCosts.primaryCareVisitAmount.isEmpty()
                    || model.getMelbeVelDataHandler.healthcareCosts.specialistVisitAmount.isEmpty()
                    || model.getMelbeVelDataHandler.healthcareCosts.emergencyRoomAmount.isEmpty()
                ) {
                    // Success without full costs is reported as NotFound, and step-two services
                    // are never loaded.
                    model.mutablePlansUiState.value = MelbeVelPlansDataState.MelbeVelError(
                        ThryveErrorState.NotFound
                    )
                } else {
                    // Launched in viewModelScope so the step-two collection runs beside this one
                    // and outlives this emit call. It starts before the plans state below is set.
                    model.viewModelScope.launch {
                        model.getMelbeVelDataHandler.getStepTwoServices()
                            .collect(StepTwoServicesCollector(model))
                    }
                    // data must be non-null here; a null makes !! throw out of emit and ends the
                    // plans collection.
                    model.mutablePlansUiState.value =
                        value.data?.let { MelbeVelPlansDataState.MelbeVelDataSuccess(it) }!!
                }
            }

            else -> {}
        }
    }
}
