package com.glia;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiRetrofit {
    private static final Retrofit defaultRetrofit = new Retrofit.Builder()
            .baseUrl("http://default.url") // Placeholder; Retrofit needs a base URL to build, callers replace it
            .addConverterFactory(GsonConverterFactory.create())
            .build();

    /**
     * Derives a new Retrofit from the default one, keeping its Gson converter and changing only
     * the base URL.
     */
    public static Retrofit withBaseUrl(String baseUrl) {
        return defaultRetrofit.newBuilder()
                .baseUrl(baseUrl)
                .build();
    }
}
