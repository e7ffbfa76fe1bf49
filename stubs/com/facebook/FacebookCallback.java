// Stand-in for Facebook's FacebookCallback: the SDK is built on android.support or does not resolve.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
