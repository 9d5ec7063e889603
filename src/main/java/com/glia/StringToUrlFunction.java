/*
 * RxJava Function that casts its input to String and returns AudioImpl.parseStatus; the int
 * constructor ignores its argument.
 */
package com.glia;

import io.reactivex.rxjava3.functions.Function;

public final class StringToUrlFunction implements Function {
  public StringToUrlFunction() {}

  @Override
  public final Object apply(Object obj) {
    return AudioImpl.parseStatus((String) obj);
  }

  public StringToUrlFunction(int i) {}
}
