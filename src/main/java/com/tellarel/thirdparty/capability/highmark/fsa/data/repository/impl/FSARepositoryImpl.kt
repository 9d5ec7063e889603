/*
 * Exposes four member account requests as flows by calling FsaAPI with the caller's token and the
 * given parameters. Each method builds a cold flow, so no request is sent until the flow is
 * collected, and every new collection sends the request again. The API result is converted with
 * toNetworkResult and emitted once. The flow is then passed through catchException.
 */
package com.tellarel.thirdparty.capability.highmark.fsa.data.repository.impl

import com.tellarel.thirdparty.capability.highmark.fsa.data.model.BenefitPageResponse
import com.tellarel.thirdparty.capability.highmark.fsa.data.model.FundPageResponse
import com.tellarel.thirdparty.capability.highmark.fsa.data.model.TransactionContentResponse
import com.tellarel.thirdparty.capability.highmark.fsa.data.model.TransactionResponse
import com.tellarel.thirdparty.capability.highmark.fsa.data.repository.FSARepository
import com.tellarel.thirdparty.capability.highmark.fsa.network.FsaAPI
import com.tellarel.thirdparty.capability.highmark.shared.networking.network.DataState
import com.tellarel.thirdparty.capability.highmark.shared.networking.utils.catchException
import com.tellarel.thirdparty.capability.highmark.shared.networking.utils.toNetworkResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Keeps no state beyond faqapi, so its methods can be called in any order and from separate
 * collectors.
 */
class FSARepositoryImpl(
  private val faqapi: FsaAPI
) : FSARepository {

    override fun getMemberBenefitInfo(
        token: String,
        spendingAccountType: String
    ): Flow<DataState<BenefitPageResponse>> = flow {
        emit(faqapi.getMemberBenefitInfo(token, spendingAccountType).toNetworkResult())
    }.catchException()

    override fun getMemberFundInfo(
        token: String,
        spendingAccountType: String
    ): Flow<DataState<FundPageResponse>> = flow {
        emit(faqapi.getMemberFundInfo(token, spendingAccountType).toNetworkResult())
    }.catchException()

    override fun getMemberTransactions(
        token: String,
        flexAccountKey: String,
        clientNumber: String
    ): Flow<DataState<TransactionResponse>> = flow {
        // Unlike the other three calls, this request is keyed by flexAccountKey and clientNumber
        // rather than by spendingAccountType.
        emit(faqapi.getMemberTransactions(token, flexAccountKey, clientNumber).toNetworkResult())
    }.catchException()

    override fun getTransactionContent(
        token: String,
        spendingAccountType: String
    ): Flow<DataState<TransactionContentResponse>> = flow {
        emit(faqapi.getTransactionContent(token, spendingAccountType).toNetworkResult())
    }.catchException()

}
