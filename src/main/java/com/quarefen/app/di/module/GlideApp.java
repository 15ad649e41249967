package com.quarefen.app.di.module;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * Entry point like Glide's, handing out GlideRequests (the request manager built by
 * com.bumptech.glide.GeneratedRequestManagerFactory).
 */
public final class GlideApp {
  private GlideApp() {
  }

  public static GlideRequests with(Context context) {
    return (GlideRequests) Glide.with(context);
  }
}
