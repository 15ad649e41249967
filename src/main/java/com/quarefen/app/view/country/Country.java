/*
 * Holds a dialing code and a display name, turned into and out of JSON with Gson so a pick can
 * travel as an Intent string. It also builds the selectable list from a flat table of code/name
 * pairs.
 */
package com.quarefen.app.view.country;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 国家/地区及其电话区号。选择结果以 JSON 放在 Intent 的 "country" 里传回。
 */
public class Country {

    public int code;
    public String name;

    public Country(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public static Country fromJson(String json) {
        return new Gson().fromJson(json, Country.class);
    }

    public String toJson() {
        return new Gson().toJson(this);
    }

    /** 可选的国家/地区（常用的排在前面） */
    public static List<Country> getAll() {
        // Entries alternate code then name, so the array length must stay even; codes repeat (1
        // serves two entries), so a code alone does not identify a country.
        Object[] table = {
                86, "中国大陆", 852, "中国香港", 853, "中国澳门", 886, "中国台湾",
                1, "美国", 1, "加拿大", 44, "英国", 81, "日本", 82, "韩国", 65, "新加坡",
                60, "马来西亚", 66, "泰国", 84, "越南", 63, "菲律宾", 62, "印度尼西亚", 91, "印度",
                61, "澳大利亚", 64, "新西兰", 49, "德国", 33, "法国", 39, "意大利", 34, "西班牙",
                31, "荷兰", 41, "瑞士", 7, "俄罗斯", 90, "土耳其", 971, "阿联酋", 55, "巴西",
                52, "墨西哥", 27, "南非",
        };
        List<Country> list = new ArrayList<>();
        for (int i = 0; i < table.length; i += 2) {
            list.add(new Country((Integer) table[i], (String) table[i + 1]));
        }
        return list;
    }
}
