/*
 * Builds the communication preferences screens in Compose: a loading dialog with a centered
 * spinner, and a success screen in one lazy column. The success screen shows intro text, paperless
 * options, a list of expandable sections and then terms and conditions. User actions go to the
 * view model's handlers, and the screen itself keeps only which section is open.
 */
package com.tellarel.thirdparty.capability.highmark.communicationpreferences.ui.main

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider

import com.tellarel.thirdparty.capability.highmark.communicationpreferences.data.model.CPOption
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.data.model.PreferenceType
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.model.states.CPMainUIState

import life.league.genesis.core.theme.GenesisTheme

import app.theme.layout.ThemeHeightModifier

/**
 * Marks that no section is open; itemsIndexed indices start at 0, so -1 never matches a row.
 */
const val DEFAULT_SELECTION = -1

@Composable
internal fun BoxScope.CPLoadingScreen() {
    // The empty dismiss callback and both flags set to false keep the dialog open until the caller
    // stops composing it.
    Dialog(
        onDismissRequest = { },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    ) {
        val view = LocalView.current
        // The cast throws ClassCastException if the content view's parent is not a
        // DialogWindowProvider.
        val dialogWindowProvider = view.parent as DialogWindowProvider
        // SideEffect runs after each successful composition, setting the dim amount to 0 so the
        // screen behind is not darkened.
        SideEffect {
            dialogWindowProvider.window.setDimAmount(0f)
        }
        // The align here comes from the outer BoxScope receiver.
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center)
        )
    }
}

@Composable
internal fun CPSuccessScreen(
    uiState: CPMainUIState.CPDataSuccess,
    onSectionItemSelection: (PreferenceType, CPOption) -> Unit,
    viewModel: CPViewModel
) {
    val userPreferences = uiState.userPreferences
    // The open index survives recomposition but resets to DEFAULT_SELECTION when the screen leaves
    // composition.
    var selectedIndex by remember { mutableIntStateOf(DEFAULT_SELECTION) }

    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 26.dp, top = 26.dp, end = 26.dp)
    ) {
        item {

            CPreferenceParagraphOne()

            Spacer(
                modifier = ThemeHeightModifier.heightModifier(
                    theme = GenesisTheme,
                    modifier = Modifier
                )
            )

            CPreferenceParagraphTwo()

            Spacer(modifier = Modifier.height(26.dp))

            PaperlessScreen(
                uiState,
                viewModel::onEmailSelection,
                viewModel::onTextMessageSelection,
                viewModel::onEditContactInfo
            )

            Spacer(modifier = Modifier.height(28.dp))

            ExpandableHeader()

            ListItemDivider()
        }
        // A null list skips all section rows, leaving the header block and the terms row.
        userPreferences?.let {
            itemsIndexed(userPreferences) { index, section ->
                val isExpanded = selectedIndex == index
                // Only one section is open at a time: tapping row 2 opens it, tapping row 2 again
                // sets -1, and tapping row 1 while 2 is open switches to 1.
                SectionScreen(
                    section,
                    isExpanded,
                    { selectedIndex = if (selectedIndex == index) DEFAULT_SELECTION else index },
                    onSectionItemSelection,
                    viewModel,
                    uiState.isSubscriber
                )

                ListItemDivider()
            }
        }

        item {
            val tAndCStatus = uiState.tAndCStatus
            // This is true when any item in any section is selected; a null list or no selections
            // give false.
            val isSelected =
                userPreferences?.any { preferences ->
                    preferences.communicationPreference.items.any { item -> item.isSelected }
                } ?: false

            TermsAndConditions(
                termsAccepted = tAndCStatus,
                termsRead = isSelected,
                action = viewModel::onTermsAndConditionsSelection,
                saveAction = viewModel::onSaveChanges
            )
        }
    }
}
