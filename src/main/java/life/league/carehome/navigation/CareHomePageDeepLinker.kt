/*
 * Declares the deep-link paths for the care home area as regex-matched DeepLink objects, each with
 * a construct lambda that rebuilds its path. navigateToDeepLink returns false for every URL, so
 * this linker never opens a link itself.
 */
package life.league.carehome.navigation

import android.content.Context
import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import life.league.core.navigation.DeepLink
import life.league.core.navigation.DeepLinker

class CareHomePageDeepLinker: DeepLinker {

    override fun navigateToDeepLink(
        context: Context,
        url: Uri,
        controller: NavController?,
        options: NavOptions?
    ): Boolean {
        return false
    }

    /**
     * Each regex is anchored only at the start, so a path such as "/member/get-care/anything" also
     * matches CareHomePage.
     */
    sealed class CareHomePagePaths(regex: Regex) : DeepLink(regex) {

        object CareHomePage : CareHomePagePaths(Regex("^/member/get-care")) {
            override val construct: () -> String = { "/member/get-care" }
        }

        object ChatProviders: CareHomePagePaths(Regex("^/member/care-team-chat")) {
            override val construct: () -> String = { "/member/care-team-chat" }
        }

        object MedMeWebView: CareHomePagePaths(Regex("^/member/care/book-flu-shot")) {
            override val construct: () -> String = { "/member/care/book-flu-shot" }
        }
    }
}
