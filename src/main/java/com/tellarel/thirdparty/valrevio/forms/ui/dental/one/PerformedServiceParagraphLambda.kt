/*
 * Draws one extra-small paragraph of resource text, shifted 8dp left, and exposes it to UI tests
 * under a fixed tag. Calling the object like a function inside a composition renders it.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.dental.one

import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import com.tellarel.thirdparty.capability.highmark.forms.R
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle

internal object PerformedServiceParagraphLambda {

    /**
     * The opt-in is needed because testTagsAsResourceId is marked experimental in Compose UI.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    operator fun invoke() {
        GenesisParagraphText(
            text = stringResource(
                R.string.forms_library_if_service_have_been_performed_mark_this_box
            ),
            modifier = Modifier
                .absoluteOffset(-8.dp, 0.dp)
                .semantics {
                    // With this flag, the test tag below is reported as the node's resource ID, so
                    // tools outside Compose, such as UI Automator, can find the paragraph.
                    // Renaming the tag breaks any test that looks it up.
                    testTagsAsResourceId = true
                }
                .testTag("dental-services-been-performed"),
            style = GenesisParagraphTextStyle.X_SMALL
        )
    }
}
