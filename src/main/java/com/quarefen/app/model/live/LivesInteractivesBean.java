/*
 * Holds one entry that can point to a quoted LivesContentsBean, an author, a gift and a question,
 * beside its own id, content text, type and person_type. Nothing here links type to which parts
 * are set, so any mix of null and non-null parts can be stored.
 */
package com.quarefen.app.model.live;

import com.quarefen.app.model.BaseEntity;
import com.quarefen.app.model.user.UserInfoBean;

public class LivesInteractivesBean extends BaseEntity {
    /**
     * type and person_type are unchecked ints that default to 0 when unset.
     */
    private int type;
    private LivesContentsBean quote;
    private UserInfoBean author;
    /**
     * gift and question are nested objects stored by reference; each is null until its setter
     * runs.
     */
    private LivesGiftContentsBean gift;
    private int id;
    private LivesQuestionsBean question;
    private String content;
    private int person_type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public LivesContentsBean getQuote() {
        return quote;
    }

    public void setQuote(LivesContentsBean quote) {
        this.quote = quote;
    }

    public UserInfoBean getAuthor() {
        return author;
    }

    public void setAuthor(UserInfoBean author) {
        this.author = author;
    }

    public LivesGiftContentsBean getGift() {
        return gift;
    }

    public void setGift(LivesGiftContentsBean gift) {
        this.gift = gift;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public LivesQuestionsBean getQuestion() {
        return question;
    }

    public void setQuestion(LivesQuestionsBean question) {
        this.question = question;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getPerson_type() {
        return person_type;
    }

    public void setPerson_type(int person_type) {
        this.person_type = person_type;
    }
}
