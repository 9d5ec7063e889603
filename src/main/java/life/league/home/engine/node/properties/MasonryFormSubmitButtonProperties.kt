/*
 * Pairs a submit button's label with Compose state for a loading flag and an optional
 * success-modal string.
 */
package life.league.home.engine.node.properties

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import life.league.masonry.ux.engine.node.properties.MasonryEngineNodeProperties

/**
 * Both state holders are reassignable vars whose JVM backing fields are transient; they default to
 * false and null.
 */
data class MasonryFormSubmitButtonProperties(
    val label: String = "",
    @Transient
    var loading: MutableState<Boolean> = mutableStateOf(false),
    @Transient
    var showSuccessModal: MutableState<String?> = mutableStateOf(null)
) : MasonryEngineNodeProperties
