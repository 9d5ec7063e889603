package life.league.masonry.ux.engine.validation

/**
 * Casts `this` [MasonryEngineValidationData] into the provided template type [C].
 */
inline fun <reified C : MasonryEngineValidationData> MasonryEngineValidationData.into(): C {
    // C is reified, so the cast is checked and throws ClassCastException on mismatch.
    return this as C
}
