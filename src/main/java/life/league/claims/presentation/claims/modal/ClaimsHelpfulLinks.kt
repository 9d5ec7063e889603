/*
 * Shows a helpful-links button that opens a fullscreen bottom sheet of claim links. From that
 * sheet, a second fullscreen sheet explaining how claims work can be opened. ClaimsHelpfulLinks
 * owns both sheets' visibility in saveable flags and reports each change through a toggled
 * callback: true on open, false on dismiss. The content composables hold no state of their own.
 * They take visibility flags and callbacks, and the caller supplies the download button as a slot.
 * Opening the how-claims-work sheet does not clear the links flag, so both flags can be true at
 * once.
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
 * The caller is told when sheets open or close but cannot open or close them itself, because
 * visibility lives only in this function. The glossary callback takes no argument and is paired
 * with no local flag, so whatever it opens is up to the caller.
 */
@Composable
fun ClaimsHelpfulLinks(
  isClaimStatusDefinitionsButtonVisible: Boolean,
  onHelpfulLinksToggled: (Boolean) -> Unit,
  onHowClaimsWorkToggled: (Boolean) -> Unit,
  onClaimStatusDefinitionsToggled: (Boolean) -> Unit,
  isHealthInsuranceGlossaryButtonVisible: Boolean,
  onHealthInsuranceGlossaryToggled: () -> Unit,
  modifier: Modifier = Modifier,
  downloadButtonContent: @Composable () -> Unit,
) {
  // Both flags start false and are kept across configuration changes. Only the dismiss handlers
  // reset them, so a sheet that was open stays open after recreation.
  var showHelpfulLinksModal by rememberSaveable { mutableStateOf(false) }
  var isHowClaimsWorkModalVisible by rememberSaveable { mutableStateOf(false) }

  if (showHelpfulLinksModal) {
    // Dismissal must clear the flag as well as report false; if it only reported false, the sheet
    // would still be composed on the next recomposition.
    GenesisModalBottomSheet(
      onDismissRequest = {
        showHelpfulLinksModal = false
        onHelpfulLinksToggled(false)
      },
      layout = SheetLayout.Fullscreen,
      tonalElevation = 0.dp,
      topBarTitle = stringResource(id = R.string.claims_helpful_link_title)
    ) {
      // Opening the second sheet sets its own flag and reports true but leaves the links flag set,
      // so dismissing the how-claims-work sheet returns to the links sheet still open.
      HelpfulLinksModalContent(
        isClaimStatusDefinitionsButtonVisible = isClaimStatusDefinitionsButtonVisible,
        onHowClaimsWorkClick = {
          isHowClaimsWorkModalVisible = true
          onHowClaimsWorkToggled(true)
        },
        onClaimStatusDefinitionsToggled = onClaimStatusDefinitionsToggled,
        downloadButtonContent = downloadButtonContent,
        isHealthInsuranceGlossaryButtonVisible = isHealthInsuranceGlossaryButtonVisible,
        onHealthInsuranceGlossaryToggled = onHealthInsuranceGlossaryToggled
      )
    }
  }

  // This sheet passes no top bar title; its heading comes from HowClaimsWorkModalContent instead.
  if (isHowClaimsWorkModalVisible) {
    GenesisModalBottomSheet(
      onDismissRequest = {
        isHowClaimsWorkModalVisible = false
        onHowClaimsWorkToggled(false)
      },
      layout = SheetLayout.Fullscreen,
      tonalElevation = 0.dp,
    ) {
      HowClaimsWorkModalContent()
    }
  }

  // The button is composed whatever the sheets' state, and the caller's modifier is applied only
  // here, never to the sheets.
  HelpfulLinkButton(
    onHelpfulLinkClicked = {
      showHelpfulLinksModal = true
      onHelpfulLinksToggled(true)
    },
    modifier = modifier
  )
}

/**
 * Items appear in a fixed order: the caller's download slot, how claims work, then the glossary
 * and status definitions, each shown only when its flag is true.
 */
