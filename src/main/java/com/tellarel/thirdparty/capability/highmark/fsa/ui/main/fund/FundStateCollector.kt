/*
 * Routes each funds-content result from the handler's flow into FundViewModel: errors become an
 * FSAError UI state directly, while successes go through handleFundsContent, which builds the item
 * list and sets the final success or error state.
 */
package com.tellarel.thirdparty.capability.highmark.fsa.ui.main.fund

import com.tellarel.thirdparty.capability.highmark.fsa.data.model.FundsEducationContent
import com.tellarel.thirdparty.capability.highmark.fsa.data.model.state.DomainDataState
import com.tellarel.thirdparty.capability.highmark.fsa.ui.main.state.FSAFundUIState

import kotlinx.coroutines.flow.FlowCollector

internal class FundStateCollector(
    private val viewModel: FundViewModel,
    ) : FlowCollector<DomainDataState<FundsEducationContent>> {
    override suspend fun emit(state: DomainDataState<FundsEducationContent>) {
        when (state) {
            is DomainDataState.Error -> {
                // The error is published without touching fsaItems or benefitSSOLink, so values
                // from an earlier success remain.
                viewModel.mutableUiState.value = FSAFundUIState.FSAError(state.thryveErrorState)
            }
            is DomainDataState.Success -> {
                viewModel.handleFundsContent(state.data)
            }
        }
    }
}
