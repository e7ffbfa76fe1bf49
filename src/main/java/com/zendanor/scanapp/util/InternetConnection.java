package com.zendanor.scanapp.util;

/**
 * Dagger-provided marker for connectivity. Nothing reads it: service.InternetService and
 * BaseFragment.hasInternetConnection do the actual checks.
 */
public class InternetConnection {
}
