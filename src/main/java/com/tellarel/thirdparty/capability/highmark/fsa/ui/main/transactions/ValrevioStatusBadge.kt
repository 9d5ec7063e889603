/*
 * Provides two small stateless drawing helpers: a pill-shaped text badge and a filled circle.
 * ValrevioStatusBadge paints the caller's color as a fully rounded background behind small bold
 * text and adds a test tag to the row. GenesisCircle gives a Canvas a square size and fills a
 * circle in it.
 */
package com.tellarel.thirdparty.capability.highmark.fsa.ui.main.transactions

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun ValrevioStatusBadge(
  color: Color,
  label: String,
  modifier: Modifier = Modifier
) {
  // The caller's modifier comes first, so its size or position wraps the whole badge. The
  // background is applied before the padding, so the colored pill also covers the horizontal
  // padding.
  Row(
    modifier = modifier
      .background(color, RoundedCornerShape(GenesisTheme.border.radius.circle))
      .padding(horizontal = GenesisTheme.spacing.half)
      .setTestTagId("GenesisStatusBadge"),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
  ) {
    GenesisParagraphText(
      label,
      modifier = Modifier.padding(
        start = GenesisTheme.spacing.quarter,
        end = GenesisTheme.spacing.quarter
      ),
      style = GenesisParagraphTextStyle.SMALL,
      textStyle = TextStyle(
        color = GenesisTheme.colors.textPrimary,
        fontWeight = FontWeight.W800
      )
    )
  }
}

@Composable
fun GenesisCircle(
  size: Dp, 
  color: Color,
  modifier: Modifier = Modifier
) {
  Canvas(
    modifier = modifier.size(size),
  ) {
    // With no radius or center given, drawCircle uses half the shorter side and the canvas center,
    // so the circle fills the size × size box. For example, a size of 8 dp gives a 4 dp radius.
    drawCircle(color)
  }
}
