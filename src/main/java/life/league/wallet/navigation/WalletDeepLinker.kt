/*
 * Claims wallet deep links and turns them into in-app navigation. navigateToDeepLink passes the
 * URI to navigateIfMatches, which tests the path produced by buildPath against the WalletPaths
 * patterns in a fixed order, and the first match decides the destination. Some routes navigate by
 * graph or fragment id with a Bundle of arguments. Others rebuild a full URL and let the
 * NavController resolve it through its deep links. The manage-dependents routes are claimed only
 * while a feature flag is on.
 */
package life.league.wallet.navigation

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.navigation.DeepLinker
import life.league.core.navigation.navigateSafely
import life.league.core.util.NavigationUtils
import life.league.wallet.R
import life.league.wallet.configuration.Wallet
import life.league.wallet.featureflags.WalletFeatureFlags

internal class WalletDeepLinker(
    private val featureFlags: FeatureFlagsRepository,
) : DeepLinker {

    /**
     * Fills in https and the configured app host when the incoming URI has no scheme or host, so
     * that even a relative link becomes an absolute URL for the navigation graph to match.
     */
    private fun buildUrl(uri: Uri): String =
        NavigationUtils.constructUrl(
            scheme = uri.scheme ?: "https",
            host = uri.host ?: Wallet.configuration.settings.appHost,
            pathLink = buildPath(uri),
            parameters = uri.query
        )

    /**
     * Returns true whenever a pattern matches and the flag check passes, even if the NavController
     * is null and no navigation happens; it returns false for no match or a disabled flag.
     */
    private fun navigateIfMatches(
        currentDestinationId: NavController?,
        uri: Uri
    ): Boolean {
        val path = buildPath(uri)

        when {
            // When the flag is off, these dependents paths return false instead of falling through
            // to later patterns.
            WalletPaths.ManageDependentLanding.path matches path -> {
                if (!isNewManageDependentsShown()) {
                    return false
                }

                currentDestinationId?.navigateSafely(R.id.manage_dependents_nav_graph)
            }
            WalletPaths.QLERequest.path matches path || WalletPaths.AddDependentRelationship.path matches path -> {
                if (!isNewManageDependentsShown()) {
                    return false
                }

                navigateThroughJetpackNavigation(currentDestinationId, uri)
            }
            WalletPaths.MedicalCoverage.path matches path -> {
                // The benefit id is the third capture group of the matched path; the full incoming
                // URI is also passed along in the bundle.
                val benefitId = getBenefitIdFromCoverageDeeplink(path)

                val bundle = Bundle()
                bundle.putString("benefitId", benefitId)
                bundle.putString("coverageDeeplinkUrl", uri.toString())

                currentDestinationId?.navigateSafely(
                    resId = R.id.coverageFragment,
                    args = bundle
                )
            }
            WalletPaths.WalletLanding.path matches path || WalletPaths.MemberInfo.path matches path -> {
                navigateThroughJetpackNavigation(currentDestinationId, uri)
            }
            WalletPaths.CardAddCredit.path matches path -> {
                // The incoming URI is not used beyond the match: navigation goes to the fixed URL
                // from construct(), so any incoming query is dropped.
                val addCardUrl = WalletPaths.CardAddCredit.construct()
                val addCardModuleUri = Uri.parse(addCardUrl)
                navigateThroughJetpackNavigation(currentDestinationId, addCardModuleUri)
            }
            WalletPaths.WalletDetails.path matches path -> {
                val benefitId = getBenefitIdFromWalletDetailsDeeplink(path)

                val bundle = Bundle()
                bundle.putString("benefitId", benefitId)
                currentDestinationId?.navigateSafely(
                    resId = R.id.wallet_nav_graph,
                    args = bundle
                )
            }
            else -> return false
        }

        return true
    }

    /**
     * find returns null only when the pattern does not match; otherwise this returns the text of
     * the third group.
     */
    private fun getBenefitIdFromCoverageDeeplink(path: String): String? {
        return WalletPaths.MedicalCoverage.path
            .find(path)?.destructured?.match?.groupValues?.get(3)
    }

    private fun getBenefitIdFromWalletDetailsDeeplink(path: String): String? {
        return WalletPaths.WalletDetails.path
            .find(path)?.destructured?.match?.groupValues?.get(3)
    }

    private fun navigateThroughJetpackNavigation(
        currentDestinationId: NavController?,
        uri: Uri,
    ) {
        // The URI is rebuilt through buildUrl, so it carries the default scheme and host before
        // the NavController resolves it.
        currentDestinationId?.navigateSafely(uri = Uri.parse(buildUrl(uri)))
    }

    /**
     * Only the URL and the NavController affect the result; the call delegates to
     * navigateIfMatches.
     */
    override fun navigateToDeepLink(
        context: Context,
        url: Uri,
        currentDestinationId: NavController?,
        navOptions: NavOptions?,
    ): Boolean {
        return navigateIfMatches(
            currentDestinationId = currentDestinationId,
            uri = url
        )
    }

    private fun isNewManageDependentsShown(): Boolean {
        // Read on every call, so a change to the flag takes effect on the next deep link.
        return featureFlags.getValue(WalletFeatureFlags.INSTANCE.newManageDependents)
    }
}
