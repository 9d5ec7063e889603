/*
 * Draws a preview column with one row per GenesisButtonStyle, ordered by
 * PreviewGenesisToolbarButtonComparator. Each row holds two full-width toolbar buttons with a
 * person icon. One remembered boolean drives the secondaryInverted flag of every button, and a
 * click on any button flips it, so all rows change together.
 */
package life.league.genesis.core.component.button.preview

import GenesisThemeModifiers.DividerColors
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.layout.ThemeHalfSpacingArrangement
import life.league.genesis.core.component.button.GenesisToolbarButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * Has no fields; its only member is the composable invoke.
 */
@Suppress("ktlint")
internal object PreviewGenesisToolbarButtonLambda6 : Function2<Composer, Int, Unit> {
  @Composable
  override fun invoke(composer: Composer, changed: Int) {
    // Starts false and survives recomposition through remember. It is passed only as
    // secondaryInverted, never as isDisabled.
    val isDisabled = remember { mutableStateOf<Boolean>(false) }
    Column(
      modifier = DividerColors.themed(GenesisTheme, Modifier),
      verticalArrangement = ThemeHalfSpacingArrangement.halfSpacedArrangement(GenesisTheme,
          Arrangement),
      horizontalAlignment = Alignment.Start
    ) {
      // The styles are sorted on each composition, so rows follow the comparator's order, not the
      // enum's declaration order.
      GenesisButtonStyle.values().sortedWith(PreviewGenesisToolbarButtonComparator()).forEach {
          style ->
        Row(
          horizontalArrangement = ThemeHalfSpacingArrangement.halfSpacedArrangement(GenesisTheme,
              Arrangement),
          verticalAlignment = Alignment.CenterVertically
        ) {
          // Both buttons share the same state; clicking either one toggles it.
          GenesisToolbarButton(
            text = "Toolbar Button",
            style = style,
            leadingIcon = GenesisTheme.icons.descriptive.person,
            secondaryInverted = isDisabled.value,
            isFullWidth = true,
            onClick = {
              isDisabled.value = !isDisabled.value
            }
          )
          // Differs from the first button only by passing isDisabled = false, so flipping the
          // shared state never disables it.
          GenesisToolbarButton(
            text = "Toolbar Button",
            style = style,
            leadingIcon = GenesisTheme.icons.descriptive.person,
            secondaryInverted = isDisabled.value,
            isDisabled = false,
            isFullWidth = true,
            onClick = {
              isDisabled.value = !isDisabled.value
            }
          )
        }
      }
    }
  }}
