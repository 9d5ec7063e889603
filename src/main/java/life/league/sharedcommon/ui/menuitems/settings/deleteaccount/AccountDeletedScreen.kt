/*
 * Renders the screen shown after an account is deleted: an illustration, a heading, a description
 * with a tappable data deletion and retention link, and a footer button. AccountDeletedScreen lays
 * out the screen and passes the tag, URL and click callback to ClickableDescription, which finds
 * the link phrase inside the localized description and annotates it. A tap on that phrase passes
 * the URL to the click callback. The footer button sends a ConfirmAccountDeleted event with the
 * fragment context and a user-logout reason to the event callback.
 */
package life.league.sharedcommon.ui.menuitems.settings.deleteaccount

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.core.model.SignOutReason
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.sharedcommon.R
import life.league.sharedcommon.application.HighmarkCommonDrawables
import life.league.sharedcommon.theme.HighmarkThemeProvider
import life.league.sharedcommon.ui.util.getAnnotatedString
import life.league.sharedcommon.ui.widgets.FooterButtons

/**
 * The composable never opens the URL or signs out itself; it only forwards the URL or the event
 * through its two callbacks. fragmentContext is taken as a parameter and placed into the event, so
 * it must be the context the event handler expects.
 */
@Composable
@OptIn(ExperimentalTextApi::class)
fun AccountDeletedScreen(
    dataDeletionAndRetentionTag: String,
    dataDeletionAndRetentionUrl: String,
    fragmentContext: Context,
    highmarkCommonDrawables: HighmarkCommonDrawables,
    onDataDeletionAndRetentionClick: (url: String) -> Unit,
    onEventChange: (DeleteAccountViewModel.DeleteAccountEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives this column all the height left after the footer is measured. The
        // footer stays at the bottom while the content is centered in the remaining space.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(
                    start = GenesisTheme.spacing.oneAndHalf,
                    top = GenesisTheme.spacing.two,
                    end = GenesisTheme.spacing.oneAndHalf,
                    bottom = GenesisTheme.spacing.oneAndHalf
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                // With a null contentDescription, accessibility services treat the 176 dp
                // illustration as decorative, leaving the heading and description to carry the
                // meaning.
                Image(
                    modifier = Modifier.size(176.dp),
                    painter = painterResource(id = highmarkCommonDrawables.highmarkHomeDrawables.settingsAboutAccountDeleted),
                    contentDescription = null,
                )
            }
            TwoVerticalSpacer()
            GenesisHeadingText(
                stringResource(id = R.string.highmark_account_deleted_header),
                style = GenesisHeadingTextStyle.X_LARGE,
            )
            HalfVerticalSpacer()
            ClickableDescription(
                dataDeletionAndRetentionTag = dataDeletionAndRetentionTag,
                dataDeletionAndRetentionUrl = dataDeletionAndRetentionUrl,
                onDataDeletionAndRetentionClick
            )
        }
        // Each tap builds and sends a new ConfirmAccountDeleted event. The top padding is 0 dp
        // because the content column above already adds bottom padding.
        FooterButtons(
            stringResource(id = R.string.highmark_account_deleted_button),
            onPrimaryButtonClick = {
                onEventChange(
                    DeleteAccountViewModel.DeleteAccountEvent.ConfirmAccountDeleted(
                        context = fragmentContext,
                        reason = SignOutReason.UserLogOut
                    )
                )
            },
            modifier = Modifier.padding(
                start = GenesisTheme.spacing.oneAndHalf,
                top = 0.dp,
                end = GenesisTheme.spacing.oneAndHalf,
                bottom = GenesisTheme.spacing.one
            )
        )
    }
}

@Preview
@Composable
private fun AccountDeletedScreenPreview(
    @PreviewParameter(HighmarkThemeProvider::class) theme: GDSTheme,
) {
    // HighmarkThemeProvider supplies the themes, so the preview renders once for each of them. The
    // callbacks do nothing and the drawables use their default construction.
    GenesisTheme(theme) {
        AccountDeletedScreen(
            highmarkCommonDrawables = HighmarkCommonDrawables(),
            fragmentContext = LocalContext.current,
            dataDeletionAndRetentionTag = "https://datadeletion.example/",
            dataDeletionAndRetentionUrl = "Data deletion and retention",
            onDataDeletionAndRetentionClick = {},
            onEventChange = {}
        )
    }
}

@OptIn(ExperimentalTextApi::class)
@Composable
private fun ClickableDescription(
    dataDeletionAndRetentionTag: String,
    dataDeletionAndRetentionUrl: String,
    onDataDeletionAndRetentionClick: (String) -> Unit
) {
    // The link phrase is resolved on its own and then substituted as the description's format
    // argument. The same localized text can then be searched for to find where it landed in the
    // full sentence.
    val dataDeletionAndRetentionStringLink =
        stringResource(R.string.highmark_account_deleted_description_link)
    val dataDeletionAndRetentionString =
        stringResource(R.string.highmark_account_deleted_description, dataDeletionAndRetentionStringLink)
    // This is a case-sensitive search for the first occurrence. For example, a 27-character link
    // starting at offset 40 gives the range 40 to 67, end exclusive. If the phrase is absent,
    // indexOf returns -1 and the end becomes the link length minus one.
    val startDataDeletionAnnotation = dataDeletionAndRetentionString.indexOf(
        dataDeletionAndRetentionStringLink,
        0,
        false
    )
    val endDataDeletionAnnotation = startDataDeletionAnnotation +
            dataDeletionAndRetentionStringLink.length

    // The link is marked in bold with no underline. The URL is stored as the annotation value
    // under the given tag, and the click handler below looks annotations up by that same tag.
    val annotatedText = getAnnotatedString(
        text = dataDeletionAndRetentionString,
        primaryTag = dataDeletionAndRetentionTag,
        start = startDataDeletionAnnotation,
        end = endDataDeletionAnnotation,
        primaryDecoration = TextDecoration.None,
        primaryWeight = FontWeight.Bold,
        primaryValue = dataDeletionAndRetentionUrl
    )

    val bodyOne: TextStyle = GenesisTheme.typography.bodyOne

    // The remember keys rebuild the click lambda only when the text, tag, callback or URL changes.
    // Otherwise recompositions reuse the same onClick instance.
    ClickableText(
        text = annotatedText,
        style = bodyOne,
        onClick = remember(
            annotatedText,
            dataDeletionAndRetentionTag,
            onDataDeletionAndRetentionClick,
            dataDeletionAndRetentionUrl
        ) {
            { charOffset ->
                // Only taps that land on the tagged link span open the retention URL
                if (annotatedText.getStringAnnotations(
                        tag = dataDeletionAndRetentionTag,
                        start = charOffset,
                        end = charOffset
                    ).firstOrNull() != null
                ) {
                    // The URL passed here is the parameter itself, not the value read back from
                    // the matched annotation.
                    onDataDeletionAndRetentionClick(dataDeletionAndRetentionUrl)
                }
            }
        }
    )
}
