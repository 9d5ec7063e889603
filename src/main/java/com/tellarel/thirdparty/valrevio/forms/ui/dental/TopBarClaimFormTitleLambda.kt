/*
 * Holds one shared composable lambda that shows the member dental claim form title as a large
 * heading, centred across the full width and tagged for tests.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.dental

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.tellarel.thirdparty.capability.highmark.forms.R
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle

@OptIn(ExperimentalComposeUiApi::class)
internal object TopBarClaimFormTitleLambda {
    /**
     * The string resource is read inside the lambda, so the title is resolved against the current
     * resources each time it is composed.
     */
    val instance: @Composable (() -> Unit) = {
        val instance = GenesisHeadingTextStyle.LARGE

        val title = stringResource(id = R.string.forms_library_member_dental_claim_form_n)

        GenesisHeadingText(
            text = title,
            style = instance,
            modifier = Modifier
                .fillMaxWidth()
                .semantics { testTagsAsResourceId = true }
                .testTag("dental-top-bar-member-claim-forn"),
            textStyle = TextStyle(letterSpacing = 0.25.sp, textAlign = TextAlign.Center)
        )
    }
}
