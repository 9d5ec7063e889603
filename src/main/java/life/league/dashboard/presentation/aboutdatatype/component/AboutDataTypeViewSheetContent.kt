/*
 * Shows the health-literacy modal inside a column, but only after the literacy data has loaded
 * with both a card title and a description; in every other case it draws nothing. The sheet state
 * and coroutine scope are passed through so the modal can control the sheet itself.
 */
package life.league.dashboard.presentation.aboutdatatype.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope
import life.league.core.observable.Loaded
import life.league.dashboard.domain.model.HealthLiteracy
import life.league.core.observable.State as ObservableState

@Composable
internal fun ColumnScope.AboutDataTypeViewSheetContent(
    healthLiteracyData: State<ObservableState<HealthLiteracy>>,
    dataType: String,
    scope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
) {
    val response = healthLiteracyData.value
    // Any state other than Loaded leaves the column empty.
    if (response is Loaded) {
        val cardTitle = response.data.cardTitle
        val healthLiteracyDescription = response.data.healthLiteracyDescription

        // Either field missing skips the modal completely instead of showing a partial card.
        if (cardTitle == null || healthLiteracyDescription == null) return

        // The remembered no-op keeps one load callback across recompositions; the content-loaded
        // event is tracked where the sheet is opened.
        AboutDataTypeModalView(
            dataType = dataType,
            cardTitle = cardTitle,
            healthLiteracyDescription = healthLiteracyDescription,
            coroutineScope = scope,
            modalBottomSheetState = modalBottomSheetState,
            onModalLoaded = remember { {} },
        )
    }
}
