/*
 * Pager adapter that supplies a single page, an AuthorArticleFragment whose arguments carry the
 * constructor's id under the "author_id" key. The FragmentManager passed to super keeps the
 * fragments it creates, and getPageTitle reads the tab title array by position.
 */
package com.quarefen.app.view.article.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.quarefen.app.view.article.fragment.AuthorArticleFragment;

public class ViewPagerAdapter extends FragmentPagerAdapter {

    private Context context;

    final int PAGE_COUNT = 1;
    private String tabTitles[] = new String[]{"交易", "价格趋势", "新闻", "基本信息"};

    private Fragment fragment;

    private String id;

    public ViewPagerAdapter(FragmentManager fm, Context context, String id) {
        super(fm);
        this.context = context;
        this.id = id;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built on every call; the field holds only the most recent one.
        fragment = new AuthorArticleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("author_id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }

    @Override
    public int getCount() {
        // With a count of 1, only position 0 is requested, so getPageTitle reads only the first
        // title.
        return PAGE_COUNT;
    }
}
