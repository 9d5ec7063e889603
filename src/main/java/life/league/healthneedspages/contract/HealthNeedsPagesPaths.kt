/*
 * Maps the health-need page and care-collection page deep links, each pairing a regex that
 * recognises an incoming path with a construct function that builds the path.
 */
package life.league.healthneedspages.contract

import life.league.core.navigation.DeepLink

/**
 * Used for deeplinking
 */
internal sealed class HealthNeedsPagesPaths(regex: Regex) : DeepLink(regex)  {

    /**
     * Pattern: "/app/member/health-need/:category/:topic/:stage"
     */
    internal object HealthNeedsPage : HealthNeedsPagesPaths(
        Regex("^(/app)?/member/health-need/([^/]+)/([^/^?]+)(/([0-9]+))?$")
    ) {
        /**
         * The regex accepts paths without the /app prefix or stage, but construct always writes
         * both, so ("heart", "bp", 2) gives "/app/member/health-need/heart/bp/2".
         */
        override val construct: (String, String, Int) -> String = { categorySlug, needSlug, stage -> "/app/member/health-need/$categorySlug/$needSlug/$stage" }
    }

    /**
     * Pattern: "/app/member/care-collections/:id"
     */
    internal object CareCollectionsPage : HealthNeedsPagesPaths(
        regex = Regex("^(/app)?/member/care-collections/([^/]+)")
    ) {
        /**
         * For example, "abc" gives "/app/member/care-collections/abc".
         */
        override val construct: (String) -> String = { id -> "/app/member/care-collections/$id" }
    }
}
