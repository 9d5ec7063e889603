/*
 * Declares how the paperless terms and conditions are fetched: a Flow of DataState values wrapping
 * TermsAndConditionsModel, which callers collect rather than awaiting once.
 */
package com.tellarel.thirdparty.capability.highmark.communicationpreferences.data.repository

import com.tellarel.thirdparty.capability.highmark.communicationpreferences.model.TermsAndConditionsModel
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.state.DataState
import kotlinx.coroutines.flow.Flow

/** The paperless terms and conditions. */
interface CPTCRepository {
    fun fetchTermsandConds(): Flow<DataState<TermsAndConditionsModel>>
}
