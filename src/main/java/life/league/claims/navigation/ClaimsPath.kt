/*
 * Defines the claims deep-link routes, each pairing a regex that recognizes an incoming path with
 * a construct function that builds that path, sometimes from an id.
 */
package life.league.claims.navigation

import life.league.core.navigation.DeepLink

sealed class ClaimsPath(regex: Regex): DeepLink(regex) {

    /**
     * With no end anchor, this also matches "/claims/abc", the detail path.
     */
    data object ClaimSummaryListLanding : ClaimsPath(Regex("^/claims")) {
        override val construct: () -> String = { "/claims" }
    }

    /**
     * Captures one id segment, so "/claims/a/b" and "/claims/a?x" do not match.
     */
    data object ClaimDetailsLanding : ClaimsPath(Regex("^/claims/([^/^?]+)$")) {
        override val construct: (String) -> String = { claimId: String ->
            "/claims/$claimId"
        }
    }

    data object ClaimSupportScreen : ClaimsPath(Regex("^/support")) {
        override val construct: () -> String = { "/support" }
    }

    data object PlanProgress : ClaimsPath(Regex("^/benefits/([^/^?]+)$")) {
        override val construct: (String) -> String = { benefitId: String ->
            "/benefits/$benefitId"
        }
    }

    data object Glossary : ClaimsPath(Regex("^/glossary")) {
        override val construct: () -> String = { "/glossary" }
    }
}
