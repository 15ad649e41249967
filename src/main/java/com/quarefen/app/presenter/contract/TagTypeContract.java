/*
 * Lets the tag type screen fetch items by type, tag, page, size and key, and send a like action.
 * The view receives an untyped list and the like outcome.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.quick.ZanBean;
import com.quarefen.app.view.BaseView;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 标签分类契约类
 */
public interface TagTypeContract {

    interface ITagTypeView extends BaseView {

        /**
         * The wildcard list gives the view items of an unchecked type, which it must check or cast
         * before use.
         */
        void showTypeData(List<?> data);

        void haveDataNoNetWork();

        void noNetWork();

        void showDataError(String msg);

        void zanSuccess(ZanBean data);
        void zanError(String msg);

    }


    interface ITagTypeModel {

        Call<ResponseBody> getTagDataByType(int type, String tag, int page, int per_page,String key);

        /**
         * type and action are both Strings, so swapping them compiles.
         */
        Call<ResponseBody> zan(int id,String type,String action);
    }
}
