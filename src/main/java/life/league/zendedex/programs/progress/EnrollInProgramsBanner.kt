/*
 * Shows a full-width banner that invites the user to enroll in more programs or courses. Its title
 * text and image are chosen from whether a remaining count is known, and from whether the list is
 * for courses. A tap passes the chosen title text back to the caller.
 */
package life.league.zendedex.programs.progress

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.ThemeSecondaryColorProvider
import life.league.genesis.commons.compose.component.banner.AssetBanner
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.R
import life.league.zendedex.programs.Programs

@Composable
fun EnrollInProgramsBanner(
    count: Int?,
    isCourses: Boolean,
    onClick: (String) -> Unit
) {
    // The context is needed only for the plural lookups below, which go through Resources.
    val context = LocalContext.current

    // Branches are checked in order. With count null and isCourses true, the result is the
    // start-courses text. With count 2 and isCourses false, it is the programs plural formatted
    // with 2.
    val subtitle = when {
        count == null && isCourses -> stringResource(id = R.string.zendedex_start_courses)
        count == null -> stringResource(id = R.string.zendedex_start_health_program_unlimited)
        // count is passed twice: once to pick the plural form and once as the value put into the
        // text.
        isCourses -> context.resources.getQuantityString(R.plurals.zendedex_start_more_courses, count, count)
        else -> context.resources.getQuantityString(R.plurals.zendedex_start_more_programs, count, count)
    }
    // The image depends only on whether count is null. isCourses does not affect it.
    val drawableResId = when {
        count == null -> Programs.component.drawables.healthProgramsEnrollmentAvailable
        else -> Programs.component.drawables.healthProgramsEnrollInMore
    }

    // onClick receives the same subtitle text shown as the title, so the caller knows which
    // message the user tapped.
    AssetBanner(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = GenesisTheme.spacing.oneAndHalf,
                vertical = 0.dp
            ),
        painter = painterResource(id = drawableResId),
        title = subtitle,
        body = stringResource(id = R.string.zendedex_keep_the_momentum),
        onClick = { onClick(subtitle) },
        color = ThemeSecondaryColorProvider.getSecondaryBackgroundColor(GenesisTheme)
    )
}
