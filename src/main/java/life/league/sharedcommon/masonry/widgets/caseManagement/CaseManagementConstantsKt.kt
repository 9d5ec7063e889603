/*
 * Turns a raw cohort string, which may be null, into a cohort type. The JvmName annotation fixes
 * the name of the Java class that holds this top-level extension.
 */
@file:JvmName("CaseManagementConstantsKt")

package life.league.sharedcommon.masonry.widgets.caseManagement

import life.league.sharedcommon.masonry.widgets.caseManagement.CaseManagementConstants.EPISODIC
import life.league.sharedcommon.masonry.widgets.caseManagement.CaseManagementConstants.LONGITUDINAL
import life.league.sharedcommon.masonry.widgets.caseManagement.model.CaseManagementCohortType
import life.league.sharedcommon.masonry.widgets.caseManagement.model.CaseManagementCohortType.Episodic
import life.league.sharedcommon.masonry.widgets.caseManagement.model.CaseManagementCohortType.Longitudinal
import life.league.sharedcommon.masonry.widgets.caseManagement.model.CaseManagementCohortType.Unknown

/**
 * Matching ignores case, so LONGITUDINAL gives Longitudinal. Any other value becomes Unknown
 * carrying the original text as received, not lowercased, and null becomes Unknown with an empty
 * string.
 */
fun String?.mapToCohortType(): CaseManagementCohortType =
    when (this?.lowercase()) {
        LONGITUDINAL -> Longitudinal
        EPISODIC -> Episodic
        else -> Unknown(this ?: "")
    }
