/*
 * Dagger subcomponent from UserComponent.plus that injects a ScannerActivity from
 * ScannerActivityModule, returning it.
 */
package com.zendanor.scanapp.component;

import com.zendanor.scanapp.module.ScannerActivityModule;
import com.zendanor.scanapp.ui.activity.ScannerActivity;

import dagger.Subcomponent;

@Subcomponent(modules = ScannerActivityModule.class)
public interface ScannerActivityComponent {

    ScannerActivity inject(ScannerActivity scannerActivity);

}
