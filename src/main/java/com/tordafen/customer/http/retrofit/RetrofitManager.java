/*
 * Lazily creates, on the first getInstance call, one process-wide Retrofit that callers fetch
 * through getNetControl to build service interfaces. The constructor builds the client with its
 * timeouts before handing it to the Retrofit builder.
 */
package com.tordafen.customer.http.retrofit;

import com.tordafen.customer.http.AppUrl;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit on AppUrl.BASE_URL for every Imp* model: RxJava 1 call adapter, Gson converter, one OkHttp client.
 */
public class RetrofitManager {

    /**
     * volatile makes the fully built manager visible to other threads once it is assigned, which
     * the unlocked first check in getInstance relies on.
     */
    private static volatile RetrofitManager instance;

    private final Retrofit retrofit;

    private RetrofitManager() {
        // Connecting gives up after 15 s, and reads and writes each give up after 20 s.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(AppUrl.BASE_URL)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static RetrofitManager getInstance() {
        if (instance == null) {
            synchronized (RetrofitManager.class) {
                // The second check inside the lock stops two threads that both saw null from
                // building two instances.
                if (instance == null) {
                    instance = new RetrofitManager();
                }
            }
        }
        return instance;
    }

    public Retrofit getNetControl() {
        return retrofit;
    }
}
