/*
 * Predicate that casts its input to ResolveInfo and returns
 * GliaPushNotifications.isNotFirebaseServiceInfo for it; the int constructor ignores its argument.
 */
package com.glia;

import android.content.pm.ResolveInfo;

import java.util.function.Predicate;

public final class ResolveInfoFilter implements Predicate {
    public ResolveInfoFilter() {
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        return GliaPushNotifications.isNotFirebaseServiceInfo((ResolveInfo) obj);
    }

    public ResolveInfoFilter(int i) {
    }
}
