/*
 * Composable lambda that shows the cp_library_select_all_paperless string as a medium Genesis
 * heading, colored with the theme's heading text color. Because it is a value, it can be handed to
 * any parameter that expects a composable slot.
 */
package com.tellarel.thirdparty.capability.highmark.communicationpreferences.ui.main

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle

import com.tellarel.thirdparty.capability.highmark.communicationpreferences.R

import themecolors.headingTextColor

import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GenesisTheme

val CPHeaderTextLambda: @Composable () -> Unit = {
    GenesisHeadingText(
        text = stringResource(id = R.string.cp_library_select_all_paperless),
        style = GenesisHeadingTextStyle.MEDIUM,
        textStyle = TextStyle(color = GenesisTheme.headingTextColor())
    )
}
