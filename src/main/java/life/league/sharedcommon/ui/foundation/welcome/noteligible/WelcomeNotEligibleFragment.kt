/*
 * Shows the not-eligible welcome screen as Compose content and handles its two actions. The
 * primary button signs the user out. The box-out button opens another app by package name. The
 * view model is scoped to this fragment and handed straight to the screen.
 */
package life.league.sharedcommon.ui.foundation.welcome.noteligible

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import life.league.core.model.SignOutReason
import life.league.core.util.SessionUtils
import life.league.genesis.core.theme.extension.setGenesisContent

@AndroidEntryPoint
class WelcomeNotEligibleFragment : Hilt_WelcomeNotEligibleFragment() {
    @Inject
    lateinit var sessionUtils: SessionUtils

    private val viewModel: WelcomeNotEligibleViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return requireContext().let { context ->
            ComposeView(context).apply {
                setGenesisContent {
                    // The click handlers are passed as function references, so the screen only
                    // reports clicks and the fragment starts activities or ends the session.
                    WelcomeNotEligibleScreen(
                        ::onPrimaryButtonClick,
                        ::onBoxOutButtonClick,
                        viewModel
                    )
                }
            }
        }
    }

    // Opens the installed app, or its store page when it isn't installed
    private fun launchApp(packageName: String) {
        // If any step in the chain is null, such as no package manager or no launch intent for the
        // package, the elvis sends the call to the store page.
        context?.packageManager?.getLaunchIntentForPackage(packageName)?.let { intent ->
            startActivity(intent)
        } ?: launchPlayStore(packageName)
    }

    private fun launchPlayStore(packageName: String) {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=$packageName")
            )
        )
    }

    private fun onBoxOutButtonClick(packageName: String) {
        launchApp(packageName)
    }

    private fun onPrimaryButtonClick() {
        sessionUtils.signOut(context, SignOutReason.UserLogOut)
    }
}
