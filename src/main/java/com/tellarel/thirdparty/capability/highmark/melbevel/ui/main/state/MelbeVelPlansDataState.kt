/*
 * Lists the plans data states: loading, loaded healthcare costs, or error.
 */
package com.tellarel.thirdparty.capability.highmark.melbevel.ui.main.state

import com.tellarel.thirdparty.capability.highmark.melbevel.data.model.HealthcareCosts
import com.tellarel.thirdparty.capability.highmark.melbevel.data.model.error.ThryveErrorState

sealed interface MelbeVelPlansDataState {
    object MelbeVelLoading : MelbeVelPlansDataState
    /**
     * Unlike the main screen's service list, the costs here cannot be null.
     */
    data class MelbeVelDataSuccess(val healthcareCosts: HealthcareCosts) : MelbeVelPlansDataState
    /**
     * The error detail itself may be null.
     */
    data class MelbeVelError(val higErrorState: ThryveErrorState?) : MelbeVelPlansDataState
}
