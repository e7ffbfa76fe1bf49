/*
 * Dagger subcomponent from UserComponent.plus; inject fills a ScannerFragment's fields from
 * ScannerFragmentModule and returns it.
 */
package com.zendanor.scanapp.component;

import com.zendanor.scanapp.module.ScannerFragmentModule;
import com.zendanor.scanapp.ui.fragment.ScannerFragment;

import dagger.Subcomponent;

@Subcomponent(modules = ScannerFragmentModule.class)
public interface ScannerFragmentComponent {

    ScannerFragment inject(ScannerFragment scannerFragment);

}
