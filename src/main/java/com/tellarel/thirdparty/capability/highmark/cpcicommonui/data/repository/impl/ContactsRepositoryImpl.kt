/*
 * Backs ContactsRepository with NetworkAPI. Each method wraps one network call in a cold flow that
 * emits a single DataState built by toNetworkResult, and catchException is applied to that flow.
 */
package com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.repository.impl

import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.info.ContactInfoResponse
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.update.ContactInfoUpdateRequest
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.network.catchException
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.network.toNetworkResult
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.state.DataState
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.repository.ContactsRepository
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.network.NetworkAPI
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class ContactsRepositoryImpl(private val networkAPI: NetworkAPI) : ContactsRepository {
    override fun fetchContactInformation(): Flow<DataState<ContactInfoResponse>> {
        return flow {
            // The call runs only when the flow is collected, and it runs again for every new
            // collection, emitting one value each time.
            emit(networkAPI.fetchContactInformation().toNetworkResult())
        }.catchException()
    }

    override fun updateContactInformation(request: ContactInfoUpdateRequest): Flow<DataState<ContactInfoResponse>> {
        return flow {
            // The update returns the same DataState<ContactInfoResponse> type as the fetch, so a
            // caller can treat both results alike.
            emit(networkAPI.updateContactInformation(request).toNetworkResult())
        }.catchException()
    }
}
