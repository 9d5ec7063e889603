/*
 * Lists the main screen's three possible states: loading, services loaded, or error.
 */
package com.tellarel.thirdparty.capability.highmark.melbevel.ui.main.state

import com.tellarel.thirdparty.capability.highmark.melbevel.data.model.ServicesLIst
import com.tellarel.thirdparty.capability.highmark.melbevel.data.model.error.ThryveErrorState

sealed interface MelbeVelMainScreenState {
    object MelbeVelLoading : MelbeVelMainScreenState
    /**
     * A null list is distinct from an empty one, so consumers must handle both.
     */
    data class MelbeVelDataSuccess(val healthServices : List<ServicesLIst>?) : MelbeVelMainScreenState
    data class MelbeVelError(val higErrorState: ThryveErrorState?) : MelbeVelMainScreenState
}
