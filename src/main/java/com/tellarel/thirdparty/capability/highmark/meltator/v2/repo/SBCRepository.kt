package com.tellarel.thirdparty.capability.highmark.meltator.v2.repo

import com.tellarel.thirdparty.capability.highmark.meltator.state.DataState
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.Document
import kotlinx.coroutines.flow.Flow

/** Summaries of benefits and coverage and benefit booklets: their status and their PDFs. */
interface SBCRepository {
    fun fetchBenefitBookletStatus(): Flow<List<Document>>

    fun fetchSBCStatus(): Flow<List<Document>>

    fun fetchSBCDocument(documentKey: String?): Flow<DataState<String>>

    fun fetchBenefitBookletDocument(documentKey: String?): Flow<DataState<String>>
}
