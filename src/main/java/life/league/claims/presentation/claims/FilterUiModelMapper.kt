/*
 * Converts claims filters between domain models and UI models. Domain filters become radio-group
 * or checkbox-group UI filters with their options. Options become checkbox or radio widget
 * options, and the user's selected filters become search filters grouped by key.
 */
package life.league.claims.presentation.claims

import life.league.claims.domain.model.claimsfilter.ClaimsFilter
import life.league.claims.domain.model.claimsfilter.ClaimsFilterValue
import life.league.claims.domain.model.claimsfilter.ClaimsFilterValueOption
import life.league.claims.domain.model.claimssearch.ClaimsSearchFilter
import life.league.claims.presentation.claims.filters.FilterUiModel
import life.league.claims.presentation.claims.filters.FilterValueUiModel
import life.league.claims.presentation.claims.modal.SelectedFilter
import life.league.claims.presentation.widgets.checkbox.CheckBoxOption
import life.league.claims.utils.ClaimsLogger
import life.league.core.util.tryMap
import life.league.genesis.core.component.input.radio.group.params.GenesisRadioOption
import life.league.genesis.core.component.input.radio.params.GenesisRadioButtonLayout

private const val TAG = "FilterUiModelMapper"

/**
 * The option's value becomes the checkbox id, so ids are only unique if option values within one
 * filter are unique.
 */
internal fun FilterValueUiModel.Option.toCheckBoxOption(): CheckBoxOption {
    return CheckBoxOption(
        id = this.value,
        labelText = this.label
    )
}

internal fun List<SelectedFilter>.toClaimsSearchFilter(): List<ClaimsSearchFilter> {
    // Groups the selections by filter key and keeps only their values, so selections (status, A),
    // (status, B) and (type, C) become status to [A, B] and type to [C]; groupBy keeps keys in
    // order of first appearance.
    val keyValuePairs = this.groupBy { it.filter.key }.mapValues { entry -> entry.value.map { it.value.value } }
    val filters = mutableListOf<ClaimsSearchFilter>()
    keyValuePairs.forEach { (filterId, filterValues) ->
        filters.add(
            ClaimsSearchFilter(
                key = filterId,
                values = filterValues
            )
        )
    }

    return filters
}

/**
 * Null or empty options are logged and thrown through ClaimsLogger.throwAndLogError. Because that
 * call ends the function, the compiler can treat this as non-null after the null check.
 */
private fun List<ClaimsFilterValueOption>?.toFilterOptionUiModel(filterKey: String): List<FilterValueUiModel.Option> {
    if (this == null) ClaimsLogger.throwAndLogError(TAG, "Filter with key: $filterKey has null options when we expect it to be not null.")
    if (this.isEmpty()) ClaimsLogger.throwAndLogError(TAG, "Filter with key: $filterKey has empty options when we expect it to be not empty.")
    return this.map {
        FilterValueUiModel.Option(label = it.label, value = it.value, default = it.default)
    }
}

internal fun List<ClaimsFilter>.toFilterUiModel(): List<FilterUiModel> {
    return tryMap { filter ->
        when (filter.value.type) {
            // SINGLE_SELECT and RADIO filters share one UI form, a radio group that allows one
            // value.
            ClaimsFilterValue.Type.SINGLE_SELECT,
            ClaimsFilterValue.Type.RADIO -> {
                FilterUiModel.RadioGroupFilter(
                    label = filter.label,
                    key = filter.key,
                    options = filter.value.options.toFilterOptionUiModel(filterKey = filter.key)
                )
            }

            // MULTI_SELECT and CHECKBOX filters share the checkbox group, which allows several
            // values.
            ClaimsFilterValue.Type.MULTI_SELECT,
            ClaimsFilterValue.Type.CHECKBOX -> {
                FilterUiModel.CheckboxGroupFilter(
                    label = filter.label,
                    key = filter.key,
                    options = filter.value.options.toFilterOptionUiModel(filterKey = filter.key)
                )
            }

            // FREE_FORM has no UI model here, so any such filter reaches the error path instead of
            // producing a UI filter.
            ClaimsFilterValue.Type.FREE_FORM -> {
                ClaimsLogger.throwAndLogError(TAG, "Filter with key: ${filter.key} has unsupported type: ${filter.value.type.name}")
            }
        }
    }
}

/**
 * Only the label is carried over and the layout is fixed to Inline; the option's value and default
 * flag are not part of the radio option.
 */
internal fun FilterValueUiModel.Option.toGenesisRadioOption(): GenesisRadioOption {
    return GenesisRadioOption(
        labelText = this.label,
        layout = GenesisRadioButtonLayout.Inline
    )
}
