/*
 * Shows a screen that lists the signed-in user's backend feature flags, each with its on/off
 * value, and lets the user filter them by name. BackendUserFeatureFlagsScreen keeps an MVIStore
 * across recreation and sends it FetchFeatureFlags. It then collects the store's state and passes
 * it to BackendUserFeatureFlagsContent. That content shows a spinner, one message, or the
 * searchable list, where FeatureFlagItem draws each flag. The list keeps its search text and
 * filtered map in local Compose state, apart from the store. The previews pass fixed states
 * straight to the content composable.
 */
package life.league.core.internal.featureflags.backend

import android.os.Parcelable
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.datetime.actionPrimaryColor
import app.datetime.backgroundPrimaryColor
import life.league.core.internal.R
import life.league.core.internal.configuration.CoreInternal
import life.league.core.state.MVIStore
import life.league.core.state.Store
import life.league.genesis.commons.compose.component.divider.HorizontalDivider
import life.league.genesis.commons.compose.component.input.GenesisTextField
import life.league.genesis.commons.compose.component.row.ActionRow
import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.genesis.core.component.bar.params.GenesisTopAppBarDefaults
import life.league.genesis.core.component.bar.params.rememberGenesisTopAppBarState
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import pillbutton.ThemeColors
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
private fun BackedUserFeatureFlagsLazyColumn(
    scope: ColumnScope,
    state: BackendUserFeatureFlagsState,
) {
    // The search text is remembered with no key, so it outlives a new state. The filtered map is
    // keyed on state, so a new state shows every flag again until the text is edited.
    var filterQuery by remember { mutableStateOf("") }
    var filteredFlags by remember(state) { mutableStateOf(state.featureFlags) }

    // The enterAlways behavior is wired to the LazyColumn through its nestedScrollConnection, so
    // scrolling the list hides or shows this search bar.
    val scrollBehavior = GenesisTopAppBarDefaults.enterAlwaysScrollBehavior(
        state = rememberGenesisTopAppBarState()
    )

    GenesisTopAppBar(
        title = {
            GenesisTextField(
                value = filterQuery,
                onValueChange = { newFilterQuery ->
                    filterQuery = newFilterQuery

                    val filter: MutableMap<String, Boolean> = mutableMapOf()
                    for ((key, value) in state.featureFlags) {
                        // The match is a case-sensitive substring test on the new text. "Feature"
                        // matches "Feature flag number 3" but not "A feature flag". An empty query
                        // matches every key, which restores the full list.
                        if (key.contains(filterQuery))
                            filter[key] = value
                    }

                    filteredFlags = filter
                },
                placeholder = { GenesisText(text = "Search Feature Flags") },
                singleLine = true
            )
        },
        modifier = Modifier
            .padding(vertical = GenesisTheme.spacing.quarter)
            .background(GenesisTheme.backgroundPrimaryColor),
        scrollBehavior = scrollBehavior,
    )

    // Divides the search bar from the list or from the no-match message below it.
    HorizontalDivider()

    // The content composable draws this column only when the flag map is not empty, so an empty
    // result here means the query matched no names. The LazyColumn is still placed below it with
    // no items.
    if (filteredFlags.isEmpty()) ErrorText(
        scope,
        stringResource(R.string.core_internal_backend_feature_flags_empty_filter)
    )

    // weight(1f) exists only inside ColumnScope, which is why the caller's scope is passed in. It
    // gives the list all the height left under the bar and divider.
    LazyColumn(
        modifier = with(scope) { Modifier.fillMaxWidth().weight(1f) }
            .nestedScroll(scrollBehavior.nestedScrollConnection)
    ) {
        // Flag names are map keys and so are unique, which makes them valid item keys. Each item
        // is followed by a divider except the last. With 8 matches, indices 0 to 6 get one.
        itemsIndexed(
            items = filteredFlags.entries.toList(),
            key = { _, item -> item.key },
            itemContent = { indexInFilteredFlags, item ->
                FeatureFlagItem(featureFlag = item)

                if (indexInFilteredFlags != filteredFlags.size - 1) {
                    HorizontalDivider()
                }
            }
        )
    }
}

