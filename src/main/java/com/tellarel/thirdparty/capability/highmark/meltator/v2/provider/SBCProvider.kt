/*
 * Implements DocumentsProvider by returning the repository's SBC status flow unchanged, ignoring
 * params and adding no state mapping or failure handling.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.v2.provider

import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.Document
import com.tellarel.thirdparty.capability.highmark.meltator.v2.repo.SBCRepository
import kotlinx.coroutines.flow.Flow

class SBCProvider(private val repository: SBCRepository) : DocumentsProvider {
    override fun fetchDocuments(params: DocumentTypeParams): Flow<List<Document>> {
        return repository.fetchSBCStatus()
    }

}
