package shift.range

/**
 * @property fromStepIndex The index of the position for the start of the range.
 * @property toStepIndex The index of the position for the end of the range.
 * @property steppedInterpolation The interpolation by which the point should be translated between
 * the two [fromStepIndex] and [toStepIndex].
 */
internal data class ShiftPointRange(val fromStepIndex: Int, val toStepIndex: Int, val steppedInterpolation: Float)
