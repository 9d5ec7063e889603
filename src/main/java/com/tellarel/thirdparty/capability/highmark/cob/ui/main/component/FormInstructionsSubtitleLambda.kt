/*
 * Shows one localized paragraph, taken from a string resource, in the BASE paragraph style. A
 * separate TextStyle sets the size, weight and letter spacing.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.main.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.tellarel.thirdparty.capability.highmark.cob.CobResources
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle

@Composable
private fun FormInstructionsSubtitleLambda() {
    // The 18sp size, W500 weight and 0.25sp letter spacing are passed as their own TextStyle next
    // to the BASE style, not through a different style constant.
    GenesisParagraphText(
        text = stringResource(CobResources.string.cob_library_this_questionnaire_may_take_up_to_25_),
        style = GenesisParagraphTextStyle.BASE,
        textStyle = TextStyle(
            fontSize = 18.sp,
            fontWeight = FontWeight.W500,
            letterSpacing = 0.25.sp,
        )
    )
}
