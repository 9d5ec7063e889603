/*
 * Logic operation that flattens its data argument one level into a new list, ignoring values.
 * evaluateLogic first turns data into a list with AnyUtilsKt.getAsList, then merge walks it in
 * order, spreading each element that is a List and wrapping every other element in a one-item list
 * before appending, so the output keeps input order.
 */
package operations.array;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import operation.StandardLogicOperation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import utils.AnyUtilsKt;

import collections.ArrayUtils;
import app.collections.ListFactory;

public final class Merge implements StandardLogicOperation {
  @NotNull
  public static final Merge INSTANCE = new Merge(0);

  public Merge() {}

  @Override
  @NotNull
  public Object evaluateLogic(@Nullable Object data, @Nullable Object values) {
    return (Object)this.merge(AnyUtilsKt.getAsList(data));
  }

  // Flattens one level: lists are spread, other values are added as they are.
  @NotNull
  public final List<Object> merge(@NotNull List<? extends Object> values) {
    ArrayList result = new ArrayList();
    Iterator iterator = ((Iterable)values).iterator();

    while (iterator.hasNext()) {
      Object it = iterator.next();
      // Example: for [1, [2, 3], [[4]]] the result is [1, 2, 3, [4]]; lists nested deeper than one
      // level stay intact inside the result.
      ArrayUtils.addAll(result, (Iterable)(it instanceof List ? (List)it : ListFactory.listOf(it)));
    }

    return ((List)result);
  }

  public Merge(int i) {}
}
