/*
 * Renders a scrollable onboarding screen for one additional-info page. A top app bar sits above a
 * scrolling column that holds a header, a list of icon, title and description entries, and an
 * optional link button. Data flows one way, from the AdditionalInfo model into the child
 * composables. The only outward effects are the two callbacks: one receives the link's url and the
 * other the toolbar tap. Test tags on the texts and the button let UI tests find each element, and
 * each entry's tags carry its list position.
 */
package life.league.health.profile.builder.onboarding

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.accompanist.RemoteImageContent
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.commons.compose.component.button.LinkButton
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme
import life.league.health.model.profile.OnboardingPage

@Composable
fun OnboardingAdditionalInfoView(
    additionalInfo: OnboardingPage.AdditionalInfo,
    onLinkButtonClicked: (url: String) -> Unit,
    onToolbarNavigation: () -> Unit,
) {
    // The scroll state is remembered across recompositions so the position is kept. Only the inner
    // column scrolls, so the app bar stays in place.
    val scrollState = rememberScrollState()
    Column {
        OnboardingTopAppBar(
            onNavigation = onToolbarNavigation,
            showNavigation = true,
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(state = scrollState)
                .padding(horizontal = GenesisTheme.spacing.oneAndHalf),
        ) {
            OneAndHalfVerticalSpacer()
            AdditionalInfoHeader(additionalInfo.title, additionalInfo.subtitle)
            AdditionalInfoDetails(additionalInfo.content)
            // The button shows only when a cta exists and its text is not blank, so text such as "
            // " hides it even if a url is set. A click passes that cta's url to the caller.
            additionalInfo.cta?.let { if(it.text.isNotBlank()) { LinkButton(
                linkText = it.text,
                onClick = { onLinkButtonClicked(it.url) },
                modifier = Modifier
                    .testTag("link_button")
                    .padding(vertical = GenesisTheme.spacing.twoAndHalf),
            ) } }
        }
    }
}

@Composable
fun OnboardingTopAppBar(
    onNavigation: (() -> Unit)? = {},
    showNavigation: Boolean = false,
) {
    // takeIf hands over the handler only when showNavigation is true and passes null otherwise. So
    // with both defaults, the bar gets no navigation handler.
    GenesisTopAppBar(
        {},
        navigationOnClick = onNavigation.takeIf { showNavigation },
        elevation = 0.dp,
        contentColor = GenesisTheme.colors.backgroundPrimary,
    )
}

@Composable
fun AdditionalInfoHeader(title: String, description: String) {
    Column {
        Text(
            text = title,
            modifier = Modifier
                .testTag("header_title")
                .semantics {
                    // Marking the title as a heading lets accessibility services jump to it.
                    heading()
                },
            style = GenesisTheme.typography.headingTwo,
            color = GenesisTheme.colors.textPrimary,
        )
        HalfVerticalSpacer()
        Text(
            text = description,
            modifier = Modifier.testTag("header_description"),
            style = GenesisTheme.typography.bodyTwo,
            color = GenesisTheme.colors.onSurface.textSubdued,
        )
    }
}

@Composable
fun AdditionalInfoDetails(contentList: List<OnboardingPage.AdditionalInfo.Content>) {
    // Tags are built from the list index, so the first entry gets "content_title_0" and
    // "content_description_0". Reordering the list changes which tag each entry carries.
    contentList.forEachIndexed { index, content ->
        val titleTestTag = "content_title_%d".format(index)
        val descriptionTestTag = "content_description_%d".format(index)
        Column(
            modifier = Modifier.padding(top = GenesisTheme.spacing.two),
        ) {
            RemoteImageContent(
                content.iconId,
                null,
                modifier = Modifier
                    .size(24.dp),
            )
            HalfVerticalSpacer()
            Text(
                text = content.title,
                modifier = Modifier
                    .testTag(titleTestTag)
                    .semantics {
                        // Each entry title is also a heading, so screen-reader users can move from
                        // entry to entry.
                        heading()
                    },
                style = GenesisTheme.typography.subtitleOne,
                color = GenesisTheme.colors.textPrimary,
            )
            HalfVerticalSpacer()
            Text(
                text = content.description,
                modifier = Modifier.testTag(descriptionTestTag),
                style = GenesisTheme.typography.bodyTwo,
                color = GenesisTheme.colors.onSurface.textSubdued,
            )
        }
    }
}
