/*
 * Pairs a label with a drawable resource ID, which @DrawableRes lets lint check.
 */
package life.league.carecollections.presentation.detail.model

import androidx.annotation.DrawableRes

data class AdditionalDetailUiModel(
    val labelText: String,
    @DrawableRes val imageResource: Int
)
