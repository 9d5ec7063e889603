/*
 * Turns UM letter lookups into Document lists for DocumentsProvider callers. It needs the
 * UMLetters params variant, passes that variant's start date, end date and type to the repository,
 * and maps each DataState emission: either failure becomes an empty list.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.v2.provider

import com.tellarel.thirdparty.capability.highmark.meltator.data.repositories.UMLettersRepository
import com.tellarel.thirdparty.capability.highmark.meltator.state.DataState
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.Document
import com.tellarel.thirdparty.capability.highmark.meltator.v2.state.toUMLetters
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class UMLettersProvider(private val umLettersRepository: UMLettersRepository) : DocumentsProvider {
    override fun fetchDocuments(params: DocumentTypeParams): Flow<List<Document>> {
        // Any other params variant throws IllegalArgumentException when this function is called,
        // before a flow exists, so the caller sees the error rather than a collector.
        val castedParams = params as? DocumentTypeParams.UMLetters
            ?: throw IllegalArgumentException("Invalid Params for document provider")

        return umLettersRepository.getUMGrievencesData(
            castedParams.startDate,
            castedParams.endDate,
            castedParams.type
        ).map { state ->
            when (state) {
                is DataState.Failure.Error -> emptyList<Document>()
                is DataState.Failure.Exception -> emptyList()
                is DataState.Success -> {
                    // Null data or a null letter list gives an empty list, so emissions are never
                    // null.
                    state.data?.umLetterList?.map { it.toUMLetters() } ?: emptyList()
                }
            }
        }
    }

}
