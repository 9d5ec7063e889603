/*
 * Declares the Retrofit endpoints for spending-account content and transactions. Every call is a
 * suspend function returning a raw Retrofit Response, so callers must check success and read the
 * body themselves. The three content endpoints share one shape: an Authorization header plus an
 * optional spendingAccountType query. The transactions endpoint instead takes account keys and
 * paging values.
 */
package com.tellarel.thirdparty.capability.highmark.fsa.network

import com.tellarel.thirdparty.capability.highmark.fsa.data.model.BenefitPageResponse
import com.tellarel.thirdparty.capability.highmark.fsa.data.model.FundPageResponse
import com.tellarel.thirdparty.capability.highmark.fsa.data.model.TransactionContentResponse
import com.tellarel.thirdparty.capability.highmark.fsa.data.model.TransactionResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface FsaAPI {

    @GET("members/spending/content/funds-education")
    suspend fun getMemberFundInfo(
        @Header("Authorization") partnerToken: String,
        @Query("spendingAccountType") accountType: String?
    ): Response<FundPageResponse>

    @GET("members/spending/content/benefits-information")
    suspend fun getMemberBenefitInfo(
        @Header("Authorization") partnerToken: String,
        @Query("spendingAccountType") accountType: String?
    ): Response<BenefitPageResponse>

    @GET("members/spending/content/transactions")
    suspend fun getTransactionContent(
        @Header("Authorization") partnerToken: String,
        @Query("spendingAccountType") accountType: String?
    ): Response<TransactionContentResponse>

    @GET("members/spending/transactions")
    suspend fun getMemberTransactions(
        @Header("Authorization") partnerToken: String,
        @Query("flexAccountKey") flexAccountKey: String?,
        @Query("clientNumber") clientNumber: String?,
        @Query("pageNumber") pageNumber: String? = "1",
        @Query("pageSize") pageSize: String? = "10"
    ): Response<TransactionResponse>
}
