package com.zendanor.scanapp.component;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * A scoping annotation to permit objects whose lifetime should conform to the life of the app's user
 * to be memorised in the correct component.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface UserScope {
}
