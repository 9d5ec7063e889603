/*
 * Holds three composable lambdas that each lay out a column of GenesisSelectInput samples under
 * medium headings: status options in enabled and disabled inputs, grouped string options shared by
 * two inputs, and one inline read-only input. Each sample keeps its selection in local mutable
 * state. The onSelected callback writes that state, so the next recomposition passes the new value
 * back in as selectedOption. Callbacks are wrapped in remember so the same function instance is
 * passed on every recomposition.
 */
package life.league.genesis.core.component.input.select

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.util.Locale
import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.component.input.select.params.GenesisSelectGroup
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GenesisTheme

internal object ComposableSingletonsGenesisSelectInputKt {

    /**
     * Offers every GenesisInputStatus value as an option. The selection lives in plain remember
     * state, so unlike the grouped sample it is not kept across a configuration change.
     */
    internal var lambda_1: @Composable () -> Unit = {
        val statusOptions = GenesisInputStatus.values().toList()

        // Status of mocked input for the update lambda to set it
        val inputStatus = remember { mutableStateOf<GenesisInputStatus?>(null) }

        Column(
            modifier = Modifier.genesisThemeSpacing(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {

            GenesisHeadingText(text = "Enabled", style = GenesisHeadingTextStyle.MEDIUM)

            // The chosen status feeds both selectedOption and status, so picking an option also
            // switches the input to that status's look, with NEUTRAL as the fallback while nothing
            // is chosen. statusText lowercases the enum name and capitalises the first character
            // in the default locale, so NEUTRAL is shown as Neutral.
            GenesisSelectInput(
                selectedOption = inputStatus.value,
                options = statusOptions,
                placeholderText = "Place Holder",
                status = inputStatus.value ?: GenesisInputStatus.NEUTRAL,
                statusText = remember {
                    { option: GenesisInputStatus ->
                        option.name.lowercase().replaceFirstChar { it.titlecase(Locale.getDefault()) }
                    }
                },
                onSelected = remember {
                    { status: GenesisInputStatus -> inputStatus.value = status }
                }
            )


            GenesisHeadingText(text = "Disabled", style = GenesisHeadingTextStyle.MEDIUM)

            // Disabled sample whose selection is fixed at null. Its callback does nothing, so what
            // it shows never changes.
            GenesisSelectInput(
                enabled = false,
                selectedOption = null,
                options = statusOptions,
                placeholderText = "Place Holder",
                onSelected = remember<(GenesisInputStatus) -> Unit> { {} }
            )


        }
    }

    /**
     * The option lists are rebuilt in the Column body on each recomposition. The selection uses
     * rememberSaveable, so it survives configuration changes.
     */
    internal var lambda_2: @Composable () -> Unit = {
        Column(
            modifier = Modifier.genesisThemeSpacing(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            val optionGroupOne = listOf("Option 1", "Option 2", "Option 3")
            // Option 2 appears in both groups. The selection is stored as the bare string, so it
            // records nothing about which group a choice came from.
            val optionGroupTwo = listOf("Option 4", "Option 2", "Option 6")
            val selectGroups = listOf(
                GenesisSelectGroup(
                    title = "Option Group Title",
                    options = optionGroupOne
                ),
                GenesisSelectGroup(
                    title = "Option Group Title 2",
                    options = optionGroupTwo
                )
            )

            // Selection shared by both inputs
            val selectedOption = rememberSaveable { mutableStateOf<String?>(null) }

            GenesisHeadingText(text = "Groups", style = GenesisHeadingTextStyle.MEDIUM)

            // Both inputs read and write the same selectedOption state, so a choice made in one
            // also shows in the other. The remember key is the state holder itself, which stays
            // the same object, so the callback is created only once.
            GenesisSelectInput(
                selectedOption = selectedOption.value,
                options = selectGroups,
                placeholderText = "Please select...",
                status = GenesisInputStatus.NEUTRAL,
                onSelected = remember(selectedOption) { {
                        option: String -> selectedOption.value = option
                } }
            )

            GenesisSelectInput(
                selectedOption = selectedOption.value,
                options = selectGroups,
                icon = GenesisTheme.icons.capability.wallet,
                placeholderText = "Place Holder",
                status = GenesisInputStatus.NEUTRAL,
                onSelected = remember(selectedOption) {
                    { option: String -> selectedOption.value = option }
                }
            )

        }
    }

    internal var lambda_3: @Composable () -> Unit = {
        val statusOptions = GenesisInputStatus.values().toList()

        // Status of mocked input for the update lambda to set it
        val inputStatus = remember { mutableStateOf<GenesisInputStatus?>(null) }

        Column(
            modifier = Modifier.genesisThemeSpacing(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {

            GenesisHeadingText(text = "Inline", style = GenesisHeadingTextStyle.MEDIUM)

            // Although this input is read-only and inline, onSelected still writes inputStatus. As
            // in the first sample, the chosen value also drives status, with NEUTRAL as the
            // fallback.
            GenesisSelectInput(
                selectedOption = inputStatus.value,
                options = statusOptions,
                readOnly = true,
                placeholderText = "Place Holder",
                inline = true,
                status = inputStatus.value ?: GenesisInputStatus.NEUTRAL,
                statusText = remember {
                    { option: GenesisInputStatus ->
                        option.name.lowercase().replaceFirstChar { it.titlecase(Locale.getDefault()) }
                    }
                },
                onSelected = remember { { status: GenesisInputStatus -> inputStatus.value = status } }
            )
        }
    }

}
