/*
 * Converts select-input domain properties into renderer properties by copying each option, and
 * each option's nested group options, field by field into the renderer types.
 */
package life.league.home.v2domain.model.properties

import life.league.home.engine.node.selectinput.MasonrySelectInputOptionGroupOptionRendererProperties
import life.league.home.engine.node.selectinput.MasonrySelectInputOptionRendererProperties
import life.league.home.engine.node.selectinput.MasonrySelectInputRendererProperties

fun MasonrySelectInputProperties.toNodeRendererProperties(): MasonrySelectInputRendererProperties {
    // Options keep their list order, and an empty option list gives an empty renderer list.
    val optionRendererProperties = options.map {
        // The nested list is mapped with a safe call, so a null list stays null and is not turned
        // into an empty one; for example, options = null maps to null, while options = [] maps to
        // [].
        MasonrySelectInputOptionRendererProperties(
            label = it.label,
            value = it.value,
            disabled = it.disabled,
            options = it.options?.map { option ->
                MasonrySelectInputOptionGroupOptionRendererProperties(
                    label = option.label,
                    value = option.value,
                    disabled = option.disabled
                )
            }
        )
    }
    // Form-field properties and the current value are passed through without change; only the
    // options are rebuilt.
    return MasonrySelectInputRendererProperties(
        formFieldProperties = this.formFieldProperties,
        formFieldValue = this.formFieldValue,
        options = optionRendererProperties,
        disabled = this.disabled,
        placeholder = this.placeholder
    )
}