/**
 * The checks run in a fixed order: loading, then logged-out, then error, then an empty map, and
 * only then the list. A logged-out user sees that message even when isError is set.
 */
@Composable
internal fun BackendUserFeatureFlagsContent(state: BackendUserFeatureFlagsState) {
    Surface(
        modifier = Modifier
            .fillMaxSize()
            .animateContentSize()
    ) {
        if (state.isLoading) {
            // While loading, the spinner replaces the whole column, so no message or search bar is
            // shown.
            ProgressIndicator()
        } else {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                if (!state.isLoggedIn) {
                    ErrorText(
                        this,
                        stringResource(R.string.core_internal_backend_feature_flags_not_logged_in)
                    )
                } else if (state.isError) {
                    ErrorText(
                        this,
                        stringResource(R.string.core_internal_backend_feature_flags_error)
                    )
                } else if (state.featureFlags.isEmpty()) {
                    ErrorText(
                        this,
                        stringResource(R.string.core_internal_backend_feature_flags_empty_state)
                    )
                } else BackedUserFeatureFlagsLazyColumn(this, state)
            }
        }
    }
}

/**
 * Eight flags with mixed values, enough to fill the list and show dividers, filtering and both
 * icon states.
 */
@Preview
@Composable
@ExcludeFromGeneratedCoverageReport
fun BackendUserFeatureFlagsPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme) {
    BackendUserFeatureFlagsContent(
        state = BackendUserFeatureFlagsState(
            isLoading = false,
            isLoggedIn = true,
            isError = false,
            featureFlags = mapOf(
                "A feature flag" to true,
                "Another feature flag" to true,
                "Feature flag number 3" to false,
                "Yet another flag" to false,
                "Next flag" to true,
                "The feature flag to rule them all" to false,
                "*Okay* I get it, another flag" to true,
                "Please make it stop" to false,
            )
        )
    )
}

@Preview
@Composable
@ExcludeFromGeneratedCoverageReport
fun EmptyBackendUserFeatureFlagsPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme) {
    // An empty map on a logged-in, error-free state reaches the empty-state message, not the
    // search list.
    BackendUserFeatureFlagsContent(
        state = BackendUserFeatureFlagsState(
            isLoading = false,
            isLoggedIn = true,
            isError = false,
            featureFlags = emptyMap()
        )
    )
}

@Preview
@Composable
@ExcludeFromGeneratedCoverageReport
fun NotLoggedInBackendUserFeatureFlagsPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme) {
    // Because the logged-in check comes first, this shows the logged-out message.
    BackendUserFeatureFlagsContent(
        state = BackendUserFeatureFlagsState(
            isLoading = false,
            isLoggedIn = false,
            isError = false
        )
    )
}

@Preview
@Composable
@ExcludeFromGeneratedCoverageReport
fun ErrorFeatureBackendUserFlagsPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme) {
    // Logged in with isError set, so the error message is shown instead of any list.
    BackendUserFeatureFlagsContent(
        state = BackendUserFeatureFlagsState(
            isLoading = false,
            isLoggedIn = true,
            isError = true
        )
    )
}

