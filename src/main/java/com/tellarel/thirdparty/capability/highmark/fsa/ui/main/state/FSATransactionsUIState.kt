/*
 * Represents the transactions load as loading, success or error; because the interface is sealed,
 * a when over it is exhaustive.
 */
package com.tellarel.thirdparty.capability.highmark.fsa.ui.main.state

import com.tellarel.thirdparty.capability.highmark.fsa.data.model.TransactionResponse
import com.tellarel.thirdparty.capability.highmark.fsa.data.model.error.ThryveErrorState

sealed interface FSATransactionsUIState {
    object FSALoading : FSATransactionsUIState
    /**
     * Success always carries a non-null response, while the error case below allows a null error
     * state.
     */
    data class FSADataSuccess(val transactionResponse: TransactionResponse) :
        FSATransactionsUIState

    data class FSAError(val fsaErrorState: ThryveErrorState?) : FSATransactionsUIState
}
