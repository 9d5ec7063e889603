/*
 * Turns a member's communication-preference selections into an update request and translates
 * repository results into domain states for the UI layer. `updatePreferences` builds the request
 * with `buildUpdateRequest`, sends it through `CPRepository`, and converts each emitted
 * `DataState`. API errors become an error state built from the response code and API message,
 * exceptions become an exception error state, and success becomes `true`. `fetchTandC` applies the
 * same error translation to `CPTCRepository`'s terms result but passes the success data through
 * unchanged.
 */
package com.tellarel.thirdparty.capability.highmark.communicationpreferences.data.handler

import com.tellarel.thirdparty.capability.highmark.communicationpreferences.data.model.toCommunicationPreference
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.data.repository.CPRepository
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.data.repository.CPTCRepository
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.model.CpUpdateRequestModel
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.model.MemberDetail
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.model.TermsAndConditionsModel
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.model.provider.Preference
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.option.ContactOption
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.error.ThryveErrorState
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.state.DataState
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.state.DomainDataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class UpdatePreferenceHandler(
    private val repository: CPRepository,
    private val cptcRepository: CPTCRepository

) {

    // Keeps only preferences with a selected option or an ID card option.
    private fun buildUpdateRequest(
        list: List<Preference>?,
        detail: MemberDetail
    ): CpUpdateRequestModel {
        // A null input list stays null here. A preference survives if any one of its items
        // qualifies: with preferences A (one item selected) and B (nothing selected, no ID card
        // item), only A is converted.
        val preferenceList = list?.filter { preference ->
            preference.communicationPreference.items.any { item ->
                item.isSelected || item.preferenceOption == ContactOption.IDCard
            }
        }?.map { domainPreference ->
            domainPreference.communicationPreference.toCommunicationPreference()
        }
        // Null and empty results both collapse to an empty list, so the request never carries a
        // null `memberPreferences`.
        val preferenceList1 = if (preferenceList.isNullOrEmpty()) {
            arrayListOf()
        } else {
            preferenceList
        }
        return CpUpdateRequestModel(
            memberDetail = detail,
            memberPreferences = preferenceList1
        )
    }

    internal fun fetchTandC(): Flow<DomainDataState<TermsAndConditionsModel?>> {
        // The translation runs on every emission of the repository flow, so each loading or retry
        // value is mapped independently.
        return cptcRepository.fetchTermsandConds().map { dataState ->
            when (dataState) {
                is DataState.Failure.Error -> DomainDataState.Error(
                    thryveErrorState = ThryveErrorState.fromErrorCode(dataState.code),
                    message = dataState.apiError?.errorMessage
                )

                is DataState.Failure.Exception -> DomainDataState.Error(
                    thryveErrorState = ThryveErrorState.Exception(dataState.exception)
                )

                is DataState.Success -> DomainDataState.Success(dataState.data)
            }
        }
    }

    fun updatePreferences(
        list: List<Preference>?,
        memberDetail: MemberDetail
    ): Flow<DomainDataState<Boolean?>> {
        // The request is built when this method is called, before the returned flow is collected.
        val model = this.buildUpdateRequest(list, memberDetail)
        // A successful update yields `true` and discards whatever data the repository returned.
        return repository.updateUserPreference(model).map { domainDataState ->
            when (domainDataState) {
                is DataState.Failure.Error -> DomainDataState.Error<Boolean>(
                    thryveErrorState = ThryveErrorState.fromErrorCode(domainDataState.code),
                    message = domainDataState.apiError?.errorMessage
                )

                is DataState.Failure.Exception -> DomainDataState.Error<Boolean>(
                    thryveErrorState = ThryveErrorState.Exception(domainDataState.exception)
                )

                is DataState.Success -> DomainDataState.Success<Boolean>(true)
            }
        }
    }


}
