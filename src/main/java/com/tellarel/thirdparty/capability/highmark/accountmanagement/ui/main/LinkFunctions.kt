/*
 * Renders the account-management link rows as Compose text actions, each preceded by a Spacer and
 * reporting its LinkType through the caller's onLinkClicked callback. Some rows appear only under
 * certain conditions: the primary care provider row depends on medical status and app type, and
 * the tobacco row depends on app type and tobacco availability. The contact and communication rows
 * read the view model's showProgress flag when clicked and drop the click while it is set. Every
 * row marks its semantics with testTagsAsResourceId, which is the experimental API this file-level
 * opt-in covers.
 */
@file:OptIn(ExperimentalComposeUiApi::class)

package com.tellarel.thirdparty.capability.highmark.accountmanagement.ui.main

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

import com.tellarel.thirdparty.capability.highmark.accountmanagement.ACMLibrary
import com.tellarel.thirdparty.capability.highmark.accountmanagement.R
import com.tellarel.thirdparty.capability.highmark.accountmanagement.utils.LinkType

import life.league.genesis.core.component.action.GenesisTextAction
import life.league.genesis.core.component.action.params.GenesisTextActionSize
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun PCPLink(
    onLinkClicked: (LinkType) -> Unit,
    acmState: ACMUseCase.ACMState
) {
    // The Spacer sits inside both conditions, so a hidden row leaves no gap in the column.
    if (acmState.isUserCurrentMedical) {
        // These are exact, case-sensitive comparisons, so any app type other than these two
        // strings shows the row, including an empty one.
        if (ACMLibrary.appType != "all-my-health-app" &&
            ACMLibrary.appType != "bcbswy-app"
        ) {
            // A value of oneAndHalf separates this row from the row above.
            Spacer(modifier = Modifier.height(GenesisTheme.spacing.oneAndHalf))

            GenesisTextAction(
                text = stringResource(id = R.string.acm_library_primary_care_provider_pcp),
                modifier = Modifier
                    .semantics {
                        // This makes the testTag below visible as a view resource id to UI
                        // automation tools that read the accessibility tree. Without it, those
                        // tools cannot find the row by this tag.
                        testTagsAsResourceId = true
                    }
                    .testTag(tag = "account-management-link-primary-care-provider"),
                size = GenesisTextActionSize.LARGE,
                style = TextStyle(
                    fontWeight = FontWeight.W800,
                    fontFamily = GenesisTheme.typography.headingFour.fontFamily
                ),
                onClick = { onLinkClicked(LinkType.LPCP) }
            )
        }
    }
}

@Composable
fun TUSLink(
    onLinkClicked: (LinkType) -> Unit,
    acmState: ACMUseCase.ACMState
) {
    // The Spacer comes before the condition, so its gap is still emitted when the tobacco row
    // itself is hidden.
    Spacer(modifier = Modifier.height(GenesisTheme.spacing.oneAndHalf))

    // The first check ignores case, so an app type of "MY-HIGHMARK-APP" passes it. The row shows
    // only when that check passes and acmState also reports tobacco as available.
    if (ACMLibrary.appType.equals(
            "my-highmark-app",
            ignoreCase = true
        ) &&
        acmState.isTobaccoAvailable &&
        ACMLibrary.appType != "bcbswy-app"
    ) {
        // This row uses the same bold, heading-four font style as the other links, and it reports
        // LTUS when clicked.
        GenesisTextAction(
            text = stringResource(id = R.string.acm_library_tobacco_use_status),
            modifier = Modifier
                .semantics {
                    testTagsAsResourceId = true
                }
                .testTag(tag = "account-management-link-tobacco-use-status"),
            size = GenesisTextActionSize.LARGE,
            style = TextStyle(
                fontWeight = FontWeight.W800,
                fontFamily = GenesisTheme.typography.headingFour.fontFamily
            ),
            onClick = { onLinkClicked(LinkType.LTUS) }
        )
    }
}

@Composable
fun BILink(onLinkClicked: (LinkType) -> Unit) {
    // This row gets a spacing.three gap rather than the oneAndHalf gap used by every other row in
    // this file.
    Spacer(modifier = Modifier.height(GenesisTheme.spacing.three))

    GenesisTextAction(
        text = stringResource(id = R.string.acm_library_background_information),
        modifier = Modifier
            .semantics {
                testTagsAsResourceId = true
            }
            .testTag(tag = "account-management-link-background-information"),
        size = GenesisTextActionSize.LARGE,
        style = TextStyle(
            fontWeight = FontWeight.W800,
            fontFamily = GenesisTheme.typography.headingFour.fontFamily
        ),
        onClick = { onLinkClicked(LinkType.LBI) }
    )
}

