/*
 * Turns each emission of the glossary terms flow into screen state by writing an error or success
 * state straight into the view model's mutable state flow.
 */
package com.tellarel.thirdparty.capability.highmark.hig.ui.main

import com.tellarel.thirdparty.capability.highmark.hig.data.model.InsuranceItem
import com.tellarel.thirdparty.capability.highmark.hig.data.model.state.DomainDataState
import com.tellarel.thirdparty.capability.highmark.hig.ui.main.state.HIGMainUIState
import kotlinx.coroutines.flow.FlowCollector

class GlossaryTermsCollector(private val viewModel: HIGViewModel) : FlowCollector<DomainDataState<List<InsuranceItem>>> {
    override suspend fun emit(value: DomainDataState<List<InsuranceItem>>) {
        // Any other DomainDataState is dropped, so the screen keeps whatever state it already
        // holds, such as loading.
        when (value) {
            is DomainDataState.Error -> {
                viewModel.mutableUiState.value = HIGMainUIState.HIGError(value.thryveErrorState)
            }
            is DomainDataState.Success -> {
                viewModel.mutableUiState.value = HIGMainUIState.HIGDataSuccess(value.data)
            }
            else -> Unit
        }
    }
}
