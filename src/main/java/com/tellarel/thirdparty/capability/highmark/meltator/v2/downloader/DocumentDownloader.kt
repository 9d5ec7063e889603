/*
 * Turns each kind of member document (EOB, EOP, UM letter, SBC, benefit booklet, CMCR) into a flow
 * of DomainDataState<String>. It calls the matching repository fetch and translates each DataState
 * that fetch emits. All six fetchDocument overloads follow one pattern: pick the repository, pass
 * the document's key plus any claim number or date it needs, then map every emitted state the same
 * way. Coded errors become a ThryveErrorState built from that code, exceptions collapse to
 * InternalServerError, and success passes the string through unchanged.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.v2.downloader

import com.tellarel.thirdparty.capability.highmark.meltator.data.repositories.MeltaTorRepository
import com.tellarel.thirdparty.capability.highmark.meltator.data.repositories.UMLettersRepository
import com.tellarel.thirdparty.capability.highmark.meltator.state.DomainDataState
import com.tellarel.thirdparty.capability.highmark.meltator.state.DataState
import com.tellarel.thirdparty.capability.highmark.meltator.state.ThryveErrorState
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.BenefitBooklet
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.CMCR
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.EOB
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.EOP
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.SBC
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.UMLetter
import com.tellarel.thirdparty.capability.highmark.meltator.v2.repo.CMCRRepository
import com.tellarel.thirdparty.capability.highmark.meltator.v2.repo.EopRepository
import com.tellarel.thirdparty.capability.highmark.meltator.v2.repo.SBCRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Holds five repositories. SBCRepository serves both SBC and benefit booklet requests, so each of
 * the other four backs one overload.
 */
class DocumentDownloader(
    private val repository: MeltaTorRepository,
    private val umLettersRepository: UMLettersRepository,
    private val sbcRepository: SBCRepository,
    private val eopRepository: EopRepository,
    private val cmcrRepository: CMCRRepository
) {

    /**
     * EOB fetches need both the claim number and the document key. The when has no else branch, so
     * it compiles only while these three cases cover every DataState. A new subtype would need a
     * branch here and in each of the other five overloads. The Exception branch drops the
     * throwable, so callers see only InternalServerError.
     */
    fun fetchDocument(document: EOB): Flow<DomainDataState<String>> =
        repository.fetchEOBDocument(
            document.claimNumber,
            document.documentKey
        ).map { dataState ->
            when (dataState) {
                is DataState.Failure.Error -> DomainDataState.Error(ThryveErrorState.fromErrorCode(dataState.code))
                is DataState.Failure.Exception -> DomainDataState.Error(ThryveErrorState.InternalServerError)
                is DataState.Success -> DomainDataState.Success(dataState.data)
            }
        }

    /**
     * Kotlin picks the overload at compile time from the argument's declared type. A caller
     * holding a common supertype of these documents therefore cannot reach these methods without a
     * cast. EOP fetches also pass the document's date as createDate.
     */
    fun fetchDocument(document: EOP): Flow<DomainDataState<String>> =
        eopRepository.fetchEOPDocument(
            documentType = document.claimNumber,
            documentKey = document.documentKey,
            createDate = document.date
        ).map { dataState ->
            when (dataState) {
                is DataState.Failure.Error -> DomainDataState.Error(ThryveErrorState.fromErrorCode(dataState.code))
                is DataState.Failure.Exception -> DomainDataState.Error(ThryveErrorState.InternalServerError)
                is DataState.Success -> DomainDataState.Success(dataState.data)
            }
        }

    /**
     * UM letters are looked up by document key alone, through the separate UMLettersRepository.
     */
    fun fetchDocument(document: UMLetter): Flow<DomainDataState<String>> =
        umLettersRepository.fetchUMLettersDocument(
            document.documentKey
        ).map { dataState ->
            when (dataState) {
                is DataState.Failure.Error -> DomainDataState.Error(ThryveErrorState.fromErrorCode(dataState.code))
                is DataState.Failure.Exception -> DomainDataState.Error(ThryveErrorState.InternalServerError)
                is DataState.Success -> DomainDataState.Success(dataState.data)
            }
        }

    fun fetchDocument(document: SBC): Flow<DomainDataState<String>> =
        sbcRepository.fetchSBCDocument(
            documentKey = document.documentKey
        ).map { dataState ->
            when (dataState) {
                is DataState.Failure.Error -> DomainDataState.Error(ThryveErrorState.fromErrorCode(dataState.code))
                is DataState.Failure.Exception -> DomainDataState.Error(ThryveErrorState.InternalServerError)
                is DataState.Success -> DomainDataState.Success(dataState.data)
            }
        }

    /**
     * Benefit booklets go through sbcRepository, using a different fetch call from the SBC
     * overload above.
     */
    fun fetchDocument(document: BenefitBooklet): Flow<DomainDataState<String>> =
        sbcRepository.fetchBenefitBookletDocument(
            documentKey = document.documentKey
        ).map { dataState ->
            when (dataState) {
                is DataState.Failure.Error -> DomainDataState.Error(ThryveErrorState.fromErrorCode(dataState.code))
                is DataState.Failure.Exception -> DomainDataState.Error(ThryveErrorState.InternalServerError)
                is DataState.Success -> DomainDataState.Success(dataState.data)
            }
        }

    /**
     * Like EOP, CMCR requests send both the document key and the date as createDate.
     */
    fun fetchDocument(document: CMCR): Flow<DomainDataState<String>> =
        cmcrRepository.fetchCMCRDocument(
            documentKey = document.documentKey,
            createDate = document.date
        ).map { dataState ->
            when (dataState) {
                is DataState.Failure.Error -> DomainDataState.Error(ThryveErrorState.fromErrorCode(dataState.code))
                is DataState.Failure.Exception -> DomainDataState.Error(ThryveErrorState.InternalServerError)
                is DataState.Success -> DomainDataState.Success(dataState.data)
            }
        }
}
