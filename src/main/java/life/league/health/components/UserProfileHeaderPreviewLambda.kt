/*
 * Stacks two UserProfileHeader instances that share a username, avatar size, placeholder and
 * surface modifier. The pair differs only in userId and isPreview, so both configurations can be
 * seen side by side.
 */
package life.league.health.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.health.R

@Composable
internal fun UserProfileHeaderPreviewLambda() {
    // Top arrangement and start alignment place the second header directly under the first,
    // left-aligned.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The first header gets a concrete userId with isPreview false, and a remembered no-op
        // avatar click.
        UserProfileHeader(
            modifier = Modifier.fillMaxWidth().ThemeSurfaceModifier(),
            username = "Username",
            userId = "some-id",
            avatarSize = 60.dp,
            isPreview = false,
            placeholderId = R.drawable.ic_health_profile_avatar_placeholder,
            onClickAvatar = remember { {} },
        )

        // The second header passes a null userId with isPreview true, covering the case where no
        // id is given.
        UserProfileHeader(
            modifier = Modifier.fillMaxWidth().ThemeSurfaceModifier(),
            username = "Username",
            userId = null,
            avatarSize = 60.dp,
            isPreview = true,
            placeholderId = R.drawable.ic_health_profile_avatar_placeholder,
            onClickAvatar = remember { {} },
        )
    }
}
