/*
 * Lists the states of the grievances view: loading, success with a nullable model, an error
 * carrying a ThryveErrorState, and the APICallDone and ShowEmptyData markers.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.state

import com.tellarel.thirdparty.capability.highmark.meltator.model.UMGrievencesModel

sealed interface UMGrievencesUIState {

    object UMGrievencesLoading : UMGrievencesUIState

    data class UMGrievencesSuccess(
        val umGrievencesModel: UMGrievencesModel?
    ) : UMGrievencesUIState

    data class UMGrievencesError(
        val umGrievencesError: ThryveErrorState
    ) : UMGrievencesUIState


    object APICallDone : UMGrievencesUIState

    object ShowEmptyData : UMGrievencesUIState

}
