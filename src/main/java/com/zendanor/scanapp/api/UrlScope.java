/*
 * Marks a custom javax.inject scope, kept at runtime, for scoping bindings.
 */
package com.zendanor.scanapp.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface UrlScope { }
