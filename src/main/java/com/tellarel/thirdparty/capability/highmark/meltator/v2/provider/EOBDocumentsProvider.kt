/*
 * Turns an EOB request into a flow of document lists. It checks the params variant, asks the
 * repository for data over the given date range, and maps each emitted state to a list of
 * documents.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.v2.provider

import com.tellarel.thirdparty.capability.highmark.meltator.data.repositories.MeltaTorRepository
import com.tellarel.thirdparty.capability.highmark.meltator.state.DataState
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.Document
import com.tellarel.thirdparty.capability.highmark.meltator.v2.state.toEOBDocument
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class EOBDocumentsProvider(private val meltaTorRepository: MeltaTorRepository): DocumentsProvider {
    override fun fetchDocuments(params: DocumentTypeParams): Flow<List<Document>> {
        // Any other variant throws at call time, before a flow is returned, so callers must pass
        // EOB params.
        val params = params as? DocumentTypeParams.EOB ?: throw IllegalArgumentException("Invalid Params for document provider")
        return meltaTorRepository.getMeltaTorData(params.startDate, params.endDate).map {
            // Both failure kinds become an empty list, so collectors see no error.
            when(it){
                is DataState.Failure.Error -> emptyList()
                is DataState.Failure.Exception -> emptyList()
                is DataState.Success -> {
                    // A null payload or a null eobList also gives an empty list; each entry maps
                    // to one document.
                    it.data?.eobList?.map {
                        it.toEOBDocument()
                    } ?: emptyList()
                }
            }
        }
    }
}
