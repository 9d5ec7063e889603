/*
 * Draws the inside of an add-document button: a small document icon followed by a localized
 * call-to-action label, centred both ways in a nested Row. The function extends RowScope, so it
 * can only be called from a Row-scoped content lambda, such as a button's content slot. The theme
 * supplies the icon's end spacing and the text style.
 */
package life.league.messaging.presentation.messageinfo.document.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import life.league.genesis.core.theme.GenesisTheme
import life.league.messaging.R

@Composable
internal fun RowScope.AddDocumentButtonContent() {
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The content description is null, so accessibility services skip the icon as decorative
        // and read only the label beside it.
        Icon(
            modifier = Modifier
                .padding(end = GenesisTheme.spacing.threeQuarters)
                .size(18.dp),
            painter = painterResource(id = R.drawable.ic_document),
            contentDescription = null
        )

        // testTag exposes this node to Compose test finders under that exact string, so any
        // matching lookup must change with it.
        Text(
            text = stringResource(id = R.string.messaging_documents_add_documents_cta),
            modifier = Modifier.testTag("ADD_DOCUMENT_CTA_TEXT"),
            style = GenesisTheme.typography.buttonTwo
        )
    }
}
