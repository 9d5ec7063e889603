/*
 * Renders the screen for creating a team and ties it to CreateTeamViewModel. The stateful overload
 * reads the view model's UI state and one-off events. It passes state and view model callbacks to
 * the stateless overload, which only draws. Events drive the effects that drawing cannot do:
 * navigating to avatar selection or the team-created screen, going back, and showing toasts. The
 * stateless overload stacks an app bar, an avatar picker and a name field in a weighted column,
 * with the create button below it. The previews draw that overload with fixed states.
 */
package life.league.zendedex.challenges.challenge.team.createteam

import android.widget.Toast
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import life.league.core.extension.navigateSafely
import life.league.genesis.core.FiveVerticalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.input.form.GenesisFormField
import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.component.input.text.GenesisTextInput
import life.league.genesis.core.component.status.message.params.GenesisStatusMessageStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.CreateTeamNavigationFlowDirections
import life.league.zendedex.R
import life.league.zendedex.challenges.components.AvatarImage
import life.league.zendedex.challenges.components.ChallengeAvatarImage
import life.league.zendedex.challenges.components.ClickableText
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Stateful entry point that connects the view model to the stateless overload and handles its
 * events. When navController is null, the `?.` calls skip navigation but still run onTeamCreated
 * and the toasts.
 */
