/*
 * Renders one document as a horizontal row with a document icon, the document's name, a "modified"
 * caption with a locale-formatted date, and a trailing edit icon. The whole row and the edit icon
 * are each clickable, and each hands the same DocumentUIModel to its own callback. The preview
 * function sets up the default GDS theme for design-time rendering.
 */
package life.league.messaging.presentation.messageview.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import life.league.core.util.DateUtils
import life.league.core.util.LocaleUtils
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.configuration.createDefaultGDSTheme
import life.league.messaging.R
import life.league.messaging.presentation.messageinfo.document.model.DocumentUIModel
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Both callbacks default to no-ops, so a caller that only displays the document can leave them
 * out. The row's clickable uses Role.Button, so accessibility services announce the row as a
 * button.
 */
@Composable
fun DocumentView(
    document: DocumentUIModel,
    modifier: Modifier = Modifier,
    onEditClick: (DocumentUIModel) -> Unit = {},
    onClick: (DocumentUIModel) -> Unit = {},
) {
    Row(
        modifier
            .clickable(role = Role.Button) { onClick.invoke(document) }
            .testTag("DocumentViewTags"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The null contentDescription lets screen readers skip this icon. The fixed 24x22 dp size
        // matches the edit icon at the other end.
        Image(
            painter = painterResource(R.drawable.ic_document),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp, 22.dp)
                .testTag("DocumentViewTags_C+ICON")
        )
        // weight(1f) gives this column all the width left over after the two icons, which keeps
        // the edit icon at the row's end. Long text is then cut to one ellipsized line.
        Column(
            Modifier
                .padding(start = GenesisTheme.spacing.one)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = document.name,
                modifier = Modifier
                    .testTag("DocumentViewTags_NAME")
                    .padding(top = GenesisTheme.spacing.half),
                style = GenesisTheme.typography.subtitleOne,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The caption is the localized "modified" label, a space, then document.modifiedDate
            // formatted for the locale read from LocalContext. Only the date follows the locale;
            // the label-then-date order is fixed.
            Text(
                text = "${stringResource(R.string.messaging_messageInfo_modified)} ${
                    DateUtils.formatDateMonthDay(
                        LocaleUtils.getCurrentLocale(LocalContext.current),
                        document.modifiedDate
                    )
                }",
                modifier = Modifier
                    .padding(
                        top = GenesisTheme.spacing.quarter,
                        bottom = GenesisTheme.spacing.half,
                    )
                    .testTag("DocumentViewTags_SUB_TEXT"),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = GenesisTheme.typography.caption,
            )
        }
        // This icon has its own clickable inside the row's clickable. A tap on it is handled by
        // this innermost clickable and calls onEditClick with the document.
        Icon(
            painter = painterResource(R.drawable.ic_edit),
            contentDescription = null,
            modifier = Modifier
                .testTag("DocumentViewTags_Edit")
                .size(24.dp, 22.dp)
                .clickable(role = Role.Button) {
                    onEditClick(document)
                }
        )
    }
}

/**
 * This design-time preview is excluded from generated coverage reports.
 */
@Preview
@Composable
@ExcludeFromGeneratedCoverageReport
fun DocumentViewPreviews() {
    GenesisTheme(theme = createDefaultGDSTheme()) {

    }
}
