package life.league.rewards.ui.pointspillinfo

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.NavigationRouter
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.rewards.Rewards

class RewardsPointsInfoDialogFragment : BottomSheetDialogFragment() {

    private val args by navArgs<RewardsPointsInfoDialogFragmentArgs>()

    /**
     * Lazy, so the component is read on first link tap. A null router makes link taps do nothing.
     */
    private val navigationRouter: NavigationRouter? by lazy { Rewards.rewardsComponent.navigationRouter }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                val title = args.title
                val body = args.body
                // Title and body may be null when no arguments were passed. Tapped link text is
                // parsed as a Uri and opened through the router.
                RewardsPointsInfoDialog(
                    onDismiss = { dismiss() },
                    onBodyLinkClick = {
                        navigationRouter?.navigateWithBrowserSupport(
                            destination = Uri.parse(it),
                            navController = findNavControllerSafely(),
                            context = requireContext(),
                        )
                    },
                    title = title,
                    body = body,
                )
            }
        }
    }
}
