/*
 * Shows the direct-reimbursement claim form title as a large, full-width heading with centred
 * text, tagged "vision-claim-form-text" for UI tests.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.tellarel.thirdparty.capability.highmark.forms.R
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle

internal object ClaimFormTitleLambda {
    /**
     * Stored as a val in a singleton object, so one lambda instance is created and every caller
     * reuses it. The semantics block leaves child semantics unmerged and turns on
     * testTagsAsResourceId, so the tag set after it can be found by resource id.
     */
    val lambda: @Composable () -> Unit = {
        GenesisHeadingText(
            text = stringResource(
                R.string.forms_library_direct_reimbursement_claim_form_n),
            style = GenesisHeadingTextStyle.LARGE,
            modifier = Modifier.fillMaxWidth()
            .semantics(mergeDescendants = false,
                properties = ClaimFormTitleSemanticsLambda)
            .testTag("vision-claim-form-text"),
            textStyle = TextStyle(
                textAlign = TextAlign.Center,
                letterSpacing = 0.25.sp,
            ),
        )
    }
}
