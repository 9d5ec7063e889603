/*
 * Turns each state from the contact-data flow into CIViewModel updates. An error hides progress,
 * shows the APIError dialog and marks the call done. Success applies the data when present and
 * then hides progress and marks the call done too. Other states change nothing.
 */
package com.tellarel.thirdparty.capability.highmark.contactinformation.ui.ui.main

import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.domain.ContactInformation
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.state.DomainDataState
import kotlinx.coroutines.flow.FlowCollector

class ContactInfoCollector(private val model: CIViewModel) :
    FlowCollector<DomainDataState<ContactInformation>> {
    override suspend fun emit(value: DomainDataState<ContactInformation>) {
        when (value) {
            is DomainDataState.Error -> {
                model.showProgress = false
                model.setNewDialogState(CIDialogState.APIError)
                model.isAPICallDone = true
            }

            is DomainDataState.Success -> {
                // A null payload still ends loading but leaves the form unchanged.
                value.data?.let { model.applyContactInformation(it) }
                model.showProgress = false
                model.isAPICallDone = true
            }

            else -> {}
        }
    }

}
