/*
 * Previews ErrorScreen with the empty-claims error text and an unthemed error drawable, so its
 * layout can be checked in the design view.
 */
package life.league.claims.presentation.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import life.league.claims.R

@Preview(showBackground = true)
@Composable
fun ErrorScreenPreview() {
    ErrorScreen(
        errorMessage = stringResource(R.string.claims_empty_claims_error_detail),
        icon = R.drawable.ic_error_rubiks_unthemed,
    )
}
