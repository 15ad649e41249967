/*
 * Shows a ranking of broadcasters fetched by the presenter: when there are more than four, the
 * first four fill a header with avatar, name, hot rating and follow button, and the rest go to a
 * ListView through TopAdapter; otherwise the whole ranking goes to the adapter. Follow taps record
 * the tapped bean, index and button in fields, then call followAction, and doFollowSuccess reads
 * those fields back to update the right button and bean. init must run before showData, since it
 * inflates the header views that showData fills. The fragment also listens on RxBus and answers a
 * share request by posting up to ten top entries with its ranking type.
 */
package com.quarefen.app.view.live.fragment;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerTopListComponent;
import com.quarefen.app.di.module.TopListModule;
import com.quarefen.app.model.event.FansShareActionEvent;
import com.quarefen.app.model.event.FansShareLivesTopEvent;
import com.quarefen.app.model.live.LivesTypeHotBroadcasterListBean;
import com.quarefen.app.presenter.contract.LivesTopListContract;
import com.quarefen.app.presenter.live.LivesTopListPresenter;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.RatingBarHot;
import com.quarefen.app.view.circle.FeaturedPersonalDetailActivity;
import com.quarefen.app.view.live.adapter.TopAdapter;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.popwindow.BroadcasterRemindPop;

import java.util.ArrayList;
import java.util.List;

public class TopListFragment extends NewBaseFragment<LivesTopListPresenter> implements LivesTopListContract.TopListView {

    /**
     * Set by TopListFragment_ViewBinding, which is why this field and nodataOther are not private.
     */
    ListView listview;
    LinearLayout nodataOther;
    /**
     * Passed once to getTopListBean in init; nothing here asks for a further page.
     */
    private int pageSize = 30;
    /**
     * The full ranking from the last showData. Header slots and their click listeners read indices
     * 0–3 from it at click time, not at bind time.
     */
    private ArrayList<LivesTypeHotBroadcasterListBean> mlist = new ArrayList<>();
    /**
     * After showData this is a subList view of mlist, or mlist itself when no header is shown,
     * not a copy, so follow flags set through either list land on the same beans. mlist must not
     * change structurally while this view is still in use.
     */
    private List<LivesTypeHotBroadcasterListBean> mHeadderlist = new ArrayList<>();
    /**
     * Every showData builds a new adapter, because any list of four or fewer entries, including an
     * empty one, reaches the second branch.
     */
    private TopAdapter topAdapter;
    private View header;
    private LinearLayout rl_one, rl_two, rl_three, ll_four;
    private TextView tv_one_name, tv_two_name, tv_three_name, tv_four_name;
    private RatingBarHot rb_one, rb_two, rb_three, rb_four;
    private CircleImageView iv_one, iv_two, iv_three, iv_four;
    private ImageView iv_one_crown, iv_two_crown, iv_three_crown, iv_remind_tag;
    private TextView tv_follow_one, tv_follow_two, tv_follow_three, tv_follow_four;
    /**
     * The row button from the last adapter follow tap; it is made unclickable on tap and made
     * clickable again only in the list-row branch of doFollowSuccess.
     */
    private TextView mCurrentTv;
    /**
     * For header taps this is the slot 0–3 in mlist; for list-row taps it is the adapter position,
     * which indexes mHeadderlist.
     */
    private int currentCoinParentPosition;
    /**
     * Read from the "attribute_type" argument and used only when posting FansShareLivesTopEvent.
     */
    private int type;
    /**
     * The bean whose follow state was last sent to the presenter; doFollowSuccess updates it for
     * list rows.
     */
    private LivesTypeHotBroadcasterListBean tempAuthorBean;
    /**
     * Passed to the one-pass login flow whenever a follow tap happens while logged out.
     */
    private String current_from_tag = "type_topic_broadcaster";


