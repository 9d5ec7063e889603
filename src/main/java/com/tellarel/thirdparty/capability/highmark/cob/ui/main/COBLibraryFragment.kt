/*
 * Records the caller's group number on the shared COBLibrary object, then hosts a Compose screen
 * themed by GenesisTheme whose three callbacks drive navigation. The first callback pops the back
 * stack, and the other two go to the other-insurance and Medicare-questionnaire destinations. The
 * group number is written before the ComposeView is built.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.tellarel.thirdparty.capability.highmark.cob.COBLibrary
import com.tellarel.thirdparty.capability.highmark.cob.R
import com.tellarel.thirdparty.capability.highmark.cob.utils.Utils.cobLibraryComponentViewModel
import life.league.genesis.core.theme.GenesisTheme

class COBLibraryFragment : Fragment() {
    /**
     * Resolved lazily on first use inside a callback, once the fragment sits in a navigation host.
     */
    private val navController by lazy {
        findNavController()
    }
    val mainViewModel: MainViewModel by cobLibraryComponentViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The "NA" default applies only when the key is absent; null arguments yield null, which
        // also reaches the else branch.
        val groupNumber = arguments?.getString("COB_Library_GroupNumber", "NA")
        // A missing group number and "NA" in any case are both stored as "NA"
        if (groupNumber != null && !groupNumber.equals("NA", ignoreCase = true)) {
            COBLibrary.groupNumber = groupNumber
        } else {
            COBLibrary.groupNumber = "NA"
        }
        return ComposeView(inflater.context).apply {
            setContent {
                GenesisTheme {
                    // The three lambdas are positional, so their order fixes which action each one
                    // performs.
                    COBLibraryScreen(
                        {
                            navController.popBackStack()
                        },
                        {
                            navController.navigate(R.id.cob_library_action_coblibraryfragment_to_otherinsurancefragment)
                        },
                        {
                            navController.navigate(R.id.cob_library_action_coblibraryfragment_to_cob_library_medicarequestionnairefragment)
                        },
                        mainViewModel = mainViewModel,
                    )
                }
            }
        }
    }
}
