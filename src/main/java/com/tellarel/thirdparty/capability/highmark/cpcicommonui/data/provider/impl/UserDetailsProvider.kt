/*
 * Turns the contact repository's network results into domain states for the UI layer. API errors
 * and exceptions become DomainDataState.Error. A success keeps only the first member contact,
 * stores it in SessionManager and maps it to ContactInformation. The repository call and this
 * mapping run on the injected dispatcher.
 */
package com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.provider.impl

import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.domain.ContactInformation
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.mapper.toContactInformation
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.error.ThryveErrorState
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.state.DataState
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.state.DomainDataState
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.provider.DataProvider
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.repository.ContactsRepository
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.utils.SessionManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class UserDetailsProvider(
    private val dispatcher: CoroutineDispatcher,
    private val repository: ContactsRepository
) : DataProvider<ContactInformation> {

    /**
     * This is a cold flow, so nothing is fetched until it is collected, and each collection calls
     * the repository again. flowOn at the end moves the upstream work onto dispatcher while the
     * collector stays on its own context.
     */
    override fun fetchData(): Flow<DomainDataState<ContactInformation>> = repository.fetchContactInformation()
        .map { result ->
            when (result) {
                is DataState.Failure.Error -> {
                    // The error code picks the ThryveErrorState, and the API's own message goes
                    // along with it; that message may be null.
                    val error = ThryveErrorState.fromErrorCode(result.code)
                    DomainDataState.Error(
                        thryveErrorState = error,
                        message = result.apiError?.errorMessage
                    )
                }

                is DataState.Failure.Exception -> {
                    // An exception carries no API message, so only the wrapped exception is passed
                    // on.
                    val error = ThryveErrorState.Exception(result.exception)
                    DomainDataState.Error(error)
                }

                is DataState.Success -> {
                    // Only the first contact is used, and a null body, a null list or an empty
                    // list all give null here.
                    val contact = result.data?.memberContactsResponse?.firstOrNull()

                    contact?.let {
                        // The session cache changes only when a contact exists, so an empty
                        // response leaves any earlier cached contact in place.
                        SessionManager.updateContactInfo(it)
                    }

                    // Success is emitted even when contact is null, so collectors must handle a
                    // Success with a null payload.
                    DomainDataState.Success(contact?.toContactInformation())
                }
            }
        }.flowOn(dispatcher)
}
