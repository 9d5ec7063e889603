package operations;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import strings.StringConversions;

public interface BooleanUnwrapStrategy {
  @Nullable
  Boolean unwrapValueAsBoolean(@Nullable Object value);

  public static final class DefaultImpls {
    /**
     * Converts the JSON value to a bool assuming loose conversion rules. The conversion
     * rules are as follows:
     *
     *  1. Boolean - yielded unchanged
     *  2. Number - true when its whole part is greater than 0
     *  3. String - converted to number and processed as above
     *  4. Anything else, or a string that is not a number - null
     */
    @Nullable
    public static Boolean unwrapValueAsBoolean(@NotNull BooleanUnwrapStrategy booleanUnwrapStrategy, @Nullable Object value) {
      Boolean result;
      if (value instanceof Boolean) {
        result = (Boolean) value;
      } else if (value instanceof Number) {
        // longValue truncates toward zero, so 0.9 and -0.5 give false and 1.5 gives true; NaN
        // becomes 0 and gives false.
        result = ((Number) value).longValue() > 0L;
      } else {
        Double parsed;
        if (value instanceof String && (parsed = StringConversions.toDoubleOrNull((String) value)) != null) {
          // Truncates the same way as numbers: "0.5" gives false and "3" gives true. Unparsable
          // text falls through to null.
          result = (long) parsed.doubleValue() > 0L;
        } else {
          result = null;
        }
      }

      return result;
    }
  }
}
