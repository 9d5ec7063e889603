/*
 * Shows a full-width paragraph whose localized string is turned to capitals before display. It
 * uses the X_SMALL_SUBTLE style with a W700 weight and 0.6sp letter spacing.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.main.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.tellarel.thirdparty.capability.highmark.cob.CobResources
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle

@Composable
private fun QuestionOneYouShouldKnowLambda() {
    // uppercase() uses locale-invariant rules, so the label shows in capitals however the resource
    // text is cased.
    GenesisParagraphText(
        text = stringResource(CobResources.string.cob_library_you_should_know).uppercase(),
        style = GenesisParagraphTextStyle.X_SMALL_SUBTLE,
        modifier = Modifier.fillMaxWidth(),
        textStyle = TextStyle(
            fontWeight = FontWeight.W700,
            letterSpacing = 0.6.sp,
        )
    )
}
