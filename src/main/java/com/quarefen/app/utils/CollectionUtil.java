/*
 * Set-style comparisons over collections: symmetric differences, a one-sided difference, an
 * intersection and order-keeping de-duplication, some typed for LivesContentsBean. The map-based
 * variants key a HashMap by the elements, so matching follows equals and hashCode and the output
 * follows HashMap iteration order. getDiffrent2 and removeDuplicate change the list passed in and
 * return that same list. Several methods print their elapsed milliseconds to standard output.
 */
package com.quarefen.app.utils;

import com.quarefen.app.model.live.LivesContentsBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CollectionUtil {

    private CollectionUtil(){

    }


    /**
     * Returns elements found in only one of the two collections. The larger collection seeds the
     * map with mark 1. The smaller one is scanned: misses go straight into the result and hits are
     * re-marked 2, then entries still marked 1 are appended. For example, base [a,b,c] and other
     * [b,d] give d, then a and c in map order. A repeated miss from the smaller collection is
     * added once per occurrence. Equal sizes treat base as the larger.
     */
    public static Collection getDiffent(Collection baseCollection, Collection otherCollection){
        Collection result = new LinkedList();
        Collection big, small;
        if(baseCollection.size()<otherCollection.size()){
            big=otherCollection;
            small=baseCollection;
        }else{
            big=baseCollection;
            small=otherCollection;
        }
        Map<Object, Integer> map = new HashMap<Object, Integer>(big.size());
        for(Object obj:big){
            map.put(obj, 1);
        }
        for(Object obj:small){
            Integer entryObj = map.get(obj);
            if(entryObj==null){
                result.add(obj);
            }else{
                map.put(obj, 2);
            }
        }

        for(Map.Entry<Object, Integer> entry : map.entrySet()){
            if(entry.getValue()==1){
                result.add(entry.getKey());
            }
        }
        return result;
    }

    public static Collection getDiffentNoDuplicate(Collection baseCollection, Collection otherCollection){
        Collection collection = getDiffent(baseCollection,otherCollection);
        // The LinkedHashSet drops those repeated entries and keeps the first-seen order.
        LinkedHashSet set = new LinkedHashSet();
        set.addAll(collection);
        return set;
    }

    /**
     * Returns elements of list1 absent from list2, using a linear contains per element, so the
     * cost grows with the product of the sizes; elements found only in list2 are not reported.
     */
    private static List<String> getDiffrent1(List<String> list1, List<String> list2) {
        long st = System.currentTimeMillis();
        List<String> diff = new ArrayList<String>();
        for (String str : list1) {
            if (!list2.contains(str)) {
                diff.add(str);
            }
        }
        System.out.println("方法1 耗时：" + (System.currentTimeMillis() - st) + " 毫秒");
        return diff;
    }


    public static List<LivesContentsBean> getDiffrent2(List<LivesContentsBean> list1, List<LivesContentsBean> list2) {
        long st = System.currentTimeMillis();
        // retainAll removes from list1 every element not equal to some element of list2, so the
        // returned list1 holds only the elements the two lists share.
        list1.retainAll(list2);
        System.out.println("方法2 耗时：" + (System.currentTimeMillis() - st) + " 毫秒");
        return list1;
    }


    private static List<String> getDiffrent3(List<String> list1, List<String> list2) {
        List<String> diff = new ArrayList<String>();
        long st = System.currentTimeMillis();
        // A final count of 1 means an element was seen once overall. Entries from list1 are set to
        // 1 however often they repeat, and each entry from list2 adds one. For example, list1
        // [a,b] and list2 [b,c,c] give a=1, b=2, c=2, so only a is returned.
        Map<String, Integer> map = new HashMap<String, Integer>(list1.size() + list2.size());
        for (String string : list1) {
            map.put(string, 1);
        }
        for (String string : list2) {
            Integer cc = map.get(string);
            if (cc != null) {
                map.put(string, ++cc);
                continue;
            }
            map.put(string, 1);
        }
        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            if (entry.getValue() == 1) {
                diff.add(entry.getKey());
            }
        }
        System.out.println("方法3 耗时：" + (System.currentTimeMillis() - st) + " 毫秒");
        return diff;
    }


    public static List<LivesContentsBean> getDiffrent4(List<LivesContentsBean> list1, List<LivesContentsBean> list2) {
        List<LivesContentsBean> diff = new ArrayList<LivesContentsBean>();
        long st = System.currentTimeMillis();
        Map<LivesContentsBean, Integer> map = new HashMap<LivesContentsBean, Integer>(list1.size() + list2.size());
        // Counts the same way as getDiffrent3, but the larger list seeds the map. A value repeated
        // within the larger list stays at 1, while a repeat within the smaller list counts up and
        // is dropped.
        List<LivesContentsBean> maxList = list1;
        List<LivesContentsBean> minList = list2;
        if (list2.size() > list1.size()) {
            maxList = list2;
            minList = list1;
        }
        for (LivesContentsBean bean : maxList) {
            map.put(bean, 1);
        }
        for (LivesContentsBean bean : minList) {
            Integer cc = map.get(bean);
            if (cc != null) {
                map.put(bean, ++cc);
                continue;
            }
            map.put(bean, 1);
        }
        for (Map.Entry<LivesContentsBean, Integer> entry : map.entrySet()) {
            if (entry.getValue() == 1) {
                diff.add(entry.getKey());
            }
        }
        System.out.println("方法4 耗时：" + (System.currentTimeMillis() - st) + " 毫秒");
        return diff;
    }

    public static List<LivesContentsBean> removeDuplicate(List<LivesContentsBean> list) {
        // The set keeps the first occurrence of each equal element, in order. The list is then
        // cleared and refilled, so any other holder of this list sees the change.
        LinkedHashSet hs = new LinkedHashSet(list.size());
        hs.addAll(list);
        list.clear();
        list.addAll(hs);
        return list;
    }

}
