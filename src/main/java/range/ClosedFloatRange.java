/*
 * Closed interval of floats with both bounds included; the boxed methods required by the Kotlin
 * range interface unbox and delegate to primitive overloads, and emptiness decides equality and
 * hashing.
 */
package range;

import kotlin.ranges.ClosedFloatingPointRange;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ClosedFloatRange implements ClosedFloatingPointRange<Float> {
   public final float start;
   public final float endInclusive;

   @Override
   public boolean contains(Float value) {
      // A null argument throws NullPointerException when unboxed.
      return this.contains(((Number)value).floatValue());
   }

   @Override
   public boolean lessThanOrEquals(Float a, Float b) {
      return this.lessThanOrEquals(((Number)a).floatValue(), ((Number)b).floatValue());
   }

   public boolean contains(float value) {
      // For 1.0f..2.0f, 1.0f and 2.0f are inside and 2.5f is not; a NaN value never passes either
      // comparison.
      return value >= this.start && value <= this.endInclusive;
   }

   @Override
   @NotNull
   public Float getEndInclusive() {
      return this.endInclusive;
   }

   @Override
   @NotNull
   public Float getStart() {
      return this.start;
   }

   public boolean lessThanOrEquals(float a, float b) {
      return a <= b;
   }

   public ClosedFloatRange(float start, float endInclusive) {
      this.start = start;
      this.endInclusive = endInclusive;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // Any two empty ranges are equal regardless of bounds, e.g. 3f..1f equals 5f..2f; otherwise
      // start and end must both match.
      return other instanceof ClosedFloatRange && (this.isEmpty() && ((ClosedFloatRange)other).isEmpty() || this.start == ((ClosedFloatRange)other).start && this.endInclusive == ((ClosedFloatRange)other).endInclusive);
   }

   @Override
   public int hashCode() {
      // All empty ranges share hash -1, matching equals, which treats them as one value.
      return this.isEmpty() ? -1 : Float.hashCode(this.start) * 31 + Float.hashCode(this.endInclusive);
   }

   @Override
   public boolean isEmpty() {
      // Negating <= means a NaN bound empties the range as well as start above end.
      return !(this.start <= this.endInclusive);
   }

   @Override
   @NotNull
   public String toString() {
      return this.start + ".." + this.endInclusive;
   }
}
