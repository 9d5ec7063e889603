/*
 * Closed interval of doubles with both bounds included; the boxed methods required by the Kotlin
 * range interface unbox and delegate to primitive overloads, and emptiness decides equality and
 * hashing.
 */
package range;

import kotlin.ranges.ClosedFloatingPointRange;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ClosedDoubleRange implements ClosedFloatingPointRange<Double> {
   public final double start;
   public final double endInclusive;

   @Override
   public boolean contains(Double value) {
      // Unboxing a null argument throws NullPointerException.
      return this.contains(((Number)value).doubleValue());
   }

   @Override
   public boolean lessThanOrEquals(Double a, Double b) {
      return this.lessThanOrEquals(((Number)a).doubleValue(), ((Number)b).doubleValue());
   }

   public boolean contains(double value) {
      // For 1.0..2.0, both 1.0 and 2.0 are inside and 2.5 is not; NaN is never inside because
      // every NaN comparison is false.
      return value >= this.start && value <= this.endInclusive;
   }

   @Override
   @NotNull
   public Double getEndInclusive() {
      return this.endInclusive;
   }

   @Override
   @NotNull
   public Double getStart() {
      return this.start;
   }

   public boolean lessThanOrEquals(double a, double b) {
      return a <= b;
   }

   public ClosedDoubleRange(double start, double endInclusive) {
      this.start = start;
      this.endInclusive = endInclusive;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // All empty ranges are equal whatever their bounds, so 3.0..1.0 equals 5.0..2.0; non-empty
      // ranges must match on start and end.
      return other instanceof ClosedDoubleRange && (this.isEmpty() && ((ClosedDoubleRange)other).isEmpty() || this.start == ((ClosedDoubleRange)other).start && this.endInclusive == ((ClosedDoubleRange)other).endInclusive);
   }

   @Override
   public int hashCode() {
      // Every empty range hashes to -1, in line with equals treating all empty ranges as one.
      return this.isEmpty() ? -1 : Double.hashCode(this.start) * 31 + Double.hashCode(this.endInclusive);
   }

   @Override
   public boolean isEmpty() {
      // The negated <= also makes a range empty when either bound is NaN, not only when start
      // exceeds end, e.g. 2.0..1.0.
      return !(this.start <= this.endInclusive);
   }

   @Override
   @NotNull
   public String toString() {
      return this.start + ".." + this.endInclusive;
   }
}
