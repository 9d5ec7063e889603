package com.tellarel.thirdparty.valrevio.forms.utils

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * A short error notice (what DialogPreview shows, e.g. "Missing file"), written from that caller:
 * the message in the critical text colour on the critical background.
 */
@Composable
fun ToastError(message: String) {
    GenesisParagraphText(
        text = message,
        modifier = Modifier
            .fillMaxWidth()
            .background(GenesisTheme.colors.critical.backgroundSubdued)
            .padding(12.dp),
        style = GenesisParagraphTextStyle.SMALL,
        textStyle = TextStyle(color = GenesisTheme.colors.critical.icon),
    )
}
