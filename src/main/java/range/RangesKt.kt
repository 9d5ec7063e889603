/*
 * Supplies range operators for comparable, Double and Float values, built on standard-library
 * range classes. It also adds null-accepting contains checks for ranges that are also iterable,
 * and a helper that rejects non-positive steps.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package range

import kotlin.internal.InlineOnly

/**
 * A range where this is greater than that is empty, for example "b".."a".
 */
operator fun <T : Comparable<T>> T.rangeTo(that: T): ClosedRange<T> = kotlin.ranges.ComparableRange(this, that)

@SinceKotlin("1.9")
@WasExperimental(ExperimentalStdlibApi::class)
operator fun <T : Comparable<T>> T.rangeUntil(that: T): OpenEndRange<T> = kotlin.ranges.ComparableOpenEndRange(this, that)

@SinceKotlin("1.1")
operator fun Double.rangeTo(that: Double): ClosedFloatingPointRange<Double> = ClosedDoubleRange(this, that)

@SinceKotlin("1.9")
@WasExperimental(ExperimentalStdlibApi::class)
operator fun Double.rangeUntil(that: Double): OpenEndRange<Double> = OpenEndDoubleRange(this, that)

@SinceKotlin("1.1")
operator fun Float.rangeTo(that: Float): ClosedFloatingPointRange<Float> = ClosedFloatRange(this, that)

@SinceKotlin("1.9")
@WasExperimental(ExperimentalStdlibApi::class)
operator fun Float.rangeUntil(that: Float): OpenEndRange<Float> = OpenEndFloatRange(this, that)

@SinceKotlin("1.3")
@InlineOnly
inline operator fun <T : Comparable<T>, R> R.contains(element: T?): Boolean where R : ClosedRange<T>, R : Iterable<T> =
    element != null && contains(element)

@SinceKotlin("1.9")
@WasExperimental(ExperimentalStdlibApi::class)
@InlineOnly
inline operator fun <T : Comparable<T>, R> R.contains(element: T?): Boolean where R : OpenEndRange<T>, R : Iterable<T> =
    element != null && contains(element)

/**
 * For example, passing false with step 0 throws "Step must be positive, was: 0."
 */
fun checkStepIsPositive(isPositive: Boolean, step: Number) {
    if (!isPositive) throw IllegalArgumentException("Step must be positive, was: $step.")
}
