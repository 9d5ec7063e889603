package com.tellarel.thirdparty.valrevio.forms.ui.main

import androidx.compose.runtime.MutableState

internal class SelectNextTabAction(
    private val model: MainViewModel
) : () -> Unit {
    /**
     * The caller must ensure a next tab exists; otherwise the lookup below throws.
     */
    override fun invoke() {
        model.selectedTabIndex.value++

        // The category is exposed read-only, so it is written through a cast
        (model.selectedTabCategory as MutableState<String>).value =
            model.tabs.value[model.selectedTabIndex.value]
        // Runs after the category write, so the form loads values for the new tab.
        model.setFormValues(model.selectedTabCategory.value)
    }
}
