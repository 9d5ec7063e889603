/*
 * Serves EOP requests through the same steps as the EOB provider, but reads from the EOP
 * repository and converts its eopList entries.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.v2.provider

import com.tellarel.thirdparty.capability.highmark.meltator.state.DataState
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.Document
import com.tellarel.thirdparty.capability.highmark.meltator.v2.repo.EopRepository
import com.tellarel.thirdparty.capability.highmark.meltator.v2.state.toEOPDocument
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class EOPDocumentsProvider(private val eopRepository: EopRepository):DocumentsProvider {
    override fun fetchDocuments(params: DocumentTypeParams): Flow<List<Document>> {
        // Fails fast with IllegalArgumentException unless given EOP params.
        val params = params as? DocumentTypeParams.EOP ?: throw IllegalArgumentException("Invalid Params for document provider")
        return eopRepository.getMeltaTorData(params.startDate, params.endDate).map {
            // Errors and exceptions both collapse to an empty list, so callers cannot tell failure
            // from no data.
            when(it){
                is DataState.Failure.Error -> emptyList()
                is DataState.Failure.Exception -> emptyList()
                is DataState.Success -> {
                    // Missing data or a null eopList also yields an empty list.
                    it.data?.eopList?.map {
                        it.toEOPDocument()
                    }?: emptyList()
                }
            }
        }
    }
}
