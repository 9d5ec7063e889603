/*
 * Half-open interval of floats that includes its start and excludes its end; the boxed contains
 * unboxes and delegates to the primitive one, and emptiness decides equality and hashing.
 */
package range;

import kotlin.ranges.OpenEndRange;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OpenEndFloatRange implements OpenEndRange<Float> {
   public final float start;
   public final float endExclusive;

   @Override
   public boolean contains(Float value) {
      // A null argument throws NullPointerException when unboxed.
      return this.contains(((Number)value).floatValue());
   }

   public boolean contains(float value) {
      // For 1f..<2f, 1f is inside and 2f is not; a NaN value is never inside.
      return value >= this.start && value < this.endExclusive;
   }

   @Override
   @NotNull
   public Float getEndExclusive() {
      return this.endExclusive;
   }

   @Override
   @NotNull
   public Float getStart() {
      return this.start;
   }

   public OpenEndFloatRange(float start, float endExclusive) {
      this.start = start;
      this.endExclusive = endExclusive;
   }

   private final boolean lessThanOrEquals(float a, float b) {
      return a <= b;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // Empty ranges are all equal whatever their bounds, e.g. 2f..<2f equals 5f..<1f; otherwise
      // both bounds must match.
      return other instanceof OpenEndFloatRange && (this.isEmpty() && ((OpenEndFloatRange)other).isEmpty() || this.start == ((OpenEndFloatRange)other).start && this.endExclusive == ((OpenEndFloatRange)other).endExclusive);
   }

   @Override
   public int hashCode() {
      // Every empty range hashes to -1, consistent with equals.
      return this.isEmpty() ? -1 : Float.hashCode(this.start) * 31 + Float.hashCode(this.endExclusive);
   }

   @Override
   public boolean isEmpty() {
      // Strict < means equal bounds, e.g. 3f..<3f, give an empty range, as does a NaN bound.
      return !(this.start < this.endExclusive);
   }

   @Override
   @NotNull
   public String toString() {
      // The ..< separator in the text marks the end as excluded.
      return this.start + "..<" + this.endExclusive;
   }
}
