/*
 * Shows the open-source libraries bundled with the app in Compose, and tapping a library passes
 * its license string to a callback supplied by the caller. LicensesScreen picks between a debug
 * placeholder and the full list, and LibrariesList draws the list as a lazy column with a heading
 * item followed by one row per library. The preview renders the screen inside GenesisTheme with
 * data from OSSLicensesProvider.
 */
package life.league.core.internal.osslicenses

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.core.internal.R
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Stateless, so the caller owns both the list and what happens on a tap.
 */
@Composable
private fun LibrariesList(
    list: List<OssLicense>,
    showLicenseOnWebView: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(vertical = GenesisTheme.spacing.oneAndHalf)
    ) {
        LazyColumn {
            item {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = GenesisTheme.spacing.threeQuarters)
                 ) {
                    // The background comes after the padding in the modifier chain, so it fills
                    // only the area inside the padding.
                    Text(
                        modifier = Modifier
                            .padding(GenesisTheme.spacing.threeQuarters)
                            .background(GenesisTheme.colors.backgroundPrimary),
                        text = stringResource(id = R.string.os_code_bases),
                        style = GenesisTheme.typography.headingFour,
                    )
                }
            }
            // Entries whose name contains "$" still take an item slot but emit nothing, so they
            // leave no row or divider.
            items(list) { license ->
                if (!license.libraryName.contains("$")) {
                    Column(
                        modifier = Modifier
                            .padding(horizontal = GenesisTheme.spacing.threeQuarters)
                    ) {
                        // Clickable is applied after the padding, so only the text area inside the
                        // padding responds to taps.
                        Text(
                            modifier = Modifier
                                .padding(GenesisTheme.spacing.threeQuarters)
                                .clickable { showLicenseOnWebView(license.license) },
                            text = license.libraryName,
                            style = GenesisTheme.typography.label,
                        )
                        Divider()
                    }
                }
            }
        }
    }
}

/**
 * The placeholder shows only when the list is exactly one entry named "Debug License Info". A list
 * of two entries that includes that one still goes to LibrariesList.
 */
@Composable
fun LicensesScreen(
    ossLicenses: List<OssLicense>,
    showLicenseOnWebView: (String) -> Unit
) {
    // Check if we're in Debug mode, in which case there will be generic entry.
    if (ossLicenses.size == 1 && ossLicenses[0].libraryName == "Debug License Info") {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(40.dp),
        ) {
            Text(text = ossLicenses[0].license)
            Text(
                modifier = Modifier
                    .padding(top = 20.dp),
                text = "Please rebuild the app using a release build variant."
            )
        }
    } else {
        LibrariesList(ossLicenses, showLicenseOnWebView)
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(showBackground = true)
@Composable
fun PreviewLicensesScreens(
    @PreviewParameter(provider = OSSLicensesProvider::class) license: List<OssLicense>
) {
    GenesisTheme {
        // The empty callback makes taps do nothing in the preview.
        LicensesScreen(license) { }
    }
}
