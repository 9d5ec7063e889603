/*
 * Results come back as Flows of DataState for reads and updates, while getBrandUbk is a one-shot
 * suspend call.
 */
package com.tellarel.thirdparty.capability.highmark.communicationpreferences.data.repository

import com.tellarel.thirdparty.capability.highmark.communicationpreferences.data.model.UserPreferenceResponse
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.data.model.UserPreferenceUpdateResponse
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.model.CpUpdateRequestModel
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.state.DataState
import kotlinx.coroutines.flow.Flow

/** The member's communication preferences: read and update. */
interface CPRepository {
    /**
     * Callers collect this Flow; each emission is wrapped in DataState.
     */
    fun fetchUserPreference(): Flow<DataState<UserPreferenceResponse>>

    /**
     * May return null, so callers must handle a missing value.
     */
    suspend fun getBrandUbk(): String?

    fun updateUserPreference(request: CpUpdateRequestModel): Flow<DataState<UserPreferenceUpdateResponse>>
}
