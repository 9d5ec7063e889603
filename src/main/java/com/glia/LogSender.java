package com.glia;

import io.reactivex.rxjava3.core.Completable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Written from its caller (ClientLoggerAdapter): posts a batch of client logs to the region's
 * client-logger service through LogApi.
 */
public class LogSender {
    private static final MediaType JSON = MediaType.parse("application/json");

    private final LogApi api;

    public LogSender(BaseEnvironment environment, ApiClientFactory apiClientFactory) {
        this.api = apiClientFactory.retrofitForChat(environment).create(LogApi.class);
    }

    public Completable sendLogs(JSONObject logs) {
        return api.sendLogs(RequestBody.create(logs.toString(), JSON));
    }
}
