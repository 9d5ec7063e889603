/*
 * Compose previews of the claims helpful links section and of its modal content. Each is rendered
 * once for every theme ThemePreviewProvider yields, inside GenesisTheme. Both pass true for each
 * visibility flag, no-op callbacks, and an EOB pill button with isEobStatusLoading set to true as
 * the download slot. The section takes toggle callbacks, including one for the helpful links as a
 * whole. The modal content instead takes a click callback for how claims work.
 */
package life.league.claims.presentation.claims.modal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.claims.R
import life.league.claims.presentation.widgets.ExpandableText
import life.league.claims.presentation.widgets.HelpfulLinkButton
import life.league.genesis.core.OneHorizontalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.action.GenesisTextAction
import life.league.genesis.core.component.modal.GenesisModalBottomSheet
import life.league.genesis.core.component.modal.params.SheetLayout
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Both visibility flags are true, so this preview covers the case where those buttons are allowed.
 */
@Composable
@Preview
@ExcludeFromGeneratedCoverageReport
fun ClaimsHelpfulLinksPreview(
  @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
  GenesisTheme(theme) {
    // downloadButtonContent is a composable slot; here it previews ClaimEobPillButton with
    // isEobStatusLoading set to true.
    ClaimsHelpfulLinks(
      isClaimStatusDefinitionsButtonVisible = true,
      onHelpfulLinksToggled = {},
      onHowClaimsWorkToggled = {},
      onClaimStatusDefinitionsToggled = {},
      isHealthInsuranceGlossaryButtonVisible = true,
      onHealthInsuranceGlossaryToggled = {},
      downloadButtonContent = {
        ClaimEobPillButton(
          isEobStatusLoading = true,
          onClick = {}
        )
      }
    )
  }
}

@Composable
@Preview
@ExcludeFromGeneratedCoverageReport
fun ClaimsHelpfulLinksModalContentPreview(
  @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
  GenesisTheme(theme) {
    // Takes the same arguments as the section preview, except that there is no
    // onHelpfulLinksToggled and how claims work is a click callback rather than a toggle.
    HelpfulLinksModalContent(
      isClaimStatusDefinitionsButtonVisible = true,
      onHowClaimsWorkClick = {},
      onClaimStatusDefinitionsToggled = {},
      isHealthInsuranceGlossaryButtonVisible = true,
      onHealthInsuranceGlossaryToggled = {},
      downloadButtonContent = {
        ClaimEobPillButton(
          isEobStatusLoading = true,
          onClick = {}
        )
      }
    )
  }
}