@Composable
internal fun HelpfulLinksModalContent(
  isClaimStatusDefinitionsButtonVisible: Boolean,
  onHowClaimsWorkClick: () -> Unit,
  onClaimStatusDefinitionsToggled: (Boolean) -> Unit,
  downloadButtonContent: @Composable () -> Unit,
  isHealthInsuranceGlossaryButtonVisible: Boolean,
  onHealthInsuranceGlossaryToggled: () -> Unit
) {
  // The sheet (GenesisModalBottomSheet) scrolls this column when the five expanded status
  // definitions exceed its height; a scroll of its own here would be measured inside that one.
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    downloadButtonContent()
    GenesisTextAction(
      text = stringResource(id = R.string.claims_claims_work_title),
      modifier = Modifier.padding(vertical = GenesisTheme.spacing.one),
      leadingIcon = GenesisTheme.icons.descriptive.questionBox,
      onClick = onHowClaimsWorkClick
    )
    // When the flag is false the action is not composed at all, so
    // onHealthInsuranceGlossaryToggled can never fire.
    if (isHealthInsuranceGlossaryButtonVisible) {
      GenesisTextAction(
        text = stringResource(id = R.string.claims_health_insurance_glossary_title),
        modifier = Modifier.padding(vertical = GenesisTheme.spacing.one),
        leadingIcon = GenesisTheme.icons.status.informationCircle2,
        onClick = onHealthInsuranceGlossaryToggled
      )
    }
    if (isClaimStatusDefinitionsButtonVisible) {
      // The Boolean that ExpandableText passes on expand or collapse goes straight to the caller,
      // unchanged. This is the value ClaimsHelpfulLinks receives in
      // onClaimStatusDefinitionsToggled.
      ExpandableText(
        collapsedTitleText = stringResource(id = R.string.claims_definations_title),
        modifier = Modifier.padding(vertical = GenesisTheme.spacing.one),
        values = PaddingValues(
          bottom = GenesisTheme.spacing.oneAndHalf
        ),
        onExpandedChange = onClaimStatusDefinitionsToggled
      ) {
        // There are five definitions (denied, processing, covered, rejected, awaiting actions),
        // with a spacer between each pair. Adding one needs a spacer before it to keep the gaps
        // even.
        Column {
          ClaimsDefinitionItem(
            title = stringResource(id = R.string.claims_definations_denied_title),
            description = stringResource(
              id = R.string.claims_definations_denied_description
            )
          )
          OneVerticalSpacer()
          ClaimsDefinitionItem(
            title = stringResource(id = R.string.claims_definations_processing_title),
            description = stringResource(
              id = R.string.claims_definations_processing_description
            )
          )
          OneVerticalSpacer()
          ClaimsDefinitionItem(
            title = stringResource(id = R.string.claims_definations_covered_title),
            description = stringResource(
              id = R.string.claims_definations_covered_description
            )
          )
          OneVerticalSpacer()
          ClaimsDefinitionItem(
            title = stringResource(id = R.string.claims_definations_rejected_title),
            description = stringResource(
              id = R.string.claims_definations_rejected_description
            )
          )
          OneVerticalSpacer()
          ClaimsDefinitionItem(
            title = stringResource(id = R.string.claims_definations_awaiting_actions_title),
            description = stringResource(
              id = R.string.claims_definations_awaiting_actions_description
            )
          )
        }
      }
    }
  }
}

/**
 * One claim status definition in the helpful links: its name, emphasized, above what it means.
 */
@Composable
internal fun ClaimsDefinitionItem(title: String, description: String) {
  Column {
    GenesisText(text = title, style = GenesisTextStyle.BASE_EMPHASIZED)
    GenesisText(text = description, style = GenesisTextStyle.BASE)
  }
}

@Composable
internal fun HowClaimsWorkModalContent() {
  // This column scrolls with its own remembered scroll state, so long detail text can be read
  // within the sheet's height.
  Column(
    modifier = Modifier.verticalScroll(rememberScrollState()),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    GenesisHeadingText(
      text = stringResource(id = R.string.claims_understand_how_claims_work),
      style = GenesisHeadingTextStyle.LARGE
    )
    // Separates the large heading from the body text by the standard single vertical gap.
    OneVerticalSpacer()
    GenesisText(
      text = stringResource(id = R.string.claims_understand_how_claims_work_details),
      style = GenesisTextStyle.BASE
    )
  }
}

/**
 * Renders the how-claims-work content once for each theme that ThemePreviewProvider supplies, and
 * is left out of the generated coverage report.
 */
@Composable
@Preview
@ExcludeFromGeneratedCoverageReport
fun HowClaimsWorkModalContentPreview(
  @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
  // The GenesisTheme wrapper provides the theme values that the Genesis text components read, so
  // the preview matches the chosen theme.
  GenesisTheme(theme) {
    HowClaimsWorkModalContent()
  }
}
