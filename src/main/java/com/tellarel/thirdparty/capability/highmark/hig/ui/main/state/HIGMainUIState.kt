/*
 * Lists what the glossary screen can show: loading, a loaded term list, or an error.
 */
package com.tellarel.thirdparty.capability.highmark.hig.ui.main.state

import com.tellarel.thirdparty.capability.highmark.hig.data.model.InsuranceItem
import com.tellarel.thirdparty.capability.highmark.hig.data.model.error.ThryveErrorState

sealed interface HIGMainUIState {
    object HIGLoading:HIGMainUIState

    /**
     * A null list stays null when items are toggled.
     */
    data class HIGDataSuccess(val insuranceItemList: List<InsuranceItem>?):HIGMainUIState

    data class HIGError(val higErrorState: ThryveErrorState?): HIGMainUIState
}
