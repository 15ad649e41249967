/*
 * Models one quick item: its creation time, text, highlight color, id, images, readings, word
 * blocks, link, vote and comment counters, an analyst user and an optional ExtraBean payload
 * tagged by an integer. Two flags, expand and isNew, can be changed on the item itself. Every
 * accessor stores or returns its field directly, so lists and nested beans are shared by
 * reference, and numeric fields start at 0 until set. The nested ExtraBean groups many optional
 * blocks, such as coin lists, rankings, market totals and flow lists, and any of them may be null.
 */
package com.quarefen.app.model.quick;

import com.quarefen.app.model.BaseEntity;
import com.quarefen.app.model.PhotoInfo;
import com.quarefen.app.model.home.WordBlockBean;
import com.quarefen.app.model.live.VoteActionBean;
import com.quarefen.app.model.user.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

public class QuickListBean extends BaseEntity {
    /**
     * Held as a long, so values beyond the int range fit; this class does not fix the time unit.
     */
    private long created_at;
    /**
     * Text body of the item; no length limit or escaping is applied here.
     */
    private String content;
    /**
     * Kept as a raw string; no parsing into a color value happens in this class.
     */
    private String highlight_color;
    /**
     * Reads 0 when unset, which cannot be told apart from a real id of 0.
     */
    private int id;
    private String attribute;
    /**
     * Optional payload that stays null when not set, so readers must check getExtra() before using
     * it.
     */
    private ExtraBean extra;
    /**
     * Separate from ExtraBean.type; nothing here keeps the two integers in step.
     */
    private int extra_type;
    /**
     * Plain int with no range check.
     */
    private int grade;
    /**
     * images, readings and word_blocks are stored by reference and returned without copying, so a
     * caller that edits a returned list edits the item's own list.
     */
    private List<PhotoInfo> images;
    private List<ReadingListBean> readings;
    private List<WordBlockBean> word_blocks;
    /**
     * link_name and link are set independently, so either can be null while the other holds text.
     */
    private String link_name;
    private String link;
    /**
     * up_counts and down_counts are plain ints that the setters overwrite; no method here adds to
     * them or checks for negatives.
     */
    private int up_counts;
    private int down_counts;
    /**
     * A String status kept apart from the two counters; changing one does not update the others.
     */
    private String zan_status;
    /**
     * vote holds a VoteActionBean while vote_id is a separate int, so setting one leaves the other
     * unchanged.
     */
    private VoteActionBean vote;
    /**
     * is_show_comment and is_forbid_comment are stored as ints rather than booleans, so any value
     * is accepted, not just 0 or 1.
     */
    private int is_show_comment;
    private int is_forbid_comment;
    /**
     * Set independently of any comment list; nothing here recounts it.
     */
    private int comment_count;
    /**
     * A flag with no tie to other fields; it stays false until setExpand(true) is called.
     */
    private boolean expand;
    private int vote_id;
    private UserInfoBean analyst_user;
    /**
     * The field and getter share the name isNew while the setter is setNew, so the pair follows
     * the boolean is/set pattern on the name New.
     */
    private boolean isNew;
    /**
     * Another free text value, set and read with no checks.
     */
    private String show_source_name;

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getHighlight_color() {
        return highlight_color;
    }

