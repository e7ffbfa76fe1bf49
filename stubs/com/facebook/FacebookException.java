// Stand-in for Facebook's FacebookException: the SDK is built on android.support or does not resolve.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) { super(message); }
}
