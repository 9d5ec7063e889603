/*
 * Supplies the navigation action from the explanation-of-benefits screen to the PDF viewer screen.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tellarel.thirdparty.capability.highmark.meltator.R

class ExplanationOfBenefitsLibraryFragmentDirections {
    companion object {
        /**
         * The action carries no arguments, so nothing is passed to the viewer from here.
         */
        fun meltaTorLibraryActionExplanationofbenefitsfragmentToMeltaTorLibraryPdfViewerFragment(): NavDirections {
            return ActionOnlyNavDirections(
                R.id.document_center_library_action_explanationofbenefitsfragment_to_document_center_library_pdfViewerFragment,
            )
        }
    }
}
