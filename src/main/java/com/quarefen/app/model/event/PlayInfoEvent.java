/*
 * Mutable data holder for one playable item. It stores the item's title, publisher, links, publish
 * time, album summary, album image link and album title, plus references to a NextBean and a
 * PreBean. Each value is filled through a setter and stored as given, with no validation. A caller
 * builds the object field by field before handing it on.
 */
package com.quarefen.app.model.event;

import com.quarefen.app.model.play.NextBean;
import com.quarefen.app.model.play.PreBean;

public class PlayInfoEvent {
    /**
     * next and pre keep the references passed to their setters, so later changes to those NextBean
     * and PreBean objects show through this event; both stay null until set.
     */
    private NextBean next;
    private PreBean pre;
    private String title;
    private String audio_albums_summary;
    private String share_link;
    /**
     * published_at is a long and reads 0 when it was never set; this class fixes no unit for it.
     */
    private long published_at;
    private String publisher;
    private String audio_albums_img_link;
    private String link;
    private String id;
    private String audio_albums_title;

    public NextBean getNext() {
        return next;
    }

    public void setNext(NextBean next) {
        this.next = next;
    }

    public PreBean getPre() {
        return pre;
    }

    public void setPre(PreBean pre) {
        this.pre = pre;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAudio_albums_summary() {
        return audio_albums_summary;
    }

    public void setAudio_albums_summary(String audio_albums_summary) {
        this.audio_albums_summary = audio_albums_summary;
    }

    public String getShare_link() {
        return share_link;
    }

    public void setShare_link(String share_link) {
        this.share_link = share_link;
    }

    public long getPublished_at() {
        return published_at;
    }

    public void setPublished_at(long published_at) {
        this.published_at = published_at;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public String getAudio_albums_img_link() {
        return audio_albums_img_link;
    }

    public void setAudio_albums_img_link(String audio_albums_img_link) {
        this.audio_albums_img_link = audio_albums_img_link;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAudio_albums_title(String audio_albums_title) {
        this.audio_albums_title = audio_albums_title;
    }
}
