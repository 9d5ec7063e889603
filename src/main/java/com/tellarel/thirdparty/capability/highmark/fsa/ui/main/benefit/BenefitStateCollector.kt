/*
 * Routes each state from the member-benefit flow into BenefitViewModel. Success content goes
 * through applyBenefitsContent, which builds the item list and sets the UI state. An error
 * replaces the UI state with FSAError carrying the error state. Any other state is ignored and
 * leaves the current UI state as it is.
 */
package com.tellarel.thirdparty.capability.highmark.fsa.ui.main.benefit

import com.tellarel.thirdparty.capability.highmark.fsa.data.model.BenefitsInformationContent
import com.tellarel.thirdparty.capability.highmark.fsa.data.model.state.DomainDataState
import com.tellarel.thirdparty.capability.highmark.fsa.ui.main.state.FSABenefitUIState
import kotlinx.coroutines.flow.FlowCollector

class BenefitStateCollector(
    private val viewModel: BenefitViewModel,
) : FlowCollector<DomainDataState<BenefitsInformationContent>> {
    override suspend fun emit(value: DomainDataState<BenefitsInformationContent>) {
        when (value) {
            is DomainDataState.Success -> {
                viewModel.apply {
                    applyBenefitsContent(value.data)
                }
            }

            is DomainDataState.Error -> {
                // This writes the view model's internal state directly and leaves fsaItems and
                // benefitSSOLink unchanged, so they keep whatever a previous success set.
                viewModel.apply {
                    uiStateFlow.value =
                        FSABenefitUIState.FSAError(value.thryveErrorState)
                }

            }

            else -> {}
        }
    }
}
