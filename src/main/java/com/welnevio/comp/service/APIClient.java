package com.welnevio.comp.service;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for the service at baseUrl, which must end with a slash.
 */
public class APIClient {

    /**
     * Dates travel as "yyyy-MM-dd'T'HH:mm:ss". Callbacks are handed to the main looper, since the
     * screens touch their views from them.
     */
    public static Retrofit getClient(String baseUrl) {
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }
}
