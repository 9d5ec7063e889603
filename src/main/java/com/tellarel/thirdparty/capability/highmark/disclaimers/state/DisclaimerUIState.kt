/*
 * Screen states for the disclaimer view. Loading is a single shared object, Success carries a
 * DisclaimersModel that may be null, and Error carries a ThryveErrorState that may be null.
 */
package com.tellarel.thirdparty.capability.highmark.disclaimers.state

import com.tellarel.thirdparty.capability.highmark.disclaimers.model.DisclaimersModel

sealed interface DisclaimerUIState {

    object DisclaimerLoading : DisclaimerUIState

    data class DisclaimerSuccess(
        val disclaimerModel: DisclaimersModel?
    ) : DisclaimerUIState

    data class DisclaimerError(
        val disclaimerThryveErrorState: ThryveErrorState?
    ) : DisclaimerUIState
}
