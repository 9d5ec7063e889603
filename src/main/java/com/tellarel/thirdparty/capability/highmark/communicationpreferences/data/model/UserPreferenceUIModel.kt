/*
 * Bundles an id, title, description, heading text, CPOption list and eligibility flag into one
 * value.
 */
package com.tellarel.thirdparty.capability.highmark.communicationpreferences.data.model

data class UserPreferenceUIModel(
    val id: String,
    val title: String,
    val desc : String,
    val items: List<CPOption>,
    val PreferencesTitle : String,
    val eligibilityFlag: Boolean
)
