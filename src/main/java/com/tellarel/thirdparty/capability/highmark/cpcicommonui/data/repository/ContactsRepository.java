/*
 * Contract for reading and changing contact information, where both calls return a Flow of
 * DataState wrapping ContactInfoResponse, so callers observe states over time rather than a single
 * return value.
 */
package com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.repository;

import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.info.ContactInfoResponse;
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.update.ContactInfoUpdateRequest;
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.state.DataState;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface ContactsRepository {
    @NotNull
    Flow<DataState<ContactInfoResponse>> fetchContactInformation();

    /**
     * The update yields the same response type as the fetch, so a caller can show the returned
     * contacts without fetching again.
     */
    @NotNull
    Flow<DataState<ContactInfoResponse>> updateContactInformation(@NotNull ContactInfoUpdateRequest contactInfoUpdateRequest);
}