@Composable
fun BackendUserFeatureFlagsScreen() {
    // This scope ends when the composable leaves composition, and the store runs its work in it.
    val coroutineScope = rememberCoroutineScope()

    // On save, the current state is cast to Parcelable, so the state type must implement it or the
    // cast throws. On restore, a new store starts from that saved state. On first creation, init
    // starts from a default state. Both paths build the same reducer and side effects, taking the
    // login check and flag-fetch use cases from CoreInternal's configuration.
    val store = rememberSaveable(
        saver = Saver(
            save = { store: Store<BackendUserFeatureFlagsState, BackendUserFeatureFlagsAction> ->
                store.state.value as Parcelable
            },
            restore = { serializableState: Parcelable ->
                val state = serializableState as BackendUserFeatureFlagsState
                val coreInternal = CoreInternal
                MVIStore(
                    coroutineScope = coroutineScope,
                    initialState = state,
                    reducer = BackendUserFeatureFlagsReducer(),
                    sideEffects = listOf(
                        BackendUserFeatureFlagsSideEffects(
                            isLoggedInUseCase = coreInternal.configuration.coreInternalComponent.isLoggedInUseCase(),
                            getAllUserFeatureFlagsUseCase = coreInternal.configuration.coreInternalComponent.getAllUserFeatureFlagsUseCase
                        )
                    )
                )
            }
        ),
        init = {
            val coreInternal = CoreInternal
            MVIStore(
                coroutineScope = coroutineScope,
                initialState = BackendUserFeatureFlagsState(),
                reducer = BackendUserFeatureFlagsReducer(),
                sideEffects = listOf(
                    BackendUserFeatureFlagsSideEffects(
                        isLoggedInUseCase = coreInternal.configuration.coreInternalComponent.isLoggedInUseCase(),
                        getAllUserFeatureFlagsUseCase = coreInternal.configuration.coreInternalComponent.getAllUserFeatureFlagsUseCase
                    )
                )
            )
        }
    )

    // Keyed on the store, this runs once per store instance. A store restored after recreation
    // therefore fetches again, even though its saved state already holds flags.
    LaunchedEffect(store) {
        store.dispatch(BackendUserFeatureFlagsAction.FetchFeatureFlags)
    }

    // Collection pauses while the lifecycle is below STARTED and resumes after, so a hidden screen
    // does not keep drawing updates.
    val state = store.state.collectAsStateWithLifecycle()
    BackendUserFeatureFlagsContent(state = state.value)
}

@Composable
private fun ProgressIndicator() {
    // The Box's own alignment is BottomCenter, but the spinner overrides it with Center.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomCenter
    ) {
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = GenesisTheme.actionPrimaryColor
        )
    }
}

/**
 * Takes the ColumnScope explicitly because align(CenterHorizontally) is only available inside a
 * Column. The padding is applied before the alignment.
 */
@Composable
private fun ErrorText(scope: ColumnScope, text: String) {
    GenesisText(
        text = text,
        style = GenesisTheme.typography.subtitleOne,
        modifier = with(scope) {
            Modifier
                .padding(GenesisTheme.spacing.two)
                .align(Alignment.CenterHorizontally)
        }
    )
}

/**
 * The icon goes in the row's chevron slot. The caption below the name repeats the value as text.
 */
@Composable
internal fun FeatureFlagItem(featureFlag: Map.Entry<String, Boolean>) {
    ActionRow(
        chevronIcon = { ValueIcon(featureFlag.value) },
        showChevron = true,
        showDivider = false,
        textContent = {
            GenesisText(
                text = featureFlag.key,
                style = GenesisTheme.typography.subtitleTwo
            )
            GenesisText(
                text = decorateValue(featureFlag.value),
                style = GenesisTheme.typography.caption.copy(color = ThemeColors.themeColor(GenesisTheme))
            )
        }
    )
}

/**
 * Used by the caption and by the icon's contentDescription, so the on-screen text and the
 * accessibility text always match.
 */
@Composable
private fun decorateValue(enabled: Boolean): String =
    stringResource(if (enabled) R.string.core_internal_enabled else R.string.core_internal_disabled)

@Composable
private fun ValueIcon(enabled: Boolean) {
    // A filled flag means enabled and an outlined flag means disabled.
    val iconRes = if (enabled) R.drawable.ic_flag_filled else R.drawable.ic_flag_outlined
    GenesisIcon(
        icon = iconRes,
        contentDescription = decorateValue(enabled)
    )
}
