/*
 * Represents the funds education load as loading, success or error; because the interface is
 * sealed, a when over it is exhaustive.
 */
package com.tellarel.thirdparty.capability.highmark.fsa.ui.main.state

import com.tellarel.thirdparty.capability.highmark.fsa.data.model.FundsEducationContent
import com.tellarel.thirdparty.capability.highmark.fsa.data.model.error.ThryveErrorState

sealed interface FSAFundUIState {
    object FSALoading : FSAFundUIState
    /**
     * Unlike the benefits state, success here always holds non-null content.
     */
    data class FSADataSuccess(val fundsEducationContent: FundsEducationContent) :
        FSAFundUIState

    data class FSAError(val fsaErrorState: ThryveErrorState?) : FSAFundUIState
}
