/*
 * Models a cohort as a parcelable sealed type so it can be passed between Android components. It
 * has two known cases and a fallback that keeps whatever text was received. For the known cases,
 * typeString holds the shared constant; for Unknown, it holds the raw text.
 */
package life.league.sharedcommon.masonry.widgets.caseManagement.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import life.league.sharedcommon.masonry.widgets.caseManagement.CaseManagementConstants.EPISODIC
import life.league.sharedcommon.masonry.widgets.caseManagement.CaseManagementConstants.LONGITUDINAL

@Parcelize
sealed class CaseManagementCohortType(val typeString: String) : Parcelable {

    @Parcelize
    data object Episodic : CaseManagementCohortType(EPISODIC)

    @Parcelize
    data object Longitudinal : CaseManagementCohortType(LONGITUDINAL)

    @Parcelize
    data class Unknown(val rawType: String) : CaseManagementCohortType(rawType)
}
