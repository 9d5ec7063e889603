package com.glia.androidsdk.internal.engagement;

import io.reactivex.rxjava3.functions.Function;

import okhttp3.ResponseBody;

/**
 * Written from its caller (EngagementApi.fetchFileStream2), in the style of the package's other
 * mappers: a downloaded file's body becomes its byte stream. The int constructor ignores its
 * argument.
 */
public final class InputStreamMapper implements Function {
    public InputStreamMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        return ((ResponseBody) obj).byteStream();
    }

    public InputStreamMapper(int i) {
    }
}
