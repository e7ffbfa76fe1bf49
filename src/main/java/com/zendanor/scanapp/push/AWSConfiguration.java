/*
 * Holds the cloud messaging sender ID as a single public constant.
 */
package com.zendanor.scanapp.push;

public class AWSConfiguration {
    /*
     * GCM Configuration
     */
    public static final String GOOGLE_CLOUD_MESSAGING_SENDER_ID = "YOUR_GCM_SENDER_ID";
}
