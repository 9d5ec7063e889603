/*
 * Turns each state from the save flow into CIViewModel updates. An error hides progress and shows
 * the APIError dialog, leaving the saved and email flags as they are. Success refills the form
 * from the returned data, marks details saved and the email verified, clears the email-changed
 * flag and hides progress. Other states change nothing.
 */
package com.tellarel.thirdparty.capability.highmark.contactinformation.ui.ui.main

import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.domain.ContactInformation
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.state.DomainDataState
import kotlinx.coroutines.flow.FlowCollector

class SaveContactCollector(private val model: CIViewModel) :
    FlowCollector<DomainDataState<ContactInformation>> {
    override suspend fun emit(value: DomainDataState<ContactInformation>) {
        when (value) {
            is DomainDataState.Error -> {
                model.showProgress = false
                model.setNewDialogState(CIDialogState.APIError)
            }

            is DomainDataState.Success -> {
                // The returned data goes through the same applyContactInformation path as loading,
                // so the form shows what the save returned.
                value.data?.let { model.applyContactInformation(it) }
                model.isDetailsSaved = true
                model.isEmailVerified = true
                model.isEmailFieldValueChanged = false
                model.showProgress = false
            }

            else -> {}
        }
    }

}
