/*
 * Holds one enum of outcome flags that pairs available and not-available results, plus a default
 * response.
 */
package com.zendanor.scanapp.util;

public class StatusCodes {

    public enum statusCodes {
        EVENT_LIST_AVAILABLE,
        EVENT_LIST_NOT_AVAILABLE,

        GITHUB_USER_PROFILE_OBJECT_AVAILABLE,
        GITHUB_USER_PROFILE_OBJECT_NOT_AVAILABLE,

        DEFAULT_RESPONSE
    }

}