    @Override
    public int setLayout() {
        return R.layout.activity_note_list;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger graph that injects mPresenter, with TopListModule holding this
        // fragment as the view.
        DaggerTopListComponent.builder()
                .appComponent(appComponent)
                .topListModule(new TopListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        // Registered here and unregistered in onDestroyView, so bus events such as
        // FansShareActionEvent only arrive between the two.
        RxBus.get().register(this);
        // Bundle.getInt returns 0 when the caller did not put "attribute_type".
        type = getArguments().getInt("attribute_type");
        // The ranking arrives later through showData; pageSize is 30, so at most that many entries
        // are expected.
        mPresenter.getTopListBean(pageSize);
        // Inflated without a parent; it is attached to the list only when showData gets more than
        // four entries.
        header = View.inflate(getActivity(), R.layout.note_list_header, null);
        rl_one = header.findViewById(R.id.lr_one);
        rl_two = header.findViewById(R.id.lr_two);
        rl_three = header.findViewById(R.id.lr_three);
        ll_four = header.findViewById(R.id.ll_four);

        iv_one = header.findViewById(R.id.iv_one);
        tv_follow_one = header.findViewById(R.id.tv_follow_one);
        iv_two = header.findViewById(R.id.iv_two);
        tv_follow_two = header.findViewById(R.id.tv_follow_two);
        iv_three = header.findViewById(R.id.iv_three);
        tv_follow_three = header.findViewById(R.id.tv_follow_three);

        rb_one = header.findViewById(R.id.rb_one);
        rb_two = header.findViewById(R.id.rb_two);
        rb_three = header.findViewById(R.id.rb_three);
        tv_one_name = header.findViewById(R.id.tv_one_name);
        tv_two_name = header.findViewById(R.id.tv_two_name);
        tv_three_name = header.findViewById(R.id.tv_three_name);
        tv_four_name = header.findViewById(R.id.tv_four_name);
        tv_follow_four = header.findViewById(R.id.tv_follow_four);
        iv_four = header.findViewById(R.id.iv_four);
        rb_four = header.findViewById(R.id.rb_four);
        iv_one_crown = header.findViewById(R.id.iv_crown_one);
        iv_two_crown = header.findViewById(R.id.iv_crown_two);
        iv_three_crown = header.findViewById(R.id.iv_crown_three);
        iv_remind_tag = header.findViewById(R.id.iv_remind_tag);

        // Shows the reminder popup centred over the whole activity window.
        iv_remind_tag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BroadcasterRemindPop broadcasterRemindPop = new BroadcasterRemindPop(getActivity());
                broadcasterRemindPop.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }


    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void showData(ArrayList<LivesTypeHotBroadcasterListBean> listBeans) {
        // Hides whatever loading state the base fragment shows before the content is filled.
        showContentView();
        // mlist is refilled in place rather than replaced, so header listeners that read mlist at
        // click time see the new entries.
        mlist.clear();
        mlist.addAll(listBeans);
        // An empty result shows the no-data view, but still reaches the second branch below and
        // gets an empty adapter.
        if (mlist.size() == 0) {
            nodataOther.setVisibility(View.VISIBLE);
            listview.setVisibility(View.GONE);
        } else {
            nodataOther.setVisibility(View.GONE);
            listview.setVisibility(View.VISIBLE);
        }
        // With more than four entries the first four go to the header and the rest to the list;
        // for example, 30 entries give header slots 0–3 and 26 list rows, so list position 0 is
        // mlist index 4.
        if (mlist.size() > 4) {
            // The header is added before setAdapter; on Android versions before 4.4, ListView
            // rejected headers added after an adapter was set.
            listview.addHeaderView(header);
            mHeadderlist = mlist.subList(4, mlist.size());
            topAdapter = new TopAdapter(getActivity(),mHeadderlist);
            topAdapter.setIsShowTop(true);
            listview.setAdapter(topAdapter);
            topAdapter.notifyDataSetChanged();
            // Header slots always map to mlist indices 0–3, and this branch guarantees all four
            // exist.
            GlideUtils.loadImageView(getActivity(), mlist.get(0).getAvatar(), iv_one);
            GlideUtils.loadImageView(getActivity(), mlist.get(1).getAvatar(), iv_two);
            GlideUtils.loadImageView(getActivity(), mlist.get(2).getAvatar(), iv_three);
            GlideUtils.loadImageView(getActivity(), mlist.get(3).getAvatar(), iv_four);
            // Concatenating with an empty string always yields a String, which reads "null" when
            // the nickname is null.
            tv_one_name.setText(mlist.get(0).getNickname() + "");
            tv_two_name.setText(mlist.get(1).getNickname() + "");
            tv_three_name.setText(mlist.get(2).getNickname() + "");
            tv_four_name.setText(mlist.get(3).getNickname() + "");
            // Only the top three slots have crown views, so the fourth slot is never marked
            // selected.
            iv_one_crown.setSelected(true);
            tv_one_name.setSelected(true);
            iv_two_crown.setSelected(true);
            tv_two_name.setSelected(true);
            iv_three_crown.setSelected(true);
            tv_three_name.setSelected(true);

            rb_one.setStar(mlist.get(0).getHot_num());
            rb_two.setStar(mlist.get(1).getHot_num());
            rb_three.setStar(mlist.get(2).getHot_num());
            rb_four.setStar(mlist.get(3).getHot_num());

            // The selected flag, label and background are set together from is_follow;
            // doFollowSuccess repeats the same three calls, so both places must change in step.
            if (mlist.get(0).isIs_follow()) {
                tv_follow_one.setSelected(true);
                tv_follow_one.setText("已关注");
                tv_follow_one.setBackgroundResource(R.drawable.shape_bg_broadcaster_followed);
            } else {
                tv_follow_one.setSelected(false);
                tv_follow_one.setText("+关注");
                tv_follow_one.setBackgroundResource(R.drawable.shape_bg_broadcaster_un_follow);
            }
            if (mlist.get(1).isIs_follow()) {
                tv_follow_two.setSelected(true);
                tv_follow_two.setText("已关注");
                tv_follow_two.setBackgroundResource(R.drawable.shape_bg_broadcaster_followed);
            } else {
                tv_follow_two.setSelected(false);
                tv_follow_two.setText("+关注");
                tv_follow_two.setBackgroundResource(R.drawable.shape_bg_broadcaster_un_follow);
            }
            if (mlist.get(2).isIs_follow()) {
                tv_follow_three.setSelected(true);
                tv_follow_three.setText("已关注");
                tv_follow_three.setBackgroundResource(R.drawable.shape_bg_broadcaster_followed);
            } else {
                tv_follow_three.setSelected(false);
                tv_follow_three.setText("+关注");
                tv_follow_three.setBackgroundResource(R.drawable.shape_bg_broadcaster_un_follow);
            }
            if (mlist.get(3).isIs_follow()) {
                tv_follow_four.setSelected(true);
                tv_follow_four.setText("已关注");
                tv_follow_four.setBackgroundResource(R.drawable.shape_bg_broadcaster_followed);
            } else {
                tv_follow_four.setSelected(false);
                tv_follow_four.setText("+关注");
                tv_follow_four.setBackgroundResource(R.drawable.shape_bg_broadcaster_un_follow);
            }
            // When logged in, the button is disabled to block repeat taps until doFollowSuccess
            // enables it again. The current follow state is sent so the presenter can choose
            // follow or unfollow, and the slot index 0 is passed as the position.
            tv_follow_one.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!UserUtils.isNotLogin(getContext())) {
                        tv_follow_one.setClickable(false);
                        tempAuthorBean = mlist.get(0);
                        currentCoinParentPosition = 0;
                        mPresenter.followAction(tempAuthorBean.isIs_follow(), tempAuthorBean.getId(), 0);
                    } else {
                        BaseUtils.getOnePassLogin(getActivity(),current_from_tag);
                    }
                }
            });
            // Same as slot 0, but for mlist index 1 and position 1.
            tv_follow_two.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!UserUtils.isNotLogin(getContext())) {
                        tv_follow_two.setClickable(false);
                        tempAuthorBean = mlist.get(1);
                        currentCoinParentPosition = 1;
                        mPresenter.followAction(tempAuthorBean.isIs_follow(), tempAuthorBean.getId(), 1);
                    } else {
                        BaseUtils.getOnePassLogin(getActivity(),current_from_tag);
                    }
                }
            });
            // Same as slot 0, but for mlist index 2 and position 2.
            tv_follow_three.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!UserUtils.isNotLogin(getContext())) {
                        tv_follow_three.setClickable(false);
                        tempAuthorBean = mlist.get(2);
                        currentCoinParentPosition = 2;
                        mPresenter.followAction(tempAuthorBean.isIs_follow(), tempAuthorBean.getId(), 2);
                    } else {
                        BaseUtils.getOnePassLogin(getActivity(),current_from_tag);
                    }
                }
            });
            // Same as slot 0, but for mlist index 3 and position 3.
            tv_follow_four.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!UserUtils.isNotLogin(getContext())) {
                        tv_follow_four.setClickable(false);
                        tempAuthorBean = mlist.get(3);
                        currentCoinParentPosition = 3;
                        mPresenter.followAction(tempAuthorBean.isIs_follow(), tempAuthorBean.getId(), 3);
                    } else {
                        BaseUtils.getOnePassLogin(getActivity(),current_from_tag);
                    }
                }
            });

            // Opens that broadcaster's detail page with its id as "author_id" and "lives" as the
            // section to select.
            rl_one.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LivesTypeHotBroadcasterListBean item = mlist.get(0);
                    int Id = item.getId();
                    Intent intent = new Intent(getActivity(), FeaturedPersonalDetailActivity.class);
                    intent.putExtra("author_id", Id);
                    intent.putExtra("select","lives");
                    startActivity(intent);
                }
            });
            rl_two.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LivesTypeHotBroadcasterListBean item = mlist.get(1);
                    int Id = item.getId();
                    Intent intent = new Intent(getActivity(), FeaturedPersonalDetailActivity.class);
                    intent.putExtra("author_id", Id);
                    intent.putExtra("select","lives");
                    startActivity(intent);
                }
            });
            rl_three.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LivesTypeHotBroadcasterListBean item = mlist.get(2);
                    int Id = item.getId();
                    Intent intent = new Intent(getActivity(), FeaturedPersonalDetailActivity.class);
                    intent.putExtra("author_id", Id);
                    intent.putExtra("select","lives");
                    startActivity(intent);
                }
            });
            ll_four.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LivesTypeHotBroadcasterListBean item = mlist.get(3);
                    int Id = item.getId();
                    Intent intent = new Intent(getActivity(), FeaturedPersonalDetailActivity.class);
                    intent.putExtra("author_id", Id);
                    intent.putExtra("select","lives");
                    startActivity(intent);
                }
            });

        } else if (mlist.size() <= 10) {
            // Lists of four or fewer entries, including empty ones, get no header. mHeadderlist is
            // then mlist itself, so adapter positions index mlist directly.
            mHeadderlist = mlist;
            topAdapter = new TopAdapter(getActivity(),mlist);
            topAdapter.setIsShowTop(false);
            listview.setAdapter(topAdapter);
            topAdapter.notifyDataSetChanged();
        }
        // Attached to whichever adapter this call just created, so rows keep a listener after
        // every refresh.
        topAdapter.setOnFollowBtnClickListener(new TopAdapter.OnFollowBtnClickListener() {
            @Override
            public void onFollowBtnClickListener(int position, LivesTypeHotBroadcasterListBean bean, TextView textView) {
                mCurrentTv = textView;
                if (!UserUtils.isNotLogin(getContext())) {
                    mCurrentTv.setClickable(false);
                    tempAuthorBean = bean;
                    currentCoinParentPosition = position;
                    // Position 999 lies outside 0–3, so doFollowSuccess takes its list-row branch.
                    // The real row index travels in currentCoinParentPosition instead.
                    mPresenter.followAction(tempAuthorBean.isIs_follow(), tempAuthorBean.getId(), 999);
                } else {
                    BaseUtils.getOnePassLogin(getActivity(),current_from_tag);
                }
            }
        });
    }

    @Override
    public void showDataError(String errorText) {

    }

    @Override
    public void noNetWork() {

    }

    @Override
    public void doFollowSuccess(boolean isFollow, int position) {
        if (position == 0) {
            tv_follow_one.setClickable(true);
            mlist.get(position).setIs_follow(isFollow);
            if (isFollow) {
                tv_follow_one.setSelected(true);
                tv_follow_one.setText("已关注");
                tv_follow_one.setBackgroundResource(R.drawable.shape_bg_broadcaster_followed);
            } else {
                tv_follow_one.setSelected(false);
                tv_follow_one.setText("+关注");
                tv_follow_one.setBackgroundResource(R.drawable.shape_bg_broadcaster_un_follow);
            }
        } else if (position == 1) {
            tv_follow_two.setClickable(true);
            mlist.get(position).setIs_follow(isFollow);
            if (isFollow) {
                tv_follow_two.setSelected(true);
                tv_follow_two.setText("已关注");
                tv_follow_two.setBackgroundResource(R.drawable.shape_bg_broadcaster_followed);
            } else {
                tv_follow_two.setSelected(false);
                tv_follow_two.setText("+关注");
                tv_follow_two.setBackgroundResource(R.drawable.shape_bg_broadcaster_un_follow);
            }
        } else if (position == 2) {
            tv_follow_three.setClickable(true);
            mlist.get(position).setIs_follow(isFollow);
            if (isFollow) {
                tv_follow_three.setSelected(true);
                tv_follow_three.setText("已关注");
                tv_follow_three.setBackgroundResource(R.drawable.shape_bg_broadcaster_followed);
            } else {
                tv_follow_three.setSelected(false);
                tv_follow_three.setText("+关注");
                tv_follow_three.setBackgroundResource(R.drawable.shape_bg_broadcaster_un_follow);
            }
        } else if (position == 3) {
            tv_follow_four.setClickable(true);
            mlist.get(position).setIs_follow(isFollow);
            if (isFollow) {
                tv_follow_four.setSelected(true);
                tv_follow_four.setText("已关注");
                tv_follow_four.setBackgroundResource(R.drawable.shape_bg_broadcaster_followed);
            } else {
                tv_follow_four.setSelected(false);
                tv_follow_four.setText("+关注");
                tv_follow_four.setBackgroundResource(R.drawable.shape_bg_broadcaster_un_follow);
            }
        } else {
            // With a header shown, currentCoinParentPosition indexes the subList view, so row 2
            // maps to mlist index 6; because it is a view, the flag lands on the same bean in
            // mlist.
            mCurrentTv.setClickable(true);
            tempAuthorBean.setIs_follow(isFollow);
            mHeadderlist.get(currentCoinParentPosition).setIs_follow(isFollow);
            // Redraws the rows so the tapped button picks up the new follow state from its bean.
            topAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void doFollowFailure(String errorMsg) {

    }

    @Override
    public void refreshSuccess() {

    }

    @Subscribe
    public void onFansShareEvent(FansShareActionEvent event) {
        ArrayList<LivesTypeHotBroadcasterListBean> dataTop = new ArrayList<>();
        if (mlist.size() < 10) {
            dataTop.addAll(mlist.subList(0, mlist.size()));
        } else {
            dataTop.addAll(mlist.subList(0, 10));
        }
        RxBus.get().post(new FansShareLivesTopEvent(dataTop, type));
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the base teardown, pairing the register call in init.
        RxBus.get().unregister(this);
        super.onDestroyView();
    }
}
