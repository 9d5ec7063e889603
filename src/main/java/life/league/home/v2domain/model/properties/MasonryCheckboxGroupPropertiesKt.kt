@file:JvmName("MasonryCheckboxGroupPropertiesKt")

package life.league.home.v2domain.model.properties

import life.league.home.engine.node.checkboxgroup.MasonryCheckboxGroupOptionRendererProperties
import life.league.home.engine.node.checkboxgroup.MasonryCheckboxGroupRendererProperties

/**
 * Converts [MasonryCheckboxGroupProperties] to [MasonryCheckboxGroupRendererProperties].
 */
internal fun MasonryCheckboxGroupProperties.toNodeRendererProperties() =
    MasonryCheckboxGroupRendererProperties(
        formFieldProperties = formFieldProperties,
        formFieldValue = formFieldValue,
        layout = layout,
        disabled = disabled,
        options = options.map { option ->
            MasonryCheckboxGroupOptionRendererProperties(
                label = option.label,
                value = option.value,
                disabled = option.disabled,
                hint = option.hint,
                exclusive = option.exclusive,
            )
        },
    )
