/*
 * Builds contact and address update requests from the contact info held in SessionManager and
 * sends them through ContactsRepository. Each public method edits the session object in place,
 * wraps the result with toMemberDetail and the contact points into a ContactInfoUpdateRequest, and
 * maps the repository's DataState flow to DomainDataState. On success, the first returned member
 * contacts entry is written back to SessionManager. The session edit happens when the method is
 * called, before the flow is collected, so it stays even if the request fails or is never
 * collected.
 */
package com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.handler

import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.domain.ContactInformation
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.domain.UserContactInfo
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.info.AddressData
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.mapper.toContactInformation
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.mapper.toContactPoint
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.mapper.toUserContactInfo
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.update.ContactInfoUpdateRequest
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.update.UpdateContactPoints
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.update.toMemberDetail
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.error.ThryveErrorState
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.state.DataState
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.state.DomainDataState
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.repository.ContactsRepository
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.utils.SessionManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class UpdateContactInformationHandler(private val repository: ContactsRepository) {

    // Replaces the value of an existing contact point of the same type, otherwise appends the new one.
    private fun createContactUpdate(info: UserContactInfo): ContactInfoUpdateRequest {
        val data = SessionManager.contactInfo
        // Null when the session has no contact info. Types are matched by comparing the stored
        // type with info.type.long().
        val isContactUpdate = data?.contactPoints?.any { it.type == info.type.long() }
        val updatedContactPoint = arrayListOf<UpdateContactPoints>()

        // For example, with stored points of types A and B, an update of type B sends A and B with
        // B's value replaced. An update of type C sends A, B, then C.
        if (data != null && isContactUpdate == true) {
            // Assigns to the object read from SessionManager, so the session's points change
            // before any request is made.
            data.contactPoints = data.contactPoints.map {
                if (it.type == info.type.long()) {
                    it.copy(value = info.value)
                } else {
                    it
                }
            }
            // Each point is converted through UserContactInfo to get the UpdateContactPoints shape
            // the request needs.
            data.contactPoints?.map {
                it.toUserContactInfo()
            }?.map {
                it.toContactPoint()
            }?.let {
                updatedContactPoint.addAll(it)
            }
        } else {
            // With no session data there are no existing points, and only the new one is sent.
            (data?.contactPoints?.map {
                it.toUserContactInfo()
            } as? ArrayList<UserContactInfo>)?.map {
                it.toContactPoint()
            }?.let {
                updatedContactPoint.addAll(it)
            }
            // The new point always goes last, after any existing points.
            updatedContactPoint += info.toContactPoint()
        }
        // memberDetail is null when the session holds no contact info, as in createAddressUpdate.
        return ContactInfoUpdateRequest(
            memberDetail = data?.toMemberDetail(),
            contactPoints = updatedContactPoint
        )
    }

    /**
     * The caller supplies the contact points, and they are sent unchanged. Only the session's
     * address list is edited here.
     */
    fun createAddressUpdate(data: com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.info.AddressData, contacts: ArrayList<UpdateContactPoints>): ContactInfoUpdateRequest {
        val contactInfo = SessionManager.contactInfo
        val updatedData  = contactInfo?.addressData
        // When addresses exist, only the first one is kept, with its five address fields taken
        // from data. Any later entries are dropped from the session.
        if (updatedData?.isNotEmpty() == true) {
            // If the first element is null, let does not run and addressData stays as it was.
            updatedData[0]?.copy(
                line1 = data.line1,
                line2 = data.line2,
                city = data.city,
                state = data.state,
                postalCode = data.postalCode
            )?.let {
                contactInfo?.addressData = listOf(it)
            }
        } else {
            // With no session contact info, the safe call skips this assignment. The request then
            // carries a null memberDetail.
            contactInfo?.addressData = listOf(data)
        }
        return ContactInfoUpdateRequest(memberDetail = contactInfo?.toMemberDetail(), contactPoints = contacts)
    }

    fun updateContactInfo(addressData: AddressData, contacts: ArrayList<UpdateContactPoints>) : Flow<DomainDataState<ContactInformation>> {
        // Runs immediately, so the session's address changes even if the returned flow is never
        // collected.
        val contactInfo = createAddressUpdate(addressData, contacts)
        return repository.updateContactInformation(contactInfo).map {
            when (it) {
                is DataState.Success -> {
                    // Only the first entry of the response is used. If the list is empty or null,
                    // the session is untouched and Success carries null.
                    val data = it.data?.memberContactsResponse?.firstOrNull()
                    data?.let {contactInfo ->
                        SessionManager.updateContactInfo(contactInfo)
                    }
                    DomainDataState.Success(data?.toContactInformation())
                }

                is DataState.Failure.Exception -> DomainDataState.Error(
                    ThryveErrorState.Exception(it.exception)
                )

                is DataState.Failure.Error -> DomainDataState.Error(
                    ThryveErrorState.fromErrorCode(it.code),
                    it.apiError?.errorMessage
                )
            }
        }
    }


    fun updateContactInformation(contactInfo: UserContactInfo): Flow<DomainDataState<Boolean>> {
        val contactInfoUpdate = createContactUpdate(contactInfo)
        return repository.updateContactInformation(contactInfoUpdate).map {
            when (it) {
                is DataState.Success -> {
                    val data = it.data?.memberContactsResponse?.firstOrNull()
                    data?.let {contactInfo ->
                        SessionManager.updateContactInfo(contactInfo)
                    }

                    // Reports true on any success, even when the response held no entry to store.
                    DomainDataState.Success(true)
                }

                is DataState.Failure.Exception -> DomainDataState.Error(
                    ThryveErrorState.Exception(it.exception)
                )

                is DataState.Failure.Error -> DomainDataState.Error(
                    ThryveErrorState.fromErrorCode(it.code),
                    it.apiError?.errorMessage
                )
            }
        }
    }

}
