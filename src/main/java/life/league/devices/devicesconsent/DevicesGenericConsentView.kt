/*
 * Renders a wearable consent screen: a scrollable upper area with an image, title, description and
 * a link row, and a continue box pinned below it. DevicesConsentView lays out the upper area and
 * passes the URLs, the checkbox flag and the callbacks to DisplayContinueBox. DisplayContinueBox
 * holds the file's only local state, whether the checkbox is ticked. With a checkbox, only the
 * terms link is shown and the continue button stays disabled until the box is ticked. Without one,
 * both the terms and privacy links are shown and the button is always enabled.
 */
package life.league.devices.devicesconsent

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import app.datetime.paddingOne
import cardmodifier.dividerColor

import life.league.devices.R
import life.league.genesis.core.component.input.checkbox.GenesisCheckbox
import life.league.genesis.commons.compose.component.row.ActionRow
import life.league.genesis.core.OneHorizontalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Renders the variant without a checkbox, so both links show and the button is enabled from the
 * start; all callbacks do nothing.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "Devices Consent View w/ out checkbox", showSystemUi = true)
private fun DevicesConsentPreviewNoCheckBox(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme
) {
    GenesisTheme(theme) {
        DevicesConsentView(
            hasCheckbox = false, title = "Activate wearable", tncUrl = "tncUrl", ppUrl = "ppUrl",
            imageRes = R.drawable.il_wearable_top_img_sm,
            onButtonClick = { },
            onConsentInfoLinkClick = { },
            onTermsClick = { }
        )
    }
}

/**
 * The URLs and onTermsClick are not used here and are passed unchanged to DisplayContinueBox.
 */
@Composable
@Suppress("LongParameterList")
internal fun DevicesConsentView(
    hasCheckbox: Boolean,
    title: String,
    tncUrl: String,
    ppUrl: String,
    @DrawableRes imageRes: Int,
    onButtonClick: () -> Unit,
    onConsentInfoLinkClick: () -> Unit,
    onTermsClick: (String) -> Unit
) {
    Column(modifier = Modifier.fillMaxHeight()) {
        // weight(1f, false) is measured after the unweighted continue box, so this column gets at
        // most the leftover height but does not grow past its content. Long content then scrolls
        // while the continue box stays on screen.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .verticalScroll(rememberScrollState())
                .paddingOne()
                .weight(1f, false)
        ) {
            // A null contentDescription marks the image as decorative, so accessibility services
            // skip it.
            Image(
                painter = painterResource(id = imageRes),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )
            OneVerticalSpacer()
            GenesisHeadingText(
                text = title,
                style = GenesisHeadingTextStyle.X_LARGE
            )

            OneVerticalSpacer()
            GenesisText(
                text = stringResource(R.string.wearable_consent_description),
                style = GenesisTextStyle.SMALL_SUBTLE
            )

            OneVerticalSpacer()

            val actionTitle = stringResource(id = R.string.wearable_consent_link_text)

            // Zero horizontal padding lines the row's text up with the heading and description
            // above it. The "link click" tag lets tests find the row.
            ActionRow(text = actionTitle,
                modifier = Modifier.testTag("link click"),
                contentPadding = PaddingValues(horizontal = 0.dp),
                onClick = { onConsentInfoLinkClick() })
        }

        DisplayContinueBox(tncUrl, ppUrl, hasCheckbox, onButtonClick, onTermsClick)
    }
}

/**
 * Shows the acknowledgement text with its links and the continue button. The checkbox and its
 * gating are added only when hasCheckbox is true.
 */
@Composable
private fun DisplayContinueBox(
    tncUrl: String,
    ppUrl: String,
    hasCheckbox: Boolean,
    onButtonClick: () -> Unit,
    onTermsClick: (String) -> Unit,
) {
    // Whether the consent checkbox has been ticked
    val state = remember {
        // remember keeps the ticked state across recompositions but not across configuration
        // changes, so rotating the screen resets it to unticked.
        mutableStateOf(false)
    }
    Column(
        Modifier
            .dividerColor()
    ) {
        if (hasCheckbox) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The label is empty because the acknowledgement text is drawn beside the checkbox
                // in the same Row.
                GenesisCheckbox(
                    modifier = Modifier.testTag("checkbox"),
                    checked = state.value, label = "", onCheckedChange =
                    {
                        state.value = it
                    })
                OneHorizontalSpacer()
                Column {
                    // The map pairs each link's display text with the URL it stands for; here it
                    // holds only the terms entry.
                    DevicesClickableText(
                        linkedMapOf(
                            stringResource(id = R.string.wearable_toc_link_text)
                                    to tncUrl
                        ), onTermsClick,
                        stringResource(id = R.string.wearable_acknowledge_toc)
                    )
                }
            }
        } else {
            // linkedMapOf keeps insertion order, terms then privacy policy. If both link strings
            // were equal, the second entry would replace the first and only ppUrl would remain.
            DevicesClickableText(
                linkedMapOf(
                    stringResource(id = R.string.wearable_toc_link_text)
                            to tncUrl,
                    stringResource(id = R.string.wearable_privacy_policy_link_text)
                            to ppUrl,
                ), onTermsClick, stringResource(id = R.string.wearable_acknowledge_pp_and_toc)
            )
        }

        OneVerticalSpacer()
        // Enabled is true whenever there is no checkbox. With a checkbox it follows the ticked
        // state: hasCheckbox true and unticked gives false || false, which is disabled.
        GenesisButton(text = stringResource(id = R.string.wearable_continue_consent),
            modifier = Modifier
                .fillMaxWidth()
                .testTag("continue button"),
            style = GenesisButtonStyle.PRIMARY,
            enabled = !hasCheckbox || state.value,
            onClick = onButtonClick
        )
    }
}

/**
 * Renders the checkbox variant, which starts with the button disabled and shows only the terms
 * link.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "Wearable Consent View w/ checkbox", showSystemUi = true)
private fun WearableConsentPreviewCheckBox(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme
) {
    GenesisTheme(theme) {
        DevicesConsentView(
            hasCheckbox = true, title = "Activate wearable", tncUrl = "tncUrl", ppUrl = "ppUrl",
            imageRes = R.drawable.il_wearable_top_img_sm,
            onButtonClick = { },
            onConsentInfoLinkClick = { },
            onTermsClick = { }
        )
    }
}
