package com.zendanor.scanapp.api;

import com.zendanor.scanapp.component.LandingActivityComponent;
import com.zendanor.scanapp.component.LoginActivityComponent;
import com.zendanor.scanapp.component.ScanQRCodeActivityComponent;
import com.zendanor.scanapp.component.UserComponent;
import com.zendanor.scanapp.component.WalkthroughActivityComponent;
import com.zendanor.scanapp.module.LandingActivityModule;
import com.zendanor.scanapp.module.LoginActivityModule;
import com.zendanor.scanapp.module.ScanQRCodeActivityModule;
import com.zendanor.scanapp.module.UserModule;
import com.zendanor.scanapp.module.WalkthroughActivityModule;

import dagger.Subcomponent;

import javax.inject.Singleton;

/**
 * Holds the ZendaNorApiModule bindings. Each plus call opens a child component whose module adds
 * its own bindings for one screen or for the user scope on top of these.
 */
@Singleton
@UrlScope
@Subcomponent(modules = {ZendaNorApiModule.class})
public interface ZendaNorApiComponent {

    UserComponent plus(UserModule userModule);

    LoginActivityComponent plus(LoginActivityModule loginActivityModule);

    LandingActivityComponent plus(LandingActivityModule landingActivityModule);

    ScanQRCodeActivityComponent plus(ScanQRCodeActivityModule scanQRCodeActivityModule);

    WalkthroughActivityComponent plus(WalkthroughActivityModule walkthroughActivityModule);
}
