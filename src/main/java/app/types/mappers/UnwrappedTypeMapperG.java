/*
 * Stateless Kotlin function, shared through INSTANCE, that casts its argument to UnwrappedType and
 * returns TypeUtilsKt.g applied to it.
 */
package app.types.mappers;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;

public class UnwrappedTypeMapperG implements Function1 {
  public static final UnwrappedTypeMapperG INSTANCE = new UnwrappedTypeMapperG();
  @Override
  public Object invoke(Object type) {
    return TypeUtilsKt.g((UnwrappedType) type);
  }
}
