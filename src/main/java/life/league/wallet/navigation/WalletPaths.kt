/*
 * Defines the wallet deep-link routes, each a singleton pairing a regex that recognises incoming
 * paths with a construct lambda that builds an outgoing path. Most routes splice in the segment
 * read from the wallet configuration, and isWalletPath checks an incoming path against every
 * route.
 */
package life.league.wallet.navigation

import life.league.core.navigation.DeepLink
import life.league.wallet.configuration.Wallet

sealed class WalletPaths(
    regexPath: Regex,
) : DeepLink(regexPath) {

    /**
     * The /app and /member prefixes are both optional, so with segment "wallet" both "/wallet" and
     * "/app/member/wallet" resolve here.
     */
    object WalletLanding : WalletPaths(
        regexPath = Regex("^(/app)?(/member)?/$deeplinkPath$"),
    ) {
        override val construct: () -> String = {
            "/$deeplinkPath"
        }
    }

    object QLERequest : WalletPaths(
        regexPath = Regex("^(/app)?/member/qle-request/([^/]+)$"),
    ) {
        override val construct: (String) -> String = { requestId ->
            "member/qle-request/$requestId"
        }
    }

    object ManageDependentLanding : WalletPaths(
        regexPath = Regex("^(/app)?/member/wallet/dependents$"),
    ) {
        override val construct: () -> String = {
            "/member/wallet/dependents"
        }
    }

    object MemberInfo : WalletPaths(
        regexPath = Regex("^(/app)?/member/$deeplinkPath/([^/]+)/dependent-info\$"),
    ) {
        override val construct: (String) -> String = { cardId ->
            "/member/$deeplinkPath/$cardId/dependent-info"
        }
    }

    /**
     * Accepts exactly one further segment as the benefit id; with segment "wallet",
     * construct("abc") yields "/wallet/abc", which this regex also accepts behind an "/app/member"
     * prefix.
     */
    object WalletDetails : WalletPaths(
        regexPath = Regex("^(/app)?(/member)?/$deeplinkPath/([^/]+)$"),
    ) {
        override val construct: (String) -> String = { benefitId ->
            "/$deeplinkPath/$benefitId"
        }
    }

    object AddDependentRelationship : WalletPaths(
        regexPath = Regex("^(/app)?/member/$deeplinkPath/dependents/add-relationship$"),
    ) {
        override val construct: () -> String = {
            "/member/$deeplinkPath/dependents/add-relationship"
        }
    }

    object CardAddCredit : WalletPaths(
        regexPath = Regex("^(/app)?(/member)?/$deeplinkPath/personal_store_credit_balance/add$"),
    ) {
        override val construct: () -> String = {
            "/member/$deeplinkPath/personal-store-credit-balance/add"
        }
    }

    object MedicalCoverage : WalletPaths(
        regexPath = Regex("^(/app)?(/member)?/$deeplinkPath/([^/]+)/view-provider-services$"),
    ) {
        override val construct: (String) -> String = { benefitId ->
            "/$deeplinkPath/$benefitId/view-provider-services"
        }
    }

    companion object {
        /**
         * The getter makes each construct call read the current configuration, while each regex
         * keeps the value read when its object is first initialised.
         */
        private val deeplinkPath get() = Wallet.configuration.settings.deeplinkPath.path

        fun isWalletPath(path: String): Boolean {
            // A route missing from this list is never recognised here.
            val paths = listOf(
                WalletLanding.path,
                ManageDependentLanding.path,
                QLERequest.path,
                AddDependentRelationship.path,
                WalletDetails.path,
                MemberInfo.path,
                MedicalCoverage.path,
                CardAddCredit.path
            )
            // True only when exactly one wallet route matches the path.
            return paths.singleOrNull { it.matches(path) } != null
        }
    }
}
