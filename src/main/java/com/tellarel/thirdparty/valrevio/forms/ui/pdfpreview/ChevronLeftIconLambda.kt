/*
 * Holds one composable lambda instance that draws the theme's left chevron through GenesisIcon,
 * passing null as its second argument.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.pdfpreview

import androidx.compose.runtime.Composable
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.theme.GenesisTheme

internal val chevronLeftIconLambda = @Composable { GenesisIcon(GenesisTheme.icons.`interface`.chevronLeft, null) }
