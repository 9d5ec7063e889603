/*
 * Converts the select input's options into Genesis select groups and flattens them into a single
 * option list. It then draws a GenesisSelectInput inside the shared MasonryFormField wrapper. The
 * flattened list maps the selected value string back to an option and decides which options can be
 * chosen. Picking an option passes its value string to onValueChange. Both lists are remembered
 * against their inputs, so they are rebuilt only when the options change.
 */
package life.league.home.engine.node.selectinput

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import life.league.genesis.core.component.input.select.GenesisSelectInput
import life.league.genesis.core.component.input.select.params.GenesisSelectGroup
import life.league.genesis.core.component.status.message.params.GenesisStatusMessageStyle
import life.league.home.engine.node.renderer.shared.MasonryFormField
import life.league.home.extensions.toGenesisInputStatus
import life.league.masonry.ux.engine.node.forms.MasonryFormFieldProperties

@Composable
internal fun MasonrySelectInputFormField(
  properties: MasonrySelectInputRendererProperties,
  formFieldProperties: MasonryFormFieldProperties,
  statusMessageStyle: GenesisStatusMessageStyle?,
  value: String?,
  focusRequester: FocusRequester,
  onValueChange: (String) -> Unit,
  modifier: Modifier = Modifier
) {
  val options = remember(properties.options) {
    properties.options.map {
      it.toGenesisSelectGroup()
    }
  }

  val flattenedOptions = remember(options) {
    options.flatMap { group ->
      group.options
    }
  }

  MasonryFormField(
    formFieldProperties = formFieldProperties,
    style = statusMessageStyle,
    modifier = modifier
  ) {
    GenesisSelectInput(
      value = flattenedOptions.firstOrNull {
        it.value == value
      },
      optionsGroup = options,
      modifier = Modifier.focusRequester(focusRequester),
      enabled = !properties.disabled,
      label = properties.placeholder,
      displayText = remember {
        { option: MasonrySelectInputOptionGroupOptionRendererProperties ->
          option.label
        }
      },
      status = formFieldProperties.inputStatus.toGenesisInputStatus(),
      isSelectable = remember(flattenedOptions) {
        { option: MasonrySelectInputOptionGroupOptionRendererProperties ->
          flattenedOptions.firstOrNull {
            // Lookup is by equality, so an option not in the flattened list is never selectable.
            // For a found option with disabled = true, the result is true.not(), which is false.
            it == option
          }?.disabled?.not() ?: false
        }
      },
      onSelect = remember(onValueChange) {
        { option: MasonrySelectInputOptionGroupOptionRendererProperties ->
          onValueChange(option.value)
        }
      },
    )
  }
}

// An option without sub-options becomes a single-option group without a label.
private fun MasonrySelectInputOptionRendererProperties.toGenesisSelectGroup():
  GenesisSelectGroup<MasonrySelectInputOptionGroupOptionRendererProperties> =
  if (options != null) {
    // The group keeps its own label, and its disabled flag is passed inverted.
    GenesisSelectGroup(label, options, !disabled)
  } else {
    // The lone option copies this entry's label, value and disabled flag.
    GenesisSelectGroup(
      null,
      listOf(MasonrySelectInputOptionGroupOptionRendererProperties(label, value, disabled))
    )
  }
