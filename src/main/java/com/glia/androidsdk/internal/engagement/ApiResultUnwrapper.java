package com.glia.androidsdk.internal.engagement;

import com.glia.EngagementInfo;

import io.reactivex.rxjava3.functions.Function;

/**
 * Written from its caller (EngagementApi.observeTicketUpdates), like EngagementIdFunction: key
 * selector for distinctUntilChanged, an engagement's id. The int constructor ignores its argument.
 */
public final class ApiResultUnwrapper implements Function {
    public ApiResultUnwrapper() {
    }

    @Override
    public final Object apply(Object obj) {
        return ((EngagementInfo) obj).getEngagementId();
    }

    public ApiResultUnwrapper(int i) {
    }
}
