/*
 * Request body for a vote, holding the vote id and the chosen option ids; both are set through the
 * constructor and are also public.
 */
package com.quarefen.app.model.live;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

public class PushVoteRequest extends BaseEntity {
    public int vote_id;
    /**
     * Option ids are Strings while vote_id is an int, and the list is stored as the same reference
     * that was passed in, not copied.
     */
    public List<String> vote_option_ids;

    public PushVoteRequest(int vote_id, List<String> vote_option_ids){
        this.vote_id = vote_id;
        this.vote_option_ids = vote_option_ids;
    }

    public int getVote_id() {
        return vote_id;
    }

    public void setVote_id(int vote_id) {
        this.vote_id = vote_id;
    }

    public List<String> getVote_option_ids() {
        return vote_option_ids;
    }

    public void setVote_option_ids(List<String> vote_option_ids) {
        this.vote_option_ids = vote_option_ids;
    }
}
