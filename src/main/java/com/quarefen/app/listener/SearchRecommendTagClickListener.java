/*
 * Passes the clicked tag text.
 */
package com.quarefen.app.listener;

public interface SearchRecommendTagClickListener {
    void onClick(String tag);
}
