/*
 * Holds whether the user is eligible for case management and which cohort type applies.
 */
package life.league.sharedcommon.domain.brandinginfo.model

import life.league.sharedcommon.masonry.widgets.caseManagement.model.CaseManagementCohortType

data class CaseManagementInfo(
    val isEligible: Boolean,
    val cohortType: CaseManagementCohortType,
)
