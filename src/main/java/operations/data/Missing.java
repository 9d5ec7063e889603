/*
 * Logic operation that returns the keys listed in data whose lookup in values counts as missing.
 * evaluateLogic turns data into a key list, resolves each key against values through Var.INSTANCE,
 * and keeps the key when isMissing holds for the looked-up value, so the result follows input
 * order and repeats duplicate keys.
 */
package operations.data;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import operation.StandardLogicOperation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import utils.AnyUtilsKt;

public final class Missing implements StandardLogicOperation {
  @NotNull
  public static final Missing INSTANCE = new Missing(0);

  @Override
  @NotNull
  public List<Object> evaluateLogic(@Nullable Object data, @Nullable Object values) {
    Iterable keys = (Iterable)AnyUtilsKt.getAsList(data);
    Collection result = (Collection)(new ArrayList());
    Iterator iterator = keys.iterator();

    while (iterator.hasNext()) {
      Object key = iterator.next();
      Object value = Var.INSTANCE.evaluateLogic(key, values);
      Object missingKey;
      if (INSTANCE.isMissing(value)) {
        missingKey = key;
      } else {
        missingKey = null;
      }

      // A null key whose value is missing also ends up null here and is dropped, since it cannot
      // be told apart from a present value.
      if (missingKey != null) {
        result.add(missingKey);
      }
    }

    return (List)result;
  }

  public Missing() {}

  /**
   * A value counts as missing only when it is null or an empty string; 0, false and empty lists
   * count as present.
   */
  public final boolean isMissing(Object value) {
    boolean missing;
    if (value != null) {
      if (value instanceof String && ((CharSequence)value).length() == 0) {
        missing = true;
      } else {
        missing = false;
      }
    } else {
      missing = true;
    }

    return missing;
  }

  public Missing(int i) {}
}
