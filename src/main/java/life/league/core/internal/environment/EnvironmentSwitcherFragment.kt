/*
 * Shows a screen for choosing and editing the app's backend environment, then applies the result
 * by restarting the current activity. The fragment reads the environment list and the current
 * choice from its navigation arguments and renders `EnvironmentSwitcherContent` from the view
 * model's environment state. Edits flow back one way: picking a dropdown entry calls
 * `updateEnvironmentStateByIndex` with the default environments, and typing in a field calls
 * `updateEnvironmentValueByKey` with the `Environment` property name as the key. Confirming hands
 * the edited environment to the view model, shows a toast and then calls `restartApplication`.
 */
package life.league.core.internal.environment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs
import life.league.core.internal.configuration.coreInternalComponentViewModel
import life.league.core.internal.util.ImmutableList
import life.league.genesis.core.theme.extension.setGenesisContent
import android.content.Context
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.core.R
import life.league.core.extension.getActivity
import life.league.core.model.Environment
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.commons.compose.component.divider.HorizontalDivider
import life.league.genesis.commons.compose.component.input.GenesisDropDown
import life.league.genesis.commons.compose.component.input.GenesisTextField
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

class EnvironmentSwitcherFragment : Fragment() {

    /**
     * Filled from the fragment's arguments on first access, so it must only be read once the
     * fragment has its arguments, as `onCreateView` does.
     */
    val args: EnvironmentSwitcherFragmentArgs by navArgs()
    /**
     * Owns the environment being edited; the form has no state of its own and always renders what
     * this view model emits.
     */
    private val environmentViewModel: EnvironmentViewModel by coreInternalComponentViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Matches by `name`, not by equality, so a chosen environment with edited fields still
        // finds its entry; e.g. names [dev, staging, prod] with staging chosen gives 1, and no
        // match gives -1.
        val selectedIndex =
            args.environments.indexOfFirst { it.name == args.chosenEnvironment.name }
        return ComposeView(requireContext()).apply {
            setGenesisContent {

                // Recomposes the form on every new emission, and collects only while the
                // fragment's lifecycle is at least started.
                val environment = environmentViewModel.environmentState.collectAsStateWithLifecycle()

                // The dropdown shows `friendlyName` while the matching above uses `name`. On
                // confirm, the view model is updated before the activity restarts, so the new
                // environment is handed over before the screen goes away.
                EnvironmentSwitcherContent(
                    environmentNames = ImmutableList(args.environments.map { it.friendlyName }),
                    editedEnvironment = environment.value,
                    onConfirmClicked = { newEnvironmentValue ->
                        environmentViewModel.updateEnvironment(newEnvironmentValue)
                        Toast.makeText(
                            context,
                            "Restarting application to apply these changes.",
                            Toast.LENGTH_LONG
                        ).show()
                        restartApplication(context)
                    },
                    onUpdateEnvironmentValueByKey = environmentViewModel::updateEnvironmentValueByKey,
                    onUpdateEnvironmentStateByIndex = { index ->
                        environmentViewModel.updateEnvironmentStateByIndex(
                            index,
                            defaultEnvironments = args.environments
                        )
                    },
                    selectedIndex = selectedIndex,
                )
            }
        }
    }
}

/**
 * Stateless form whose values and changes are all owned by the caller. The scrollable field area
 * takes the height left over, and the confirm button stays pinned at the bottom.
 */
@Composable
fun EnvironmentSwitcherContent(
    environmentNames: ImmutableList<String>,
    editedEnvironment: Environment,
    onConfirmClicked: (Environment) -> Unit,
    onUpdateEnvironmentValueByKey: (key: String, value: String) -> Unit,
    onUpdateEnvironmentStateByIndex: (index: Int) -> Unit,
    modifier: Modifier = Modifier,
    selectedIndex: Int = 0
) {
    // Animates height changes, such as those caused by the dropdown opening or closing.
    Surface(modifier.fillMaxSize().animateContentSize()) {
        Column(
            Modifier.fillMaxSize(),
            Arrangement.Top,
            Alignment.Start
        ) {
            // `weight(1f)` gives this column whatever space the bottom column does not use, and
            // `verticalScroll` lets the fields scroll within that space.
            Column(
                Modifier.fillMaxWidth().weight(1f).verticalScroll(rememberScrollState())
                    .padding(GenesisTheme.spacing.one),
                Arrangement.Top,
                Alignment.Start
            ) {
                // `selectedIndex` is the caller's starting index; a pick only reports its index
                // upward through the callback.
                LabelAndDropDown(
                    label = stringResource(R.string.core_environment),
                    items = environmentNames.items,
                    onItemSelected = { onUpdateEnvironmentStateByIndex(it) },
                    selectedIndex = selectedIndex
                )
                InputArea(
                    editedEnvironment = editedEnvironment,
                    onUpdateEnvironmentValueByKey = onUpdateEnvironmentValueByKey
                )
            }
            Column(
                Modifier.fillMaxWidth(),
                Arrangement.Top,
                Alignment.Start
            ) {
                HorizontalDivider()
                // Sends the `editedEnvironment` from the latest composition, which includes every
                // edit made so far.
                GenesisButton(
                    text = stringResource(R.string.core_confirm),
                    onClick = { onConfirmClicked(editedEnvironment) },
                    modifier = Modifier.fillMaxWidth().padding(GenesisTheme.spacing.one),
                    style = ButtonStyle.Danger
                )
            }
        }
    }
}

