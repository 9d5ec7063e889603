/*
 * Renders image properties as a centered image that fills the width of its container, with the alt
 * text used as its content description. The captioned variant stacks that image above a small
 * subtle caption in a top-start Column, with a half spacing unit between them.
 */
package life.league.home.engine.node.image

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import life.league.genesis.core.component.image.GenesisImage
import life.league.genesis.core.component.image.params.GenesisImageProperties
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.home.engine.ui.modifier.fillMasonryContainer

/**
 * The base composable responsible for rendering a [MasonryImageRendererProperties] container
 */
@Composable
internal fun Image(
  properties: MasonryImageRendererProperties,
  modifier: Modifier = Modifier
) {
  // Destructuring binds by declaration order, so reordering the fields of
  // MasonryImageRendererProperties would silently swap url and altText; caption is ignored here.
  val (url, altText) = properties
  GenesisImage(
    imageUrl = url,
    properties = GenesisImageProperties(
      alignment = Alignment.Center,
      contentScale = ContentScale.FillWidth,
      contentDescription = altText
    ),
    modifier = modifier.fillMasonryContainer()
  )
}

/**
 * The base composable responsible for rendering a [MasonryImageRendererProperties] that has a caption
 */
@Composable
internal fun ImageWithCaption(
  properties: MasonryImageRendererProperties,
  modifier: Modifier = Modifier
) {
  // The caller's modifier applies to the Column, while the inner Image gets only its own default;
  // orEmpty covers the nullable caption type.
  Column(
    modifier = modifier.wrapContentHeight(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // Image
    Image(properties)

    // Caption
    GenesisText(
      text = properties.caption.orEmpty(),
      modifier = Modifier.padding(top = GenesisTheme.spacing.half),
      style = GenesisTextStyle.X_SMALL_SUBTLE
    )
  }
}
