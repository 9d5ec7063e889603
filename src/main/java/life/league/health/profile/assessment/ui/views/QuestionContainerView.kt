/*
 * Renders one assessment question in a vertically scrolling column: a merged heading and
 * description, an optional tappable link, the caller's answer content, and an optional caption.
 * Tapping the link sets a local flag that shows an alert dialog repeating the header with the link
 * description. Back press or a tap outside clears the flag. The flag lives only in this
 * composition and is never written back to the data model.
 */
package life.league.health.profile.assessment.ui.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.window.DialogProperties

import colors.actionPrimaryColor
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun QuestionContainerView(
  dataModel: QuestionContainerDataModel,
  modifier: Modifier = Modifier,
  content: @Composable ColumnScope.() -> Unit = {},
) {
  // Kept across recompositions by remember but reset when this view leaves the composition; only
  // the link's click handler sets it true and only the dialog's dismiss request clears it.
  var showDialog by remember { mutableStateOf(false) }
  Column(
    modifier = modifier.verticalScroll(rememberScrollState()),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // Heading and description are read out together by accessibility services
    Column(
      modifier = Modifier.semantics(mergeDescendants = true) {},
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      GenesisHeadingText(
        text = dataModel.headerText,
        style = GenesisHeadingTextStyle.LARGE,
        textStyle = TextStyle(textAlign = TextAlign.Start)
      )
      HalfVerticalSpacer()
      Text(
        text = dataModel.descriptionText,
        style = GenesisTheme.typography.bodyTwo,
        textAlign = TextAlign.Start
      )
    }
    // The link and its spacer appear only when linkText has content, so a question without one
    // shows no extra gap or empty tap target.
    if (dataModel.linkText.isNotNullOrEmpty()) {
      HalfVerticalSpacer()
      // The elvis fallback only satisfies the nullable type, since the check above already
      // requires a value.
      Text(
        text = dataModel.linkText ?: "",
        modifier = Modifier.clickable { showDialog = true },
        color = GenesisTheme.actionPrimaryColor,
        style = GenesisTheme.typography.subtitleTwo,
        textAlign = TextAlign.Start
      )
    }
    if (showDialog) {
      // The buttons slot is empty, so the dialog closes only through its dismiss request.
      AlertDialog(
        onDismissRequest = { showDialog = false },
        buttons = {
        },
        title = { Text(text = dataModel.headerText, style = GenesisTheme.typography.headingThree) },
        text = { Text(text = dataModel.linkDescription ?: "") },
        properties = DialogProperties(
          dismissOnBackPress = true,
          dismissOnClickOutside = true,
        )
      )
    }
    HalfVerticalSpacer()
    // Caller-supplied answer widgets render in the outer column's scope, below the header block
    // and above the caption.
    content()
    // The caption follows the same rule as the link: it and its spacer appear only when it has
    // content.
    if (dataModel.captionText.isNotNullOrEmpty()) {
      HalfVerticalSpacer()
      Text(text = dataModel.captionText ?: "", style = GenesisTheme.typography.caption)
    }
  }
}

@ExcludeFromGeneratedCoverageReport
@Preview(name = "QuestionContainerView", widthDp = 320, heightDp = 640, showBackground = true)
@Composable
private fun QuestionContainerViewPreview(
  @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
  // Applies the theme but draws no question inside it.
  GenesisTheme(theme = theme) {
  }
}
