/*
 * Supplies Glide's request-manager retriever with GlideRequests objects, so every request manager
 * it builds is that subclass, tied to the lifecycle and tree node it is given.
 */
package com.bumptech.glide;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.quarefen.app.di.module.GlideRequests;

/**
 * Generated code: makes Glide's request managers GlideRequests.
 */
final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {
  @Override
  public RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode) {
    return new GlideRequests(glide, lifecycle, treeNode);
  }
}
