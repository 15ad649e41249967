/*
 * Holds one page of notification entries as a list of NewSystemMessageListBean plus the key to
 * start the next request from. The sample entries each carry an id, profile, target and action
 * type and id fields, notification_type, is_read, a msg text and created_at, and both id and
 * created_at descend through the list, so the newest entry comes first in the sample.
 */
package com.quarefen.app.model.circle;

import java.util.ArrayList;

public class NewSystemMessageHomeDataBean {
    /**
     * next_start_primary_key :
     * list : [{"id":12137,"profile_type":3,"profile_id":28676,"target_type":4,"target_id":1136,"action_type":2,"action_entity_type":0,"action_entity_id":0,"notification_type":0,"is_read":0,"msg":"点赞你的文章","created_at":1584280453},{"id":10871,"profile_type":3,"profile_id":27541,"target_type":5,"target_id":1197,"action_type":9,"action_entity_type":0,"action_entity_id":0,"notification_type":0,"is_read":0,"msg":"转发你的文章回答","created_at":1583994954},{"id":10869,"profile_type":3,"profile_id":27541,"target_type":5,"target_id":1179,"action_type":9,"action_entity_type":0,"action_entity_id":0,"notification_type":0,"is_read":0,"msg":"转发你的文章回答","created_at":1583994949},{"id":10867,"profile_type":3,"profile_id":14463,"target_type":4,"target_id":1175,"action_type":3,"action_entity_type":0,"action_entity_id":0,"notification_type":0,"is_read":0,"msg":"评论你的文章","created_at":1583994930},{"id":9555,"profile_type":3,"profile_id":9131,"target_type":5,"target_id":3132,"action_type":2,"action_entity_type":0,"action_entity_id":0,"notification_type":0,"is_read":0,"msg":"点赞你的回答","created_at":1583414197},{"id":9535,"profile_type":3,"profile_id":146,"target_type":5,"target_id":3151,"action_type":1,"action_entity_type":0,"action_entity_id":0,"notification_type":0,"is_read":0,"msg":"答复你的提问","created_at":1583414144},{"id":9521,"profile_type":3,"profile_id":9131,"target_type":5,"target_id":3132,"action_type":2,"action_entity_type":0,"action_entity_id":0,"notification_type":0,"is_read":0,"msg":"点赞你的回答","created_at":1583414099},{"id":7727,"profile_type":3,"profile_id":10599,"target_type":5,"target_id":3154,"action_type":1,"action_entity_type":0,"action_entity_id":0,"notification_type":0,"is_read":0,"msg":"答复你的提问","created_at":1582870718},{"id":7715,"profile_type":3,"profile_id":10599,"target_type":5,"target_id":3153,"action_type":9,"action_entity_type":0,"action_entity_id":0,"notification_type":0,"is_read":0,"msg":"转发你的文章回答","created_at":1582870545},{"id":7713,"profile_type":3,"profile_id":16937,"target_type":4,"target_id":1202,"action_type":3,"action_entity_type":0,"action_entity_id":0,"notification_type":0,"is_read":0,"msg":"评论你的文章","created_at":1582870527},{"id":6621,"profile_type":3,"profile_id":10599,"target_type":5,"target_id":3142,"action_type":2,"action_entity_type":0,"action_entity_id":0,"notification_type":0,"is_read":0,"msg":"点赞你的回答","created_at":1582869012}]
     */

    private ArrayList<NewSystemMessageListBean> list;
    /**
     * A String here, empty in the sample even with a full list, while SystemMessageHomeDataBean
     * keeps the same key as an int; treat the two types separately.
     */
    private String next_start_primary_key;

    public String getNext_start_primary_key() {
        return next_start_primary_key;
    }

    public void setNext_start_primary_key(String next_start_primary_key) {
        this.next_start_primary_key = next_start_primary_key;
    }

    /**
     * Null, not empty, while never set.
     */
    public ArrayList<NewSystemMessageListBean> getList() {
        return list;
    }

    public void setList(ArrayList<NewSystemMessageListBean> list) {
        this.list = list;
    }
}
