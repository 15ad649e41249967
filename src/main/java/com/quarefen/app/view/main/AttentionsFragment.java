/*
 * Shows a followed-content screen with two tabs, authors and tags. Each tab is a child fragment
 * that is created the first time it is selected, then only hidden or shown inside
 * fl_change_attention. initView picks the child fragment manager, opens tab 0, hooks up the
 * subscription button and registers with RxBus, and setListener wires the two tab labels to
 * setTabSelection. Each navigation click stores a label in attributes and raises onEventCount, and
 * onDestroy reports them to StatService. A PopCentEvent from the bus is passed on only when its
 * from_type matches this fragment's tag.
 */
package com.quarefen.app.view.main;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.mobstat.StatService;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.BaseFragment;
import com.quarefen.app.model.event.PopCentEvent;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.view.me.RecommendActivity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.HashMap;
import java.util.Map;

/**
 * 关注
 *
 */

public class AttentionsFragment extends BaseFragment {
    @BindView(R.id.text_attention_author)
    TextView tvAttentionAuthor;
    @BindView(R.id.text_attention_tag)
    TextView tvAttentionTag;
    @BindView(R.id.fl_change_attention)
    FrameLayout flChange;
    @BindView(R.id.text_sub_center)
    TextView text_sub_center;
    @BindView(R.id.root_view_attention)
    View root_view;
    private FragmentManager mFragmentManager;
    /**
     * Created on the first selection of its tab and then kept, so switching back reuses the same
     * instance and its state; the tag field below works the same way.
     */
    private AuthorAttentionFragment authorAttentionFragment;
    private TagAttentionFragment tagAttentionFragment;
    /**
     * Number of navigation clicks since creation, reported once in onDestroy.
     */
    private int onEventCount;
    /**
     * Every click writes the same key, so the map holds only the last label: after an author click
     * and then a tag click it sends just the tag label.
     */
    private Map<String, String> attributes;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_attentions;
    }

    @Override
    protected void initView() {
        // Must be set before setTabSelection runs. The child manager is used, so the tab
        // fragments belong to this fragment.
        mFragmentManager = getChildFragmentManager();
        showContentView();
        setTabSelection(0);
        attributes = new HashMap<String, String>();
        text_sub_center.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The NBSEventTraceEngine enter and exit calls bracket the click body, and the
                // exit comes last so the whole body runs between them.
                NBSEventTraceEngine.onClickEventEnter(view, this);
                attributes.put("导航点击", "订阅点击");
                onEventCount++;
                Intent intent = new Intent(getActivity(), RecommendActivity.class);
                startActivity(intent);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // Lets getPopCent receive events; onDestroy unregisters.
        RxBus.get().register(this);
    }

    @Override
    public View getLoadingTargetView() {
        // No loading-target view is supplied to the base class.
        return null;
    }

    @Override
    protected void setListener() {
        super.setListener();
        tvAttentionAuthor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                attributes.put("导航点击", "作者点击");
                onEventCount++;
                setTabSelection(0);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        tvAttentionTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                attributes.put("导航点击", "标签点击");
                onEventCount++;
                setTabSelection(1);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * Runs one transaction that hides every existing tab and clears both labels, then shows or
     * creates the chosen one. For example, a first call with 1 adds a TagAttentionFragment; a
     * later call with 0 hides it and adds the author fragment; calling with 1 again only shows the
     * kept tag fragment. An index other than 0 or 1 leaves both tabs hidden and neither label
     * selected.
     */
    public void setTabSelection(int index) {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        hideAllFragment(transaction);
        switch (index) {
            case 0:
                tvAttentionAuthor.setSelected(true);
                if (null != authorAttentionFragment) {
                    transaction.show(authorAttentionFragment);
                } else {
                    authorAttentionFragment = new AuthorAttentionFragment();
                    transaction.add(R.id.fl_change_attention, authorAttentionFragment);
                }
                break;
            case 1:
                tvAttentionTag.setSelected(true);
                if (null != tagAttentionFragment) {
                    transaction.show(tagAttentionFragment);
                } else {
                    tagAttentionFragment = new TagAttentionFragment();
                    transaction.add(R.id.fl_change_attention, tagAttentionFragment);
                }
                break;
        }
        // commitAllowingStateLoss lets the switch go through even after state has been saved,
        // though the change may then be lost when the fragment is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Also clears both labels' selected state, so only the tab chosen afterwards stays
     * highlighted.
     */
    public void hideAllFragment(FragmentTransaction transaction) {
        tvAttentionTag.setSelected(false);
        tvAttentionAuthor.setSelected(false);
        if (null != tagAttentionFragment) {
            transaction.hide(tagAttentionFragment);
        }
        if (null != authorAttentionFragment) {
            transaction.hide(authorAttentionFragment);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
        // Skips the report when the user never clicked, so no zero-count event is sent.
        if(onEventCount>0){
            StatService.onEvent(getContext(), "home_attention", "首页-关注", onEventCount, attributes);
        }
    }

    /**
     * Compared with PopCentEvent.from_type to pick the events meant for this screen.
     */
    private String current_from_tag = "type_attention_fragment";

    @Subscribe
    public void getPopCent(PopCentEvent cent) {
        // Calling equals on the constant means a null from_type yields false instead of an
        // exception.
        if (current_from_tag.equals(cent.from_type)) {
            BaseUtils.showPoint(getActivity(), cent.change, root_view);
        }
    }

}
