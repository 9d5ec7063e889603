/*
 * Handles step-four results. An error goes to the main screen state. A success stores the list,
 * sets the page count and reports it to analytics, then marks the main screen as loaded. Any other
 * state is ignored.
 */
package com.tellarel.thirdparty.capability.highmark.melbevel.ui

import com.tellarel.thirdparty.capability.highmark.melbevel.data.model.ServicesLIst
import com.tellarel.thirdparty.capability.highmark.melbevel.data.model.state.DomainDataState
import com.tellarel.thirdparty.capability.highmark.melbevel.ui.main.state.MelbeVelMainScreenState
import kotlinx.coroutines.flow.FlowCollector

internal class StepFourServicesCollector(
    private val model: MelbeVelViewModel
) : FlowCollector<DomainDataState<List<ServicesLIst>>> {
    override suspend fun emit(value: DomainDataState<List<ServicesLIst>>) {
        when (value) {
            is DomainDataState.Error -> model.mutableUiState.value =
                MelbeVelMainScreenState.MelbeVelError(value.thryveErrorState)

            is DomainDataState.Success -> {
                // data must be non-null here; a null makes !! throw out of emit.
                model.mutableStepFourServices.value = value.data!!
                // Without step-four services the flow has one page fewer
                if (model.mutableStepFourServices.value.isEmpty()) {
                    model.mutablePageSize.value = 4
                    model.analytics.onSetTotalPageSize(4)
                } else {
                    model.mutablePageSize.value = 5
                    model.analytics.onSetTotalPageSize(5)
                }
                // Set after pageSize, so an observer that sees success can already read the final
                // page count.
                model.mutableUiState.value = MelbeVelMainScreenState.MelbeVelDataSuccess(value.data)
            }

            else -> {}
        }
    }
}