/**
 * Rendered once for each theme that `ThemePreviewProvider` supplies.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
private fun EnvironmentSwitcherPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        EnvironmentSwitcherFragmentPreview.Content()
    }
}

/**
 * Each field sends its key as the property name taken from an `Environment` property reference,
 * e.g. `"auth0Domain"`. Renaming a property therefore changes the key, and the view model's key
 * handling must match it.
 */
@Composable
fun InputArea(
    editedEnvironment: Environment,
    onUpdateEnvironmentValueByKey: (key: String, value: String) -> Unit
) {
    Column(
        Modifier,
        Arrangement.Top,
        Alignment.Start
    ) {
        LabelAndEditText(
            label = stringResource(R.string.core_auth0_domain),
            value = editedEnvironment.auth0Domain,
            onValueChange = { onUpdateEnvironmentValueByKey(Environment::auth0Domain.name, it) }
        )
        LabelAndEditText(
            label = stringResource(R.string.core_auth0_clientid),
            value = editedEnvironment.auth0ClientID,
            onValueChange = { onUpdateEnvironmentValueByKey(Environment::auth0ClientID.name, it) }
        )
        LabelAndEditText(
            label = stringResource(R.string.core_web_endpoint),
            value = editedEnvironment.webEndpoint,
            onValueChange = { onUpdateEnvironmentValueByKey(Environment::webEndpoint.name, it) }
        )
        LabelAndEditText(
            label = stringResource(R.string.core_content_read_endpoint),
            value = editedEnvironment.contentReadEndpoint,
            onValueChange = {
                onUpdateEnvironmentValueByKey(
                    Environment::contentReadEndpoint.name,
                    it
                )
            }
        )
        LabelAndEditText(
            label = stringResource(R.string.core_content_save_endpoint),
            value = editedEnvironment.contentSaveEndpoint,
            onValueChange = {
                onUpdateEnvironmentValueByKey(
                    Environment::contentSaveEndpoint.name,
                    it
                )
            }
        )
        LabelAndEditText(
            label = stringResource(R.string.core_ws_endpoint),
            value = editedEnvironment.wsEndpoint,
            onValueChange = { onUpdateEnvironmentValueByKey(Environment::wsEndpoint.name, it) }
        )
    }
}

/**
 * Emits its label, spacers and dropdown straight into the caller's layout without a container, so
 * they stack in the enclosing `Column`.
 */
@Composable
fun LabelAndDropDown(
    label: String,
    items: List<String>,
    onItemSelected: (index: Int) -> Unit = { _ -> },
    selectedIndex: Int = 0
) {
    Text(text = label, style = GenesisTheme.typography.headingFour)
    Spacer(Modifier.height(GenesisTheme.spacing.quarter))
    GenesisDropDown(
        items = items,
        selectedIndex = selectedIndex,
        onItemClick = onItemSelected
    )
    Spacer(Modifier.height(GenesisTheme.spacing.two))
}

/**
 * Same layout pattern as `LabelAndDropDown`; `onValueChange` fires on every edit with the whole
 * new text.
 */
@Composable
fun LabelAndEditText(
    label: String,
    value: String,
    onValueChange: (String) -> Unit = {}
) {
    Text(text = label, style = GenesisTheme.typography.headingFour)
    Spacer(Modifier.height(GenesisTheme.spacing.quarter))
    GenesisTextField(
        value = value,
        onValueChange = { onValueChange(it) },
        modifier = Modifier.fillMaxWidth()
    )
    Spacer(Modifier.height(GenesisTheme.spacing.two))
}

/**
 * Restarts by relaunching the current activity with the same intent it was started with.
 */
internal fun restartApplication(context: Context) {
    // The intent is read before `finish()`, so the relaunch reuses the original extras and action.
    val intent = context.getActivity()?.intent
    context.getActivity()?.finish()
    // When no activity is found, nothing is finished or started.
    if (intent != null) {
        context.startActivity(intent)
    }
}
