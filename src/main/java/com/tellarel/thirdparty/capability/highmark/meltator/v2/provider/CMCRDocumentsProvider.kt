/*
 * Supplies case management documents for a date range. It accepts only CMCR params, asks the
 * repository for data between startDate and endDate, and maps each emitted state to a document
 * list. Both failure kinds become an empty list, so a failure reaches the caller looking the same
 * as having no records.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.v2.provider

import com.tellarel.thirdparty.capability.highmark.meltator.state.DataState
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.Document
import com.tellarel.thirdparty.capability.highmark.meltator.v2.repo.CMCRRepository
import com.tellarel.thirdparty.capability.highmark.meltator.v2.state.toCMCRDocument
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CMCRDocumentsProvider(private val cmcrRepository: CMCRRepository) : DocumentsProvider {
    override fun fetchDocuments(params: DocumentTypeParams): Flow<List<Document>> {
        // Any other DocumentTypeParams subtype throws IllegalArgumentException here, before any
        // flow is built.
        val cmcrParams = params as? DocumentTypeParams.CMCR
            ?: throw IllegalArgumentException("Invalid Params for document provider")
        return cmcrRepository
            .getMeltaTorData(cmcrParams.startDate, cmcrParams.endDate)
            .map {
                when (it) {
                    is DataState.Failure.Error -> emptyList()
                    is DataState.Failure.Exception -> emptyList()
                    is DataState.Success -> {
                        // Each recap item becomes one document through toCMCRDocument. A null data
                        // or a null caseCallRecapList also gives an empty list.
                        it.data?.caseCallRecapList?.map { item ->
                            item.toCMCRDocument()
                        } ?: emptyList()
                    }
                }
            }
    }
}
