/*
 * Declares the about-me deep link routes. Each pairs a start-anchored regex, which also matches
 * longer paths with the same prefix, with a construct function returning that literal path.
 */
package life.league.aboutme.contract.navigator

import life.league.core.navigation.DeepLink

class AboutMeDeepLinker {

    sealed class AboutMePaths(
        regex: Regex
    ) : DeepLink(regex) {
        data object AboutMe : AboutMePaths(Regex("^/member/about-me")) {
            override val construct: () -> String = { "/member/about-me" }
        }

        data object AboutMeMoreOptions : AboutMePaths(Regex("^/about-me/more-options")) {
            override val construct: () -> String = { "/about-me/more-options" }
        }
    }
}
