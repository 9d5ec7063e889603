/*
 * Gives Epoxy's model-building DSL one inline builder per input-row view, so rows are declared
 * inside a ModelCollector block. Each function creates a new generated model, runs the caller's
 * block against its builder interface to set props, and then adds that model to the collector.
 */
package life.league.genesis.commons.widget.input

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.checkboxInputRow(modelInitializer: CheckboxInputRowModelBuilder.() -> Unit) {
  add(CheckboxInputRowModel_().apply(modelInitializer))
}

inline fun ModelCollector.dateInputRow(modelInitializer: DateInputRowModelBuilder.() -> Unit) {
  add(DateInputRowModel_().apply(modelInitializer))
}

inline fun ModelCollector.dropDownInputRow(modelInitializer: DropDownInputRowModelBuilder.() -> Unit) {
  add(DropDownInputRowModel_().apply(modelInitializer))
}

/**
 * Builds the model for DropDownSectionedInputRow, whose builder exposes the items, label,
 * marginRes and onSelectionChanged props.
 */
inline fun ModelCollector.dropDownSectionedInputRow(modelInitializer: DropDownSectionedInputRowModelBuilder.() -> Unit) {
  add(DropDownSectionedInputRowModel_().apply(modelInitializer))
}

inline fun ModelCollector.multipleSelectionInputRow(modelInitializer: MultipleSelectionInputRowModelBuilder.() -> Unit) {
  add(MultipleSelectionInputRowModel_().apply(modelInitializer))
}

inline fun ModelCollector.phoneNumberInputRow(modelInitializer: PhoneNumberInputRowModelBuilder.() -> Unit) {
  add(PhoneNumberInputRowModel_().apply(modelInitializer))
}

inline fun ModelCollector.textInputRow(modelInitializer: TextInputRowModelBuilder.() -> Unit) {
  add(TextInputRowModel_().apply(modelInitializer))
}
