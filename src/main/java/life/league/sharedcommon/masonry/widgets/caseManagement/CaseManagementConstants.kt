/*
 * Holds the string values shared by the case management widget's analytics, cohort parsing and
 * modal routing, and builds the route that opens the cohort modal.
 */
package life.league.sharedcommon.masonry.widgets.caseManagement

import android.net.Uri

object CaseManagementConstants {

    /**
     * The backslashes keep the dollar signs literal, so Kotlin does not read them as string
     * templates.
     */
    const val CASE_MANAGEMENT_PAGE = "/masonry/2.0/flows\$caseManagement\$root?namespace=default&title=Case Management"

    // screen names
    const val SCREEN_NAME = "case management outreach modal"

    // analytics params
    const val PRODUCT_AREA = "benefits"
    const val SUB_PRODUCT_AREA = "additional benefits"
    const val DETAIL = "benefits"

    // details
    object Detail {
        const val LEARN_MORE = "learn more"
        const val DISMISS = "dismiss"
    }

    // cohorts
    const val COHORT_QUERY_KEY = "cohortType"
    /**
     * Both cohort values are lowercase because the parser lowercases its input before comparing
     * against them.
     */
    const val EPISODIC = "episodic"
    const val LONGITUDINAL = "longitudinal"

    private const val MODAL_BASE_PATH = "/modal/case_management_cohort"

    /**
     * For example, episodic gives /modal/case_management_cohort?cohortType=episodic.
     */
    fun buildModalUri(cohortTypeString: String): Uri {
        return Uri.parse("$MODAL_BASE_PATH?$COHORT_QUERY_KEY=$cohortTypeString")
    }

}
