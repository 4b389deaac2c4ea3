package com.brivivel.android.app.dagger;

/**
 * App-wide module of the build flavour. This flavour binds nothing at app level, so the component
 * builder accepts the module and ignores it.
 */
public class FlavorAppModule {
}
