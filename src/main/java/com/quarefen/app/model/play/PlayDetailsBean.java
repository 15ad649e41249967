/*
 * Describes one playable item: a String id, a title and a nested ExtraBean. ExtraBean holds the
 * media link, a share link, album image, title and summary, a publisher, a long published_at, and
 * next and previous neighbours as NextBean and PreBean. Every accessor is a plain store or return.
 */
package com.quarefen.app.model.play;

import com.quarefen.app.model.BaseEntity;

public class PlayDetailsBean extends BaseEntity {
    private ExtraBean extra;
    /**
     * The id here is a String, while NextBean and PreBean carry int ids, so comparing or looking
     * up a neighbour needs a conversion between the two.
     */
    private String id;
    private String title;

    public ExtraBean getExtra() {
        return extra;
    }

    public void setExtra(ExtraBean extra) {
        this.extra = extra;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Static nested class, so ExtraBean instances exist apart from any PlayDetailsBean. All its
     * reference fields start null.
     */
    public static class ExtraBean extends BaseEntity {
        private String link;
        private String share_link;
        private String audio_albums_img_link;
        private String audio_albums_title;
        private String audio_albums_summary;
        /**
         * Either neighbour can be null when unset, so callers must check before calling getId on
         * it.
         */
        private NextBean next;
        private PreBean pre;
        private String publisher;
        /**
         * A long with no unit stated in this class. It reads 0 when unset.
         */
        private long published_at;

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getShare_link() {
            return share_link;
        }

        public void setShare_link(String share_link) {
            this.share_link = share_link;
        }

        public String getAudio_albums_img_link() {
            return audio_albums_img_link;
        }

        public void setAudio_albums_img_link(String audio_albums_img_link) {
            this.audio_albums_img_link = audio_albums_img_link;
        }

        public String getAudio_albums_title() {
            return audio_albums_title;
        }

        public void setAudio_albums_title(String audio_albums_title) {
            this.audio_albums_title = audio_albums_title;
        }

        public String getAudio_albums_summary() {
            return audio_albums_summary;
        }

        public void setAudio_albums_summary(String audio_albums_summary) {
            this.audio_albums_summary = audio_albums_summary;
        }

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

        public String getPublisher() {
            return publisher;
        }

        public void setPublisher(String publisher) {
            this.publisher = publisher;
        }

        public long getPublished_at() {
            return published_at;
        }

        public void setPublished_at(long published_at) {
            this.published_at = published_at;
        }
    }
}
