/*
 * Turns the repository's flows of network results for a spending account into flows of
 * DomainDataState that callers can consume. Each method passes its arguments unchanged to the
 * FSARepository call of the same name and maps every emitted item with the same three-way when. A
 * Failure.Error becomes an error state chosen by its code, paired with the API message. A
 * Failure.Exception is wrapped as is, and a Success carries its payload. The map runs only as
 * items are collected, and the handler keeps no state besides the repository.
 */
package com.tellarel.thirdparty.capability.highmark.fsa.data.handler

import com.tellarel.thirdparty.capability.highmark.fsa.data.model.BenefitsInformationContent
import com.tellarel.thirdparty.capability.highmark.fsa.data.model.FundsEducationContent
import com.tellarel.thirdparty.capability.highmark.fsa.data.model.TransactionContentResponse
import com.tellarel.thirdparty.capability.highmark.fsa.data.model.TransactionResponse
import com.tellarel.thirdparty.capability.highmark.fsa.data.model.error.ThryveErrorState
import com.tellarel.thirdparty.capability.highmark.fsa.data.model.state.DomainDataState
import com.tellarel.thirdparty.capability.highmark.fsa.data.repository.FSARepository
import com.tellarel.thirdparty.capability.highmark.shared.networking.network.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The repository is the only dependency, and it is a public val, so callers can reach it directly.
 */
class FSAHandler(val repository: FSARepository) {

    /**
     * The benefits content sits two levels deep, so any null on the data, spendingAccountContent,
     * benefitsInformationContent path yields Success(null) rather than an Error. The error message
     * is also null when the failure has no apiError.
     */
    fun getMemberBenefitInfo(token: String, spendingAccountType: String): Flow<DomainDataState<BenefitsInformationContent>> =
        repository.getMemberBenefitInfo(token, spendingAccountType).map { result ->
            when (result) {
                is DataState.Failure.Error -> DomainDataState.Error(
                    ThryveErrorState.fromErrorCode(result.code),
                    result.apiError?.errorMessage
                )

                is DataState.Failure.Exception -> DomainDataState.Error(
                    ThryveErrorState.Exception(result.exception)
                )

                is DataState.Success -> DomainDataState.Success(result.data?.spendingAccountContent?.benefitsInformationContent)
            }
        }

    /**
     * Same mapping as the benefit call on the same nested response shape, but it picks
     * fundsEducationContent instead.
     */
    fun getMemberFundInfo(token: String, spendingAccountType: String): Flow<DomainDataState<FundsEducationContent>> =
        repository.getMemberFundInfo(token, spendingAccountType).map { result ->
            when (result) {
                is DataState.Failure.Error -> DomainDataState.Error(
                    ThryveErrorState.fromErrorCode(result.code),
                    result.apiError?.errorMessage
                )

                is DataState.Failure.Exception -> DomainDataState.Error(
                    ThryveErrorState.Exception(result.exception)
                )

                is DataState.Success -> DomainDataState.Success(result.data?.spendingAccountContent?.fundsEducationContent)
            }
        }

    /**
     * Unlike the two content calls, the whole TransactionResponse is passed through without
     * unwrapping, and the request is keyed by flexAccountKey and clientNumber rather than an
     * account type.
     */
    fun getMemberTransactions(token: String, flexAccountKey: String, clientNumber: String): Flow<DomainDataState<TransactionResponse>> =
        repository.getMemberTransactions(token, flexAccountKey, clientNumber).map { result ->
            when (result) {
                is DataState.Failure.Error -> DomainDataState.Error(
                    ThryveErrorState.fromErrorCode(result.code),
                    result.apiError?.errorMessage
                )

                is DataState.Failure.Exception -> DomainDataState.Error(
                    ThryveErrorState.Exception(result.exception)
                )

                is DataState.Success -> DomainDataState.Success(result.data)
            }
        }

    /**
     * Keyed by spendingAccountType like the content calls, yet it returns the whole response as
     * is, so a null body still arrives as Success(null).
     */
    fun getTransactionContent(token: String, spendingAccountType: String): Flow<DomainDataState<TransactionContentResponse>> =
        repository.getTransactionContent(token, spendingAccountType).map { result ->
            when (result) {
                is DataState.Failure.Error -> DomainDataState.Error(
                    ThryveErrorState.fromErrorCode(result.code),
                    result.apiError?.errorMessage
                )

                is DataState.Failure.Exception -> DomainDataState.Error(
                    ThryveErrorState.Exception(result.exception)
                )

                is DataState.Success -> DomainDataState.Success(result.data)
            }
        }
}
