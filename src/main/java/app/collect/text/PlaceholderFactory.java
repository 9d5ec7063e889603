/*
 * zze implementation with three constructors that ignore their arguments and no other members.
 */
package app.collect.text;

import com.google.android.gms.internal.common.zze;
import com.google.android.gms.internal.common.zzf;

public final class PlaceholderFactory implements zze {
    public PlaceholderFactory(zzf ignored) {}

    public PlaceholderFactory() {}

    public PlaceholderFactory(int ignored) {}
}
