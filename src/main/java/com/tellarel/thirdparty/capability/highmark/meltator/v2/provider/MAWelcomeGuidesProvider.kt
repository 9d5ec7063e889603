/*
 * Adapts the welcome-guide repository's stream of DataState results into a stream of Document
 * lists for DocumentsProvider callers. Either failure kind becomes an empty list, and a success
 * yields its guides converted to Documents.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.v2.provider

import com.tellarel.thirdparty.capability.highmark.meltator.state.DataState
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.Document
import com.tellarel.thirdparty.capability.highmark.meltator.v2.repo.MAWelcomeGuideRepository
import com.tellarel.thirdparty.capability.highmark.meltator.v2.state.toMAWelcomeGuideDocument
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class MAWelcomeGuidesProvider(val repository: MAWelcomeGuideRepository) : DocumentsProvider {
    /**
     * params is never read, so every params variant gets the same repository flow.
     */
    override fun fetchDocuments(params: DocumentTypeParams): Flow<List<Document>> {
        return repository.getMAWelcomeGuides().map { state ->
            when (state) {
                is DataState.Failure.Error -> emptyList<Document>()
                is DataState.Failure.Exception -> emptyList()
                is DataState.Success -> {
                    // Null data or a null guide list also gives an empty list, so an emission is
                    // never null; three guides give three Documents.
                    state.data?.welcomeGuides?.map { it.toMAWelcomeGuideDocument() } ?: emptyList()
                }
            }
        }
    }

}
