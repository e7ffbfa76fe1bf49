/*
 * Dagger root component, singleton-scoped and built from AppModule; plus derives the API
 * subcomponent from a ZendaNorApiModule.
 */
package com.zendanor.scanapp;

import com.zendanor.scanapp.api.ZendaNorApiComponent;
import com.zendanor.scanapp.api.ZendaNorApiModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class})
public interface AppComponent {

    ZendaNorApiComponent plus(ZendaNorApiModule zendaNorApiModule);

}
