/*
 * Builds Retrofit service proxies that use a fixed base URL and Gson conversion. Each proxy sits
 * on a client taken from one static OkHttp builder that every call shares. Each call may add an
 * AuthInterceptor to that shared builder, and an interceptor added once stays there, so every
 * later client built from it carries it too.
 */
package com.zendanor.scanapp.api;

import android.text.TextUtils;

import com.zendanor.scanapp.util.AuthInterceptor;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServiceGenerator {

    public static final String API_BASE_URL = "https://api.ticketing.example";

    private static OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

    private static Retrofit.Builder builder =
            new Retrofit.Builder()
                    .baseUrl(API_BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create());



    /**
     * Adds a no-argument AuthInterceptor unless the shared builder's interceptor list already
     * reports an equal one. It then builds a fresh Retrofit on a new client from that builder and
     * creates the service from it.
     */
    public static <S> S createService(Class<S> serviceClass) {

        AuthInterceptor interceptor = new AuthInterceptor();
        if (!httpClient.interceptors().contains(interceptor)) {
            httpClient.addInterceptor(interceptor);
        }

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build())
                .build();
        return retrofit.create(serviceClass);
    }

    /**
     * The first client is built before any token interceptor is added. With a null or empty token
     * (TextUtils.isEmpty), the service uses only the interceptors already on the shared builder.
     * With a token, a newly added interceptor makes the static Retrofit builder rebuild with a
     * client that includes it.
     */
    public static <S> S createService(Class<S> serviceClass, String authToken) {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build())
                .build();

        if (!TextUtils.isEmpty(authToken)) {
            AuthInterceptor interceptor =
                    new AuthInterceptor(authToken);

            if (!httpClient.interceptors().contains(interceptor)) {
                httpClient.addInterceptor(interceptor);

                builder.client(httpClient.build());
                retrofit = builder.build();
            }
        }

        return retrofit.create(serviceClass);
    }
}
