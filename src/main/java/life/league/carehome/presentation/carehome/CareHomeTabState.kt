/*
 * Pairs a CareHomeTab with whether it is selected; both values are fixed at construction.
 */
package life.league.carehome.presentation.carehome

import life.league.homepage.contract.CareHomeTab

class CareHomeTabState(
    val selected: Boolean,
    val tab: CareHomeTab
)