@Composable
fun CILink(
    onLinkClicked: (LinkType) -> Unit,
    acmMainViewModel: ACMMainViewModel
) {
    // This row is always shown. The view model is used only at click time, not to decide whether
    // the row is visible.
    Spacer(modifier = Modifier.height(GenesisTheme.spacing.oneAndHalf))
    GenesisTextAction(
        text = stringResource(id = R.string.acm_library_contact_information),
        modifier = Modifier
            .semantics {
                testTagsAsResourceId = true
            }
            .testTag(tag = "account-management-link-contact-information"),
        size = GenesisTextActionSize.LARGE,
        style = TextStyle(
            fontWeight = FontWeight.W800,
            fontFamily = GenesisTheme.typography.headingFour.fontFamily
        ),
        onClick = {
            if (!acmMainViewModel.showProgress) {
                // showProgress is read when the click happens, not during composition. A tap while
                // progress is showing is ignored, not queued, and the user must tap again
                // afterwards.
                onLinkClicked(LinkType.LCI)
            }
        }
    )
}

@Composable
fun CMPLink(
    onLinkClicked: (LinkType) -> Unit,
    acmMainViewModel: ACMMainViewModel
) {
    Spacer(modifier = Modifier.height(GenesisTheme.spacing.oneAndHalf))
    // This row follows the same pattern as the contact row. It is always rendered, and its click
    // is ignored while the view model reports progress.
    GenesisTextAction(
        text = stringResource(id = R.string.acm_library_communication_preferences),
        modifier = Modifier
            .semantics {
                testTagsAsResourceId = true
            }
            .testTag(tag = "account-management-link-communication-preferences"),
        size = GenesisTextActionSize.LARGE,
        style = TextStyle(
            fontWeight = FontWeight.W800,
            fontFamily = GenesisTheme.typography.headingFour.fontFamily
        ),
        onClick = {
            if (!acmMainViewModel.showProgress) {
                // When no progress is showing, the click is passed on as LCMP.
                onLinkClicked(LinkType.LCMP)
            }
        }
    )
}

@Composable
fun CPLink(onLinkClicked: (LinkType) -> Unit) {
    Spacer(modifier = Modifier.height(GenesisTheme.spacing.oneAndHalf))
    // This row is unconditional and has no progress guard, so LCP is reported on every click.
    GenesisTextAction(
        text = stringResource(id = R.string.acm_library_change_password),
        modifier = Modifier
            .semantics {
                testTagsAsResourceId = true
            }
            .testTag(tag = "account-management-link-change-password"),
        size = GenesisTextActionSize.LARGE,
        style = TextStyle(
            fontWeight = FontWeight.W800,
            fontFamily = GenesisTheme.typography.headingFour.fontFamily
        ),
        onClick = { onLinkClicked(LinkType.LCP) }
    )
}

@Composable
fun MFALink(onLinkClicked: (LinkType) -> Unit) {
    Spacer(modifier = Modifier.height(GenesisTheme.spacing.oneAndHalf))
    // This row is always rendered, and each click reports LMFA with no further checks.
    GenesisTextAction(
        text = stringResource(id = R.string.acm_library_manage_multi_factor_authentication),
        modifier = Modifier
            .semantics {
                testTagsAsResourceId = true
            }
            .testTag(tag = "account-management-link-mfa"),
        size = GenesisTextActionSize.LARGE,
        style = TextStyle(
            fontWeight = FontWeight.W800,
            fontFamily = GenesisTheme.typography.headingFour.fontFamily
        ),
        onClick = { onLinkClicked(LinkType.LMFA) }
    )
}

@Composable
fun MTDLink(onLinkClicked: (LinkType) -> Unit) {
    Spacer(modifier = Modifier.height(GenesisTheme.spacing.oneAndHalf))
    // This row is always rendered and reports LMTD on every click. Its tag is the last of the
    // resource ids that automation can use for this screen's links.
    GenesisTextAction(
        text = stringResource(id = R.string.acm_library_manage_trusted_devices),
        modifier = Modifier
            .semantics {
                testTagsAsResourceId = true
            }
            .testTag(tag = "account-management-link-manage-trusted-devices"),
        size = GenesisTextActionSize.LARGE,
        style = TextStyle(
            fontWeight = FontWeight.W800,
            fontFamily = GenesisTheme.typography.headingFour.fontFamily
        ),
        onClick = { onLinkClicked(LinkType.LMTD) }
    )
}
