package com.zendanor.scanapp.util;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds a fixed token as "Authorization: Bearer <token>". Two interceptors are equal when they
 * carry the same token, so ServiceGenerator adds each token at most once.
 */
public class AuthInterceptor implements Interceptor {

    private final String mAuthToken;

    public AuthInterceptor() {
        this(null);
    }

    public AuthInterceptor(String authToken) {
        mAuthToken = authToken;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!TextUtils.isEmpty(mAuthToken)) {
            request = request.newBuilder()
                    .header("Authorization", "Bearer " + mAuthToken)
                    .build();
        }
        return chain.proceed(request);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AuthInterceptor)) return false;
        AuthInterceptor that = (AuthInterceptor) o;
        return mAuthToken == null ? that.mAuthToken == null : mAuthToken.equals(that.mAuthToken);
    }

    @Override
    public int hashCode() {
        return mAuthToken == null ? 0 : mAuthToken.hashCode();
    }
}
