/*
 * Logic operation that expects data as a list of a required count and a key list, and reports the
 * missing keys only when too few keys are present. It reads the count from the first element and
 * the keys from the second, delegates the lookup to Missing, then compares how many keys were
 * found against the count.
 */
package operations.data;

import java.util.List;

import kotlin.collections.CollectionsKt;

import operation.StandardLogicOperation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import utils.ListUtilsKt;
import utils.StringUtilsKt;

public final class MissingSome implements StandardLogicOperation {
  @NotNull
  public static final MissingSome INSTANCE = new MissingSome(0);

  public MissingSome() {}

  @Override
  @NotNull
  public Object evaluateLogic(@Nullable Object data, @Nullable Object values) {
    boolean isList = data instanceof List;
    List missing = null;
    List requiredSource;
    if (isList) {
      requiredSource = (List)data;
    } else {
      requiredSource = null;
    }

    // The first element holds how many keys must be present.
    Object first;
    String firstText;
    long required;
    if (requiredSource != null && (first = CollectionsKt.firstOrNull(requiredSource)) != null
        && (firstText = first.toString()) != null) {
      required = StringUtilsKt.getLongOrZero(firstText);
    } else {
      // When data is not a list or its first element is null, required stays 0; because the found
      // count can never be negative, an empty list is then always returned.
      required = 0L;
    }

    List keysSource;
    if (isList) {
      keysSource = (List)data;
    } else {
      keysSource = null;
    }

    // The second element holds the keys to look up.
    Object keysValue;
    if (keysSource != null) {
      keysValue = ListUtilsKt.secondOrNull(keysSource);
    } else {
      keysValue = null;
    }

    List keys;
    if (keysValue instanceof List) {
      keys = (List)keysValue;
    } else {
      keys = null;
    }

    // A second element that is absent or not a list yields an empty key list, so nothing can be
    // reported missing.
    if (keys == null) {
      keys = CollectionsKt.emptyList();
    }

    List<Object> missingKeys = Missing.INSTANCE.evaluateLogic(keys, values);
    // Example: required 2 and keys [a, b, c] with only a missing gives 3 - 1 = 2, not below 2, so
    // an empty list is returned; with a and b missing, 3 - 2 = 1 < 2 returns [a, b].
    if (keys.size() - missingKeys.size() < required) {
      missing = missingKeys;
    }
    return missing == null ? CollectionsKt.emptyList() : missing;
  }

  public MissingSome(int i) {}
}
