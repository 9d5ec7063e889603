/*
 * Turns the user's eligibility result into one WelcomeNotEligible value that names the other app,
 * if any, that a not-eligible user should be sent to. invoke fetches eligibility from the
 * repository. On success, it identifies the running app by comparing the build's application id
 * with each package constant plus a staging suffix. It then picks that app's validator, which maps
 * the numeric reason code to a target type and package. An unmatched app or code falls back to
 * NONE with an empty package, but the response's reason code and description are still passed
 * through.
 */
package life.league.sharedcommon.ui.foundation.welcome.noteligible

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.sharedcommon.application.BuildConfigProvider
import life.league.sharedcommon.domain.brandinginfo.BrandingInfoRepository

class WelcomeNotEligibleUseCase @Inject constructor(
    private val brandingInfoRepository: BrandingInfoRepository,
    private val buildConfigProvider: BuildConfigProvider
){
    /**
     * Package constants are matched against the full application id, so STAGING_PACKAGE is
     * appended to them on staging builds, both when matching and when returning a package.
     */
    companion object {
        const val AMH_PACKAGE = "com.highmark.allmyhealth"
        const val MY_HIGHMARK_PACKAGE = "com.highmark.myhighmark"
        const val BENEFICITY_PACKAGE = "com.highmark.beneficity"
        const val STAGING_PACKAGE = ".stage"

        /**
         * Reason codes
         */
        const val MYHIGHMARK_BOXOUT_BENEFICITY = "14"
        const val MYHIGHMARK_BOXOUT_ALLMYHEALTH = "7"
        const val BENEFICITY_BOXOUT_MYHIGHMARK = "19"
        const val BENEFICITY_BOXOUT_ALLMYHEALTH = "17"
        const val ALLMYHEALTH_BOXOUT_MYHIGHMARK = "18"
        const val ALLMYHEALTH_BOXOUT_BENEFICITY = "16"
        const val BENEFICITY_BOXOUT_RE_DIRECT = "23"
    }

    /**
     * Result emitted by the flow. The defaults describe "no target": type NONE, an empty package,
     * and reason code -1.
     */
    data class WelcomeNotEligible(
        val appType: BoxOutOrAppType = BoxOutOrAppType.NONE,
        val packageName: String = "",
        val reasonCode: Int = -1,
        val reasonCodeDescription: String = ""
    )

    /**
     * The flow is cold, so the repository is called again on each collection. A Failure emits NONE
     * and puts the error code and error response into the reason fields.
     */
    operator fun invoke(): Flow<WelcomeNotEligible> = flow {
        when (val brandingInfo = brandingInfoRepository.getUserEligibility()) {
            is Failure -> emit(
                WelcomeNotEligible(
                    appType = BoxOutOrAppType.NONE,
                    packageName = "",
                    reasonCode = brandingInfo.errorCode,
                    reasonCodeDescription = brandingInfo.errorResponse
                )
            )
            is Success -> brandingInfo.response.apply {
                // getBoxOutType decides only the type and package. copy then sets the response's
                // reasonCode and description, which would otherwise keep their defaults of -1 and
                // empty.
                emit(
                    getBoxOutType(
                        reasonCode.toString(),
                        buildConfigProvider.applicationId,
                        getPackageExtension()
                    ).copy(
                        reasonCode = reasonCode,
                        reasonCodeDescription = reasonCodeDescription
                    )
                )
            }
        }
    }

    /**
     * Identification needs an exact match. For example, on a staging build the extension is
     * ".stage", so an application id equal to a bare package constant matches nothing and yields
     * NONE.
     */
    private fun getAppType(packageName: String, packageExtension: String): BoxOutOrAppType = when(packageName) {
            MY_HIGHMARK_PACKAGE + packageExtension -> BoxOutOrAppType.MY_HIGHMARK
            BENEFICITY_PACKAGE + packageExtension -> BoxOutOrAppType.BENEFICITY
            AMH_PACKAGE + packageExtension -> BoxOutOrAppType.ALLMYHEALTH
            else -> BoxOutOrAppType.NONE
        }

    /**
     * Each app has its own validator that accepts a different set of codes, so the same reason
     * code can redirect from one app and give NONE from another.
     */
    private fun getBoxOutType(reasonCode: String, packageName: String, packageExtension: String): WelcomeNotEligible {
        return when(getAppType(packageName, packageExtension)) {
            BoxOutOrAppType.MY_HIGHMARK -> validateHighmarkReasonCode(reasonCode, packageExtension)
            BoxOutOrAppType.BENEFICITY -> validateBeneficityReasonCode(reasonCode, packageExtension)
            BoxOutOrAppType.BENEFICITY_REDIRECT_MY_HIGHMARK -> validateBeneficityReasonCode(reasonCode, packageExtension)
            BoxOutOrAppType.ALLMYHEALTH -> validateAMHReasonCode(reasonCode, packageExtension)
            BoxOutOrAppType.NONE -> WelcomeNotEligible(BoxOutOrAppType.NONE, "")
        }
    }

    /**
     * Each validator compares the stringified code with its constants in order and returns the
     * first match. The returned package carries the same extension that was used to identify the
     * running app.
     */
    private fun validateAMHReasonCode(reasonCode: String, packageExtension: String): WelcomeNotEligible {
        return if (reasonCode.equals(ALLMYHEALTH_BOXOUT_MYHIGHMARK, ignoreCase = true)) {
            WelcomeNotEligible(BoxOutOrAppType.MY_HIGHMARK, MY_HIGHMARK_PACKAGE + packageExtension)
        } else if (reasonCode.equals(ALLMYHEALTH_BOXOUT_BENEFICITY, ignoreCase = true)) {
            WelcomeNotEligible(BoxOutOrAppType.BENEFICITY, BENEFICITY_PACKAGE + packageExtension)
        } else WelcomeNotEligible(BoxOutOrAppType.NONE, "")
    }

    private fun validateBeneficityReasonCode(reasonCode: String, packageExtension: String): WelcomeNotEligible {
        return if (reasonCode.equals(BENEFICITY_BOXOUT_MYHIGHMARK, ignoreCase = true)) {
            WelcomeNotEligible(BoxOutOrAppType.MY_HIGHMARK, MY_HIGHMARK_PACKAGE + packageExtension)
        } else if (reasonCode.equals(BENEFICITY_BOXOUT_ALLMYHEALTH, ignoreCase = true)) {
            WelcomeNotEligible(BoxOutOrAppType.ALLMYHEALTH, AMH_PACKAGE + packageExtension)
        } else if (reasonCode.equals(BENEFICITY_BOXOUT_RE_DIRECT, ignoreCase = true)) {
            WelcomeNotEligible(BoxOutOrAppType.BENEFICITY_REDIRECT_MY_HIGHMARK, MY_HIGHMARK_PACKAGE + packageExtension)
        } else WelcomeNotEligible(BoxOutOrAppType.NONE, "")
    }

    private fun validateHighmarkReasonCode(reasonCode: String, packageExtension: String): WelcomeNotEligible {
        return if (reasonCode.equals(MYHIGHMARK_BOXOUT_BENEFICITY, ignoreCase = true)) {
            WelcomeNotEligible(BoxOutOrAppType.BENEFICITY, BENEFICITY_PACKAGE + packageExtension)
        } else if (reasonCode.equals(MYHIGHMARK_BOXOUT_ALLMYHEALTH, ignoreCase = true)) {
            WelcomeNotEligible(BoxOutOrAppType.ALLMYHEALTH, AMH_PACKAGE + packageExtension)
        } else WelcomeNotEligible(BoxOutOrAppType.NONE, "")
    }

    /**
     * This returns an empty string on non-staging builds, so the package constants are then used
     * unchanged.
     */
    private fun getPackageExtension(): String {
        return if (buildConfigProvider.isStaging) {
            STAGING_PACKAGE
        } else {
            ""
        }
    }


}
