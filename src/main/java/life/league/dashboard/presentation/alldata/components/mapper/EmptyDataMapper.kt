/*
 * Maps an empty-state component into EmptyData for display, taking title from heading. Each
 * optional button is converted separately, and an absent button stays null.
 */
package life.league.dashboard.presentation.alldata.components.mapper

import life.league.dashboard.domain.model.ButtonAction
import life.league.dashboard.domain.model.EmptyComponent
import life.league.dashboard.presentation.metrics.detail.model.ButtonData
import life.league.dashboard.presentation.metrics.detail.model.EmptyData

fun EmptyComponent.toEmptyData() =
    EmptyData(
        title = this.heading,
        description = this.description,
        imageAltText = this.imageAltText,
        imageUrl = this.imageUrl,
        primaryButton = this.primaryButton?.toButtonData(),
        secondaryButton = this.secondaryButton?.toButtonData(),
    )

/**
 * Only the label and deeplink are carried over.
 */
private fun ButtonAction.toButtonData() =
    ButtonData(
        label = this.label,
        deeplink = this.deeplink,
    )
