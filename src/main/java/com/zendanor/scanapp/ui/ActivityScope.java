/*
 * Declares a javax.inject scope annotation named for activity-level bindings.
 */
package com.zendanor.scanapp.ui;

import javax.inject.Scope;

@Scope
public @interface ActivityScope {
}
