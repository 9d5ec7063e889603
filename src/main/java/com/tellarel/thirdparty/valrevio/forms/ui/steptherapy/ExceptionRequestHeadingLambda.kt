/*
 * Renders the form's title as a large Genesis heading whose text comes from a string resource. The
 * heading is centered across the full width with 0.25 sp letter spacing and carries a test tag for
 * UI tests.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.steptherapy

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

/**
 * Centered heading of the step therapy exception request form.
 */
@Composable
internal fun StepTherapyHeading() {
    // TestTagsResourceIdLambda turns on testTagsAsResourceId for this node, so the test tag set
    // right after it is visible to UI automation as a resource ID.
    GenesisHeadingText(
        text = stringResource(R.string.forms_library_step_therapy_exception_request_form),
        style = GenesisHeadingTextStyle.LARGE,
        modifier = Modifier
            .fillMaxWidth()
            .semantics(properties = TestTagsResourceIdLambda.instance)
            .testTag("step-therapy-exception-request-form"),
        textStyle = TextStyle(
            letterSpacing = 0.25.sp,
            textAlign = TextAlign.Center,
        ),
    )
}
