/*
 * Represents the transaction content load as loading, success or error; the sealed interface lets
 * a when cover all three without an else branch.
 */
package com.tellarel.thirdparty.capability.highmark.fsa.ui.main.state

import com.tellarel.thirdparty.capability.highmark.fsa.data.model.TransactionContentResponse
import com.tellarel.thirdparty.capability.highmark.fsa.data.model.error.ThryveErrorState

sealed interface FSATransactionsContentUIState {
    object FSALoading : FSATransactionsContentUIState
    /**
     * The response may be null even on success.
     */
    data class FSADataSuccess(val transactionContentResponse: TransactionContentResponse?) :
        FSATransactionsContentUIState

    data class FSAError(val fsaErrorState: ThryveErrorState?) : FSATransactionsContentUIState
}
