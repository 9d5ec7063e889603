/*
 * Hosts the custom home screen in a fragment. It builds a ComposeView that renders
 * BririBexCustomHomeScreen inside GenesisTheme, handing it the view model from
 * bririBexHomeViewModel and this fragment's NavController.
 */
package com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.util.Utils.bririBexHomeViewModel
import com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.viewmodel.BririBexHomeViewModel
import life.league.genesis.core.theme.GenesisTheme

class CustomHomeFragment : Fragment() {

    private val viewModel: BririBexHomeViewModel by bririBexHomeViewModel()
    /**
     * This is resolved lazily on first access during composition, because findNavController needs
     * the fragment to be attached to a navigation host; resolving it at construction would throw.
     */
    private val navController: NavController by lazy { findNavController() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Content is set once per created view, and the view model and nav controller are read
        // only when that content first composes.
        return ComposeView(inflater.context).apply {
            setContent {
                GenesisTheme {
                    BririBexCustomHomeScreen(viewModel, navController)
                }
            }
        }
    }
}