@Composable
internal fun CreateTeamScreen(
    viewModel: CreateTeamViewModel,
    navController: NavController?,
    onTeamCreated: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // remember keyed on viewModel keeps the same flow instance across recompositions, so
    // collection is not restarted each frame. collectAsStateWithLifecycle pauses collection while
    // the lifecycle is below STARTED.
    val uiState by remember(viewModel) { viewModel.uiState }.collectAsStateWithLifecycle()
    // Read during composition because the event collector below runs in a coroutine, where
    // composition locals cannot be read; the toast needs this context.
    val context = LocalContext.current

    CreateTeamScreen(
        state = uiState,
        onTeamNameChanged = viewModel::onTeamNameChanged,
        onSelectAvatarClick = viewModel::onSelectAvatarButtonClicked,
        onBackClick = viewModel::onBackButtonClicked,
        onCreateTeamClick = viewModel::onCreateTeamClicked,
        modifier = modifier,
    )

    // Keyed on viewModel, so one collector runs per view model instance. It is cancelled when the
    // screen leaves composition or the view model changes, and events are handled only while this
    // effect is active.
    LaunchedEffect(viewModel) {
        viewModel.event.collect { event ->
            when (event) {
                is CreateTeamViewModel.Event.OnSelectAvatarImage -> {
                    // Passes the view model's challengeDetailsNavModel on to the avatar-selection
                    // destination, so that screen keeps the challenge context.
                    navController?.navigateSafely(
                        CreateTeamNavigationFlowDirections.createTeamSelectAvatar(
                            challengeDetailsNavModel = event.challengeDetailsNavModel
                        )
                    )
                }
                is CreateTeamViewModel.Event.OnTeamCreated -> {
                    // The caller's callback runs before navigation, so it sees the creation before
                    // the team-created screen is pushed.
                    onTeamCreated()
                    navController?.navigateSafely(
                        CreateTeamNavigationFlowDirections.teamCreated(
                            team = event.team,
                            teamImagePath = event.teamImagePath,
                            challengeDetailsNavModel = event.challengeDetailsNavModel,
                        )
                    )
                }
                is CreateTeamViewModel.Event.ShowToast -> {
                    // event.stringRes is a resource id, and the Int overload of makeText resolves
                    // it against the captured context.
                    Toast.makeText(
                        context,
                        event.stringRes,
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // A plain object case, matched by equality rather than `is`, and it pops one entry
                // off the back stack.
                CreateTeamViewModel.Event.NavigateBack -> navController?.navigateUp()
            }
        }
    }
}

/**
 * Stateless overload: it only draws from state and forwards user actions through the lambdas,
 * which lets the previews and tests supply fixed states.
 */
@Composable
internal fun CreateTeamScreen(
    state: CreateTeamUiState,
    onTeamNameChanged: (String) -> Unit,
    onSelectAvatarClick: () -> Unit,
    onBackClick: () -> Unit,
    onCreateTeamClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The outer column holds the content and the button. The modifier supplied by the caller
    // applies only here.
    Column(
        modifier = modifier
    ) {
        // weight(1f) lets this column take all height the button does not use, which keeps the
        // create button at the bottom of the outer column.
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            GenesisTopAppBar(
                title = stringResource(id = R.string.challenge_create_a_team),
                onLeftActionClick = onBackClick
            )
            FiveVerticalSpacer()
            // The label depends on teamPhotoSelected: it reads "change" once an avatar has been
            // chosen and "select" before that. Tapping either the image or the label calls the
            // same handler.
            CreateTeamProfilePicture(
                image = state.teamPhoto,
                text = if (state.teamPhotoSelected) R.string.challenge_team_change_avatar_button_text else R.string.challenge_team_select_avatar_button_text,
                onClick = onSelectAvatarClick
            )
            TwoVerticalSpacer()
            TeamNameTextField(
                value = state.teamName,
                onValueChanged = onTeamNameChanged,
                teamNameError = state.teamNameError,
                modifier = Modifier
                    .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
                    .fillMaxWidth()
            )
        }
        // While isLoading is true the button is disabled and shows its loading style, so the
        // create action cannot be triggered again until the state clears.
        GenesisButton(
            text = stringResource(id = R.string.challenge_create_team),
            style = GenesisButtonStyle.PRIMARY,
            modifier = Modifier
                .padding(
                    start = GenesisTheme.spacing.oneAndHalf,
                    end = GenesisTheme.spacing.oneAndHalf,
                    top = GenesisTheme.spacing.threeQuarters,
                    bottom = GenesisTheme.spacing.two
                )
                .fillMaxWidth(),
            enabled = !state.isLoading,
            isLoading = state.isLoading,
            onClick = onCreateTeamClick,
        )
    }
}

/**
 * Preview of the default CreateTeamUiState, with no-op callbacks.
 */
@ExcludeFromGeneratedCoverageReport
@[Composable Preview(name = "Create a team", group = "Challenges")]
fun CreateTeamNamePreview() {
    GenesisTheme {
        CreateTeamScreen(
            state = CreateTeamUiState(),
            onTeamNameChanged = {},
            onSelectAvatarClick = {},
            onBackClick = {},
            onCreateTeamClick = {},
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@[Composable Preview(name = "Create a team loading", group = "Challenges")]
/**
 * Preview with isLoading set, showing the disabled, loading create button.
 */
fun CreateTeamNameLoadingPreview() {
    GenesisTheme {
        CreateTeamScreen(
            state = CreateTeamUiState(
                isLoading = true
            ),
            onTeamNameChanged = {},
            onSelectAvatarClick = {},
            onBackClick = {},
            onCreateTeamClick = {},
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@[Composable Preview(name = "Create a team error - name taken", group = "Challenges")]
/**
 * Preview of the ALREADY_TAKEN error, which TeamNameTextField turns into the name-taken message.
 */
fun CreateTeamNameErrorTakenPreview() {
    GenesisTheme {
        CreateTeamScreen(
            state = CreateTeamUiState(
                teamName = "Example of the team name",
                teamNameError = CreateTeamUiState.TeamNameError.ALREADY_TAKEN
            ),
            onTeamNameChanged = {},
            onSelectAvatarClick = {},
            onBackClick = {},
            onCreateTeamClick = {},
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@[Composable Preview(name = "Create a team error - name empty", group = "Challenges")]
/**
 * Preview of the EMPTY error message, shown here alongside a non-empty name because preview state
 * is set directly.
 */
fun CreateTeamNameErrorEmptyPreview() {
    GenesisTheme {
        CreateTeamScreen(
            state = CreateTeamUiState(
                teamName = "Example of the team name",
                teamNameError = CreateTeamUiState.TeamNameError.EMPTY
            ),
            onTeamNameChanged = {},
            onSelectAvatarClick = {},
            onBackClick = {},
            onCreateTeamClick = {},
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@[Composable Preview(name = "Create a team avatar selected", group = "Challenges")]
/**
 * Preview with a remote avatar image; teamPhotoSelected is left at its default, so the button
 * label follows that default.
 */
fun CreateTeamNameAvatarSelectedPreview() {
    GenesisTheme {
        CreateTeamScreen(
            state = CreateTeamUiState(
                teamName = "Example of the team name",
                teamNameError = CreateTeamUiState.TeamNameError.EMPTY,
                teamPhoto = ChallengeAvatarImage.RemoteUrlImage(url = "https://dummyimage.com/600/333333"),
            ),
            onTeamNameChanged = {},
            onSelectAvatarClick = {},
            onBackClick = {},
            onCreateTeamClick = {},
        )
    }
}

@Composable
private fun CreateTeamProfilePicture(
    image: ChallengeAvatarImage,
    @StringRes text: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image is 120dp and also clickable. Role.Button tells accessibility services that the
        // image acts as a button.
        AvatarImage(
            challengeAvatarImage = image,
            modifier = Modifier
                .size(120.dp)
                .clickable(
                    role = Role.Button,
                    onClick = onClick,
                )
        )
        OneAndHalfVerticalSpacer()
        ClickableText(text, onClick)
    }
}

@Composable
private fun TeamNameTextField(
    value: String,
    onValueChanged: (String) -> Unit,
    teamNameError: CreateTeamUiState.TeamNameError,
    modifier: Modifier = Modifier,
) {
    // Turns the error enum into a status message. ALREADY_TAKEN and EMPTY each map to their own
    // string, and any other TeamNameError value gives null, meaning no error is shown.
    val inputStatus: GenesisStatusMessageStyle.Error? = when (teamNameError) {
        CreateTeamUiState.TeamNameError.ALREADY_TAKEN ->
            GenesisStatusMessageStyle.Error(stringResource(id = R.string.challenge_team_create_error_name_taken))
        CreateTeamUiState.TeamNameError.EMPTY ->
            GenesisStatusMessageStyle.Error(stringResource(id = R.string.challenge_team_input_name_error))
        else -> null
    }
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        // The text input's status is derived from the same inputStatus, so the error colour and
        // the error message appear and clear together: null gives NEUTRAL and non-null gives
        // ERROR.
        GenesisFormField(
            labelText = stringResource(R.string.challenge_team_name),
            inputStatus = inputStatus,
            mainContent = {
                GenesisTextInput(
                    value = value,
                    onValueChange = onValueChanged,
                    modifier = Modifier.fillMaxWidth(),
                    status = if (inputStatus == null) GenesisInputStatus.NEUTRAL else GenesisInputStatus.ERROR,
                )
            }
        )
    }
}
