package com.tellarel.thirdparty.valrevio.forms.ui.main

// Selects the given tab and reloads the forms of its category.
internal class TabSelectAction internal constructor(
  private val model: MainViewModel,
  private val index: Int,
  private val tab: String
) : () -> Unit {
  override fun invoke() {
    // Set index and category first, since setFormValues reads the stored category.
    model.selectedTabIndex.value = index
    model.selectedTabCategory.value = tab
    model.setFormValues(model.selectedTabCategory.value)
  }
}
