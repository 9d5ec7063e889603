package com.tellarel.thirdparty.capability.highmark.meltator.v2.ui.main

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.tellarel.thirdparty.capability.highmark.meltator.R
import textcolors.textColor
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * Held as a composable lambda so it can be passed as slot content. Color is read from GenesisTheme
 * on each composition; 24sp line height on 16sp text gives 1.5x spacing.
 */
val planContentLambda: @Composable () -> Unit = {
    GenesisParagraphText(
        text = stringResource(R.string.meltator_library_plan_content),
        textAppearance = GenesisParagraphTextStyle.BASE,
        style = TextStyle(
            color = GenesisTheme.textColor(),
            fontSize = 16.sp,
            fontWeight = FontWeight(400),
            fontStyle = FontStyle.Normal,
            textAlign = TextAlign.Start,
            lineHeight = 24.sp,
        )
    )
}
