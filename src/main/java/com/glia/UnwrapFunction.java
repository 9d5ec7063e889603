/*
 * Function that casts its input to VideoStreams and returns getLocalVideoList; the int constructor
 * ignores its argument.
 */
package com.glia;

import java.util.function.Function;

public final class UnwrapFunction implements Function {
  public UnwrapFunction() {}

  @Override
  public final Object apply(Object obj) {
    return ((VideoStreams) obj).getLocalVideoList();
  }

  public UnwrapFunction(int i) {}
}
