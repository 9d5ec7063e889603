package com.glia.androidsdk.internal.engagement;

import io.reactivex.rxjava3.functions.Function;

import okhttp3.ResponseBody;

/**
 * Written from its caller (ApiRepository.downloadAttachment), in the style of the package's other
 * mappers: a downloaded body becomes its byte stream. The int constructor ignores its argument.
 */
public final class ResponseBodyToStream implements Function {
    public ResponseBodyToStream() {
    }

    @Override
    public final Object apply(Object obj) {
        return ((ResponseBody) obj).byteStream();
    }

    public ResponseBodyToStream(int i) {
    }
}
