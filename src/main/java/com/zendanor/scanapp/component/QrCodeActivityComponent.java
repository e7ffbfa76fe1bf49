/*
 * Dagger subcomponent from UserComponent.plus that injects a QrCodeActivity from
 * QrCodeActivityModule, returning it.
 */
package com.zendanor.scanapp.component;

import com.zendanor.scanapp.module.QrCodeActivityModule;
import com.zendanor.scanapp.ui.activity.QrCodeActivity;

import dagger.Subcomponent;

@Subcomponent(modules = QrCodeActivityModule.class)
public interface QrCodeActivityComponent {

    QrCodeActivity inject(QrCodeActivity qrCodeActivity);

}
