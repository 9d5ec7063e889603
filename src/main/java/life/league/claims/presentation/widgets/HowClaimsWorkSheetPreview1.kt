/*
 * Previews HowClaimsWorkContent directly, with no GenesisPreviewContainer wrapped around it.
 */
package life.league.claims.presentation.widgets

import androidx.compose.runtime.Composable

@GenesisPreview
@Composable
fun HowClaimsWorkSheetPreview1() {
    HowClaimsWorkContent()
}
