/*
 * Builds NavDirections for the two actions leaving the library screen: one to the welcome guides
 * and one to the EOB document library. ActionOnlyNavDirections passes no arguments.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tellarel.thirdparty.capability.highmark.meltator.MeltaTorResources

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class MeltaTorLibraryFragmentDirections private constructor() {
    companion object {
        fun docCenterLibraryActionDocCenterFragmentToWelcomeGuides(): NavDirections =
            ActionOnlyNavDirections(
                MeltaTorResources.id.docCenter_library_action_docCenterFragment_to_welcome_guides
            )

        fun docCenterLibraryActionDocCenterFragmentToMeltaTorLibraryEob():
                NavDirections = ActionOnlyNavDirections(
            MeltaTorResources.id.docCenter_library_action_docCenterFragment_to_document_center_library_eob
        )
    }
}
