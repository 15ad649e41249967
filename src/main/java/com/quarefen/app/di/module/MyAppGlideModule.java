/*
 * Empty subclass of Glide's AppGlideModule that overrides none of its configuration methods.
 */
package com.quarefen.app.di.module;

import com.bumptech.glide.module.AppGlideModule;

public final class MyAppGlideModule extends AppGlideModule {
}
