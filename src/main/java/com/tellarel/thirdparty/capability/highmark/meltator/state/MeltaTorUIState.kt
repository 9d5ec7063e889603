/*
 * Lists the states of the MeltaTor UI: loading, success with an optional model, an APICallDone
 * marker with no data, an error carrying a ThryveErrorState, or empty data.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.state

import com.tellarel.thirdparty.capability.highmark.meltator.model.MeltaTorModel

sealed interface MeltaTorUIState {
    object MeltaTorLoading: MeltaTorUIState
    data class MeltaTorSuccess(
        val meltaTorModel: MeltaTorModel?
    ): MeltaTorUIState
    object APICallDone: MeltaTorUIState
    data class MeltaTorError(
        val meltaTorError: ThryveErrorState
    ): MeltaTorUIState
    object ShowEmptyData: MeltaTorUIState

}
