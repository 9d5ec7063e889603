/*
 * Holds an IDE preview function, shown with a background, whose body draws nothing.
 */
package life.league.claims.presentation.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview(showBackground = true)
private fun ClaimDetailsHeaderPreview1() {

}
