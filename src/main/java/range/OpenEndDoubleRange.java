/*
 * Half-open interval of doubles that includes its start and excludes its end; the boxed contains
 * unboxes and delegates to the primitive one, and emptiness decides equality and hashing.
 */
package range;

import kotlin.ranges.OpenEndRange;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OpenEndDoubleRange implements OpenEndRange<Double> {
   public final double start;
   public final double endExclusive;

   @Override
   public boolean contains(Double value) {
      // Unboxing a null argument throws NullPointerException.
      return this.contains(((Number)value).doubleValue());
   }

   public boolean contains(double value) {
      // For 1.0..<2.0, 1.0 is inside but 2.0 is not; NaN never passes either comparison.
      return value >= this.start && value < this.endExclusive;
   }

   @Override
   @NotNull
   public Double getEndExclusive() {
      return this.endExclusive;
   }

   @Override
   @NotNull
   public Double getStart() {
      return this.start;
   }

   public OpenEndDoubleRange(double start, double endExclusive) {
      this.start = start;
      this.endExclusive = endExclusive;
   }

   private final boolean lessThanOrEquals(double a, double b) {
      return a <= b;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // Every empty range equals every other empty range, e.g. 2.0..<2.0 equals 5.0..<1.0;
      // non-empty ranges must match on both bounds.
      return other instanceof OpenEndDoubleRange && (this.isEmpty() && ((OpenEndDoubleRange)other).isEmpty() || this.start == ((OpenEndDoubleRange)other).start && this.endExclusive == ((OpenEndDoubleRange)other).endExclusive);
   }

   @Override
   public int hashCode() {
      // Empty ranges all hash to -1, in line with equals.
      return this.isEmpty() ? -1 : Double.hashCode(this.start) * 31 + Double.hashCode(this.endExclusive);
   }

   @Override
   public boolean isEmpty() {
      // The strict < makes equal bounds empty, so 2.0..<2.0 contains nothing; a NaN bound also
      // gives an empty range.
      return !(this.start < this.endExclusive);
   }

   @Override
   @NotNull
   public String toString() {
      // The ..< separator in the text marks the end as excluded.
      return this.start + "..<" + this.endExclusive;
   }
}
