/*
 * Dagger subcomponent whose inject fills a ScanQRCodeActivity's fields from
 * ScanQRCodeActivityModule bindings and returns that same activity.
 */
package com.zendanor.scanapp.component;

import com.zendanor.scanapp.module.ScanQRCodeActivityModule;
import com.zendanor.scanapp.ui.activity.ScanQRCodeActivity;

import dagger.Subcomponent;

@Subcomponent(modules = ScanQRCodeActivityModule.class)
public interface ScanQRCodeActivityComponent {

    ScanQRCodeActivity inject(ScanQRCodeActivity scanQRCodeActivity);

}
