package com.zendanor.scanapp.util;

import android.text.TextUtils;

import com.zendanor.scanapp.dao.AuthTokenDao;
import com.zendanor.scanapp.model.RealmAuthToken;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the stored login token (id 1) to every request as "Authorization: Bearer <token>". The
 * token is read anew for each request, so a login or logout takes effect at once; with no token
 * stored the request goes out unchanged.
 */
public class AuthenticationInterceptor implements Interceptor {

    private final AuthTokenDao mAuthTokenDao;

    public AuthenticationInterceptor(AuthTokenDao authTokenDao) {
        mAuthTokenDao = authTokenDao;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        RealmAuthToken authToken = mAuthTokenDao.getAuthToken(1L);
        if (authToken != null && !TextUtils.isEmpty(authToken.getAuthToken())) {
            request = request.newBuilder()
                    .header("Authorization", "Bearer " + authToken.getAuthToken())
                    .build();
        }
        return chain.proceed(request);
    }
}
