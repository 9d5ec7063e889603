/*
 * Turns the repository's stream of user-preference fetch results into domain states the UI layer
 * can consume. Each upstream DataState is mapped one-to-one: an API error or a thrown exception
 * becomes DomainDataState.Error, and a success has its response converted to CpUserPreference.
 * That conversion keeps only eligible preferences, each tagged with a PreferenceType looked up
 * from its title. It also computes an all-email-selected flag and passes on the member details and
 * text-message opt-in.
 */
package com.tellarel.thirdparty.capability.highmark.communicationpreferences.data.provider.impl

import com.tellarel.thirdparty.capability.highmark.communicationpreferences.data.model.CommunicationPreference
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.data.model.PreferenceType
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.data.model.UserPreferenceResponse
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.data.model.toUIModel
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.data.repository.CPRepository
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.model.provider.CpUserPreference
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.model.provider.Preference
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.option.ContactOption
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.error.ThryveErrorState
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.state.DataState
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.state.DomainDataState
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.provider.DataProvider

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class PreferenceProvider(
    internal val dispatcher: CoroutineDispatcher,
    internal val cpRepository: CPRepository
) : DataProvider<CpUserPreference> {

    /**
     * Counts the preferences that offer a PersonalMail option (matched case-insensitively against
     * its short form), then counts how many of those have that option selected, and returns true
     * when the counts match. For example, 3 offering email with 2 selected gives false. An empty
     * list, or one with no email option, gives 0 == 0 and so true.
     */
    private fun allEmailOptionsSelected(list: List<CommunicationPreference>): Boolean {
        val getList =
            list.filter { preference ->
                preference.options.any {
                    it.value.equals(
                        ContactOption.PersonalMail.short(),
                        true
                    )
                }
            }
        return getList.size == getList.filter { preference ->
            preference.options.any {
                it.isSelected && it.value.equals(
                    ContactOption.PersonalMail.short(),
                    true
                )
            }
        }.size
    }

    /**
     * The email flag is computed over all preferences, including ineligible ones that are dropped
     * from the list. A null textMsgOptFlag becomes false.
     */
    private fun UserPreferenceResponse.toUserPreference() =
        CpUserPreference(
            communicationPreferences.filter { it.eligibleFlag }
                .map { Preference(PreferenceType.findType(it.title), it.toUIModel()) },
            allEmailOptionsSelected(communicationPreferences),
            memberDetail,
            memberDetail.textMsgOptFlag == true
        )


    /**
     * flowOn moves the repository flow and this mapping onto the injected dispatcher; collection
     * itself stays on the caller's context.
     */
    override fun fetchData(): Flow<DomainDataState<CpUserPreference>> =
        cpRepository.fetchUserPreference().map { state ->
            when (state) {

                is DataState.Failure.Error -> {
                    // The message is null when the failure carries no apiError.
                    DomainDataState.Error(
                        thryveErrorState = ThryveErrorState.fromErrorCode(state.code),
                        message = state.apiError?.errorMessage

                    )
                }

                is DataState.Success -> {
                    // A success whose data is null still yields Success, with null data.
                    DomainDataState.Success(
                        data = state.data?.toUserPreference()
                    )
                }

                is DataState.Failure.Exception -> {
                    // Exceptions lose their details and always report InternalServerError with no
                    // message.
                    DomainDataState.Error(
                        thryveErrorState = ThryveErrorState.InternalServerError
                    )
                }
            }
        }.flowOn(dispatcher)
}
