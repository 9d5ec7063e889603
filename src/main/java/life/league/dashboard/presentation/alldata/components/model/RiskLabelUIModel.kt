/*
 * Pairs risk label text with its display status style.
 */
package life.league.dashboard.presentation.alldata.components.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import life.league.genesis.core.component.status.params.GenesisStatus

/**
 * Parcelable so it can nest in AllRecordedDataItemUIModel.
 */
@Parcelize
data class RiskLabelUIModel(
    val label: String,
    val style: GenesisStatus
) : Parcelable
