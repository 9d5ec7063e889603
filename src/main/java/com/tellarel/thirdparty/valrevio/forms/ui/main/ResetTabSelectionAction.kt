package com.tellarel.thirdparty.valrevio.forms.ui.main

// Moves the selection to the previous tab and reloads the forms of its category.
private class ResetTabSelectionAction internal constructor(
  private val model: MainViewModel
) : () -> Unit {
  override fun invoke() {
    // Requires selectedTabIndex of at least 1; from 0 the lookup below throws.
    model.selectedTabIndex.value--
    model.selectedTabCategory.value = model.tabs.value[model.selectedTabIndex.value]
    model.setFormValues(model.selectedTabCategory.value)
  }
}
