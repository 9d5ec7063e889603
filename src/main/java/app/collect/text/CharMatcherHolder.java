/*
 * Holds a single zzo matcher in a final field, which MatcherSplitIterator reads.
 */
package app.collect.text;

import com.google.android.gms.internal.common.zzo;

public final class CharMatcherHolder {
  public final zzo matcher;
  
  public CharMatcherHolder(zzo matcher){
    this.matcher = matcher;
  }
}
