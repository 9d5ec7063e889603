/*
 * Holds build settings and SDK configurations as one immutable value for Compose; isStaging is
 * true only when flavor is "stage", which is the default.
 */
package life.league.sharedcommon.application

import androidx.compose.runtime.Immutable

@Immutable
data class BuildConfigProvider(
    val isBeneficityApplication: Boolean = false,
    val isWyomingApplication: Boolean = false,
    val isDebug: Boolean,
    val applicationId: String,
    val buildNumber: Int,
    val versionName: String,
    val salesforceConfig: SalesforceConfig = SalesforceConfig("", "", "", "", ""),
    val flavor: String = "stage",
    val gliaSdkConfig: GliaSdkConfig,
    val qualtricsConfig: QualtricsConfig
) {
    val isStaging: Boolean = flavor == "stage"
}
