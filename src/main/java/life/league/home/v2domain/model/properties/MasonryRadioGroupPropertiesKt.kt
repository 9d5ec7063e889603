/*
 * Converts radio group domain properties into the renderer's property type, copying the
 * group-level fields across unchanged.
 */
@file:JvmName("MasonryRadioGroupPropertiesKt")

package life.league.home.v2domain.model.properties

import life.league.home.engine.node.radiogroup.MasonryRadioGroupOptionRendererProperties
import life.league.home.engine.node.radiogroup.MasonryRadioGroupRendererProperties

/**
 * Each option is rebuilt as a renderer option with the same label, value, disabled flag and hint,
 * in the same order; an empty option list yields an empty list.
 */
fun MasonryRadioGroupProperties.toNodeRendererProperties(): MasonryRadioGroupRendererProperties {
    return MasonryRadioGroupRendererProperties(
        formFieldProperties = this.formFieldProperties,
        formFieldValue = this.formFieldValue,
        layout = this.layout,
        disabled = this.disabled,
        options = this.options.map { option ->
            MasonryRadioGroupOptionRendererProperties(
                label = option.label,
                value = option.value,
                disabled = option.disabled,
                hint = option.hint,
            )
        },
    )
}
