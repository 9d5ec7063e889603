package com.tellarel.thirdparty.capability.highmark.fsa.data.repository;

import com.tellarel.thirdparty.capability.highmark.fsa.data.model.BenefitPageResponse;
import com.tellarel.thirdparty.capability.highmark.fsa.data.model.FundPageResponse;
import com.tellarel.thirdparty.capability.highmark.fsa.data.model.TransactionContentResponse;
import com.tellarel.thirdparty.capability.highmark.fsa.data.model.TransactionResponse;
import com.tellarel.thirdparty.capability.highmark.shared.networking.network.DataState;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

/**
 * This FSARepository is a repository interface for FSA.
 * This interface defines various fetch functions for FSA service.
 */
public interface FSARepository {

    /**
     * Retrieves benefit information for a member and account ID.
     *
     * @param accountID The account ID associated with the benefit information.
     * @param memberID  The member ID associated with the benefit information.
     * @return A Flow emitting DataState containing the BenefitPageResponse.
     */
    @NotNull
    Flow<DataState<BenefitPageResponse>> getMemberBenefitInfo(
            @NotNull String accountID,
            @NotNull String memberID
    );

    /**
     * Retrieves transaction information for a member and account ID.
     *
     * @param accountID The account ID associated with the transactions.
     * @param memberID  The member ID associated with the transactions.
     * @param accountStatus The account type for the transactions.
     * @return A Flow emitting DataState containing the TransactionResponse.
     */
    @NotNull
    Flow<DataState<TransactionResponse>> getMemberTransactions(
            @NotNull String accountID,
            @NotNull String memberID,
            @NotNull String accountStatus
    );

    /**
     * Retrieves transaction content for a specific transaction ID and account ID.
     *
     * @param accountID        The account ID associated with the transaction content.
     * @param transactionID    The transaction ID for which content is requested.
     * @return A Flow emitting DataState containing the TransactionContentResponse.
     */
    @NotNull
    Flow<DataState<TransactionContentResponse>> getTransactionContent(
            @NotNull String accountID,
            @NotNull String transactionID

    );

    /**
     * Retrieves member fund information for a member and account ID.
     *
     * @param accountID The account ID associated with the fund information.
     * @param memberID  The member ID associated with the fund information.
     * @return A Flow emitting DataState containing the FundPageResponse.
     */
    @NotNull
    Flow<DataState<FundPageResponse>> getMemberFundInfo(
            @NotNull String accountID,
            @NotNull String memberID
    );
}
