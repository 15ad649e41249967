package com.quarefen.app.view.article.fragment;

/**
 * 文章 tab of the selected-author page: the author's articles ("author_id" argument), as on the
 * column page (views bound through NewAuthorArticleFragment_ViewBinding).
 */
public class SelectionAuthorArticleFragment extends NewAuthorArticleFragment {
}
