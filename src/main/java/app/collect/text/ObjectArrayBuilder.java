/*
 * Growable array builder that appends non-null elements to contents, with size counting the used
 * slots.
 */
package app.collect.text;

import com.google.android.gms.internal.common.zzab;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Arrays;

public class ObjectArrayBuilder extends zzab {
  public Object[] contents = new Object[4];
  public int size = 0;

  /**
   * When this is set, the next add copies contents before writing into it.
   */
  public boolean copyOnWrite;

  public ObjectArrayBuilder(int ignored) {
    super(0);
  }

  @CanIgnoreReturnValue
  public final ObjectArrayBuilder add(Object element) {
    // rejects null elements
    element.getClass();
    int size = this.size;
    int minCapacity = size + 1;
    Object[] contents = this.contents;
    int length = contents.length;
    if (length < minCapacity) {
      // grow by half, or to the next power of two if that is not enough
      int newCapacity = length + (length >> 1) + 1;
      if (newCapacity < minCapacity) {
        int highestOneBit = Integer.highestOneBit(size);
        newCapacity = highestOneBit + highestOneBit;
      }
      // Example: a full array of 4 grows to 4 + 2 + 1 = 7 slots. A negative sum from int overflow
      // is clamped to Integer.MAX_VALUE.
      this.contents = Arrays.copyOf(contents, newCapacity < 0 ? Integer.MAX_VALUE : newCapacity);
      // The grown array is already a fresh copy, so no separate copy is needed.
      copyOnWrite = false;
    } else if (copyOnWrite) {
      this.contents = contents.clone();
      copyOnWrite = false;
    }
    this.contents[this.size++] = element;
    return this;
  }
}