    public void setHighlight_color(String highlight_color) {
        this.highlight_color = highlight_color;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAttribute() {
        return attribute;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public ExtraBean getExtra() {
        return extra;
    }

    public void setExtra(ExtraBean extra) {
        this.extra = extra;
    }

    public int getExtra_type() {
        return extra_type;
    }

    public void setExtra_type(int extra_type) {
        this.extra_type = extra_type;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public List<PhotoInfo> getImages() {
        return images;
    }

    public void setImages(List<PhotoInfo> images) {
        this.images = images;
    }

    public List<ReadingListBean> getReadings() {
        return readings;
    }

    public void setReadings(List<ReadingListBean> readings) {
        this.readings = readings;
    }

    public List<WordBlockBean> getWord_blocks() {
        return word_blocks;
    }

    public void setWord_blocks(List<WordBlockBean> word_blocks) {
        this.word_blocks = word_blocks;
    }

    public String getLink_name() {
        return link_name;
    }

    public void setLink_name(String link_name) {
        this.link_name = link_name;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getUp_counts() {
        return up_counts;
    }

    public void setUp_counts(int up_counts) {
        this.up_counts = up_counts;
    }

    public int getDown_counts() {
        return down_counts;
    }

    public void setDown_counts(int down_counts) {
        this.down_counts = down_counts;
    }

    public String getZan_status() {
        return zan_status;
    }

    public void setZan_status(String zan_status) {
        this.zan_status = zan_status;
    }

    public VoteActionBean getVote() {
        return vote;
    }

    public void setVote(VoteActionBean vote) {
        this.vote = vote;
    }

    public int getIs_show_comment() {
        return is_show_comment;
    }

    public void setIs_show_comment(int is_show_comment) {
        this.is_show_comment = is_show_comment;
    }

    public int getIs_forbid_comment() {
        return is_forbid_comment;
    }

    public void setIs_forbid_comment(int is_forbid_comment) {
        this.is_forbid_comment = is_forbid_comment;
    }

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public int getVote_id() {
        return vote_id;
    }

    public void setVote_id(int vote_id) {
        this.vote_id = vote_id;
    }

    public UserInfoBean getAnalyst_user() {
        return analyst_user;
    }

    public void setAnalyst_user(UserInfoBean analyst_user) {
        this.analyst_user = analyst_user;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }

    public String getShow_source_name() {
        return show_source_name;
    }

    public void setShow_source_name(String show_source_name) {
        this.show_source_name = show_source_name;
    }

    /**
     * Holds the optional blocks of a QuickListBean, any mix of which may be present, along with an
     * integer type. Each accessor stores or returns its field, so unset lists and beans read as
     * null.
     */
    public static class ExtraBean extends BaseEntity {
        private String title;
        private String head_text;
        private String bottom_text;
        /**
         * Each coins entry carries its own nested QuickCoinListBean list.
         */
        private List<QuickCoinsBean> coins;
        private int type;
        /**
         * top10, top_platform and hotword share the QuickRankingListBean element type but are
         * stored as three separate lists.
         */
        private List<QuickRankingListBean> top10;
        private List<QuickRankingListBean> top_platform;
        /**
         * halve and total_market are both QuickTotalMarketBean values, kept apart in two fields.
         */
        private QuickTotalMarketBean halve;
        private QuickTotalMarketBean total_market;
        private QuickLightningBean lightning;
        private List<QuickRankingListBean> hotword;
        /**
         * inflow and outflow both hold QuickFlowListBean items and are read through matching
         * getters.
         */
        private List<QuickFlowListBean> inflow;
        /**
         * btc_unconfirmed and eth_unconfirmed use two different bean types, so each is read
         * through a getter of its own type.
         */
        private QuickBtnComputingPowerBean btc_unconfirmed;
        private QuickEthComputingPowerBean eth_unconfirmed;
        /**
         * A list of string rows: each inner ArrayList is one row, and its values stay as text with
         * no parsing or length check here.
         */
        private List<ArrayList<String>> usdt_of_btc;
        private List<QuickFlowListBean> outflow;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getHead_text() {
            return head_text;
        }

        public void setHead_text(String head_text) {
            this.head_text = head_text;
        }

        public String getBottom_text() {
            return bottom_text;
        }

        public void setBottom_text(String bottom_text) {
            this.bottom_text = bottom_text;
        }

        public List<QuickCoinsBean> getCoins() {
            return coins;
        }

        public void setCoins(List<QuickCoinsBean> coins) {
            this.coins = coins;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public List<QuickRankingListBean> getTop10() {
            return top10;
        }

        public void setTop10(List<QuickRankingListBean> top10) {
            this.top10 = top10;
        }

        public List<QuickRankingListBean> getTop_platform() {
            return top_platform;
        }

        public void setTop_platform(List<QuickRankingListBean> top_platform) {
            this.top_platform = top_platform;
        }

        public QuickTotalMarketBean getHalve() {
            return halve;
        }

        public void setHalve(QuickTotalMarketBean halve) {
            this.halve = halve;
        }

        public QuickTotalMarketBean getTotal_market() {
            return total_market;
        }

        public void setTotal_market(QuickTotalMarketBean total_market) {
            this.total_market = total_market;
        }

        public QuickLightningBean getLightning() {
            return lightning;
        }

        public void setLightning(QuickLightningBean lightning) {
            this.lightning = lightning;
        }

        public List<QuickRankingListBean> getHotword() {
            return hotword;
        }

        public void setHotword(List<QuickRankingListBean> hotword) {
            this.hotword = hotword;
        }

        public List<QuickFlowListBean> getInflow() {
            return inflow;
        }

        public void setInflow(List<QuickFlowListBean> inflow) {
            this.inflow = inflow;
        }

        public QuickBtnComputingPowerBean getBtc_unconfirmed() {
            return btc_unconfirmed;
        }

        public void setBtc_unconfirmed(QuickBtnComputingPowerBean btc_unconfirmed) {
            this.btc_unconfirmed = btc_unconfirmed;
        }

        public QuickEthComputingPowerBean getEth_unconfirmed() {
            return eth_unconfirmed;
        }

        public void setEth_unconfirmed(QuickEthComputingPowerBean eth_unconfirmed) {
            this.eth_unconfirmed = eth_unconfirmed;
        }

        public List<ArrayList<String>> getUsdt_of_btc() {
            return usdt_of_btc;
        }

        public void setUsdt_of_btc(List<ArrayList<String>> usdt_of_btc) {
            this.usdt_of_btc = usdt_of_btc;
        }

        public List<QuickFlowListBean> getOutflow() {
            return outflow;
        }

        public void setOutflow(List<QuickFlowListBean> outflow) {
            this.outflow = outflow;
        }
    }
}
