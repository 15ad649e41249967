/*
 * Renders a feed of content modules, one RecyclerView row per ProjectContentModuleBean, picking a
 * holder and layout from the bean's type number. update() supplies the list and getItemViewType
 * maps each type to a view type. onCreateDataViewHolder inflates the matching layout, and
 * onBindDataViewHolder fills it, usually by building a nested list adapter for the module's items.
 * List-style modules share a paging scheme driven by the bean's expandClick counter: 5 items, then
 * 15, then 25 or the whole list if shorter, then a press opens ProjectBContentModuleActivity.
 * Empty modules collapse to zero height, and coin selections and image downloads go out through
 * listeners registered by the two setters.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.listener.OnClickCoinDataListener;
import com.quarefen.app.listener.OnClickDownloadImgListener;
import com.quarefen.app.model.home.ProjectContentModuleBean;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.view.home.ProjectBContentModuleActivity;

import java.util.ArrayList;

/**
 * Row state that must outlive recycling lives on the beans in data rather than on holders, because
 * a holder can be rebound to another position at any time. This covers each module's expandClick
 * count and the image expand flag.
 */
public class ProjectBContentAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {
    public static final int TYPE_FULL = 0;
    public static final int DATA_SET_PADDING = 1;
    public static final int DATA_SET_AVE = 2;
    public static final int DATA_SET_PRICE = 0;
    public static final int FULL_SCREEN_SHOW_COUNT = 160;
    public static final int PADDING_COUNT = 30;
    /**
     * View-type codes 1 to 10 equal the module type numbers returned by
     * ProjectContentModuleBean.getType(). 999 is the fallback row for anything not recognised.
     */
    private static final int TYPE_LIST = 1;//列表
    private static final int TYPE_TIME = 2;
    private static final int TYPE_IMG = 3;//图片
    private static final int TYPE_COIN = 4;
    private static final int TYPE_PROJECT = 5;//项目
    private static final int TYPE_AD = 6;
    private static final int TYPE_TAG = 7;
    private static final int TYPE_CHARACTER = 8;
    private static final int TYPE_EVENT = 9;
    private static final int TYPE_QUICK = 10;
    private static final int TYPE_KNOW = 999;
    /**
     * Used to inflate rows, build child adapters and layout managers, resolve colors and start
     * activities. startActivity is called on it without FLAG_ACTIVITY_NEW_TASK, so an Activity
     * context is expected.
     */
    private Context context;
    /**
     * Module list backing every row. update() replaces the reference outright, and getItemCount
     * treats null as an empty feed.
     */
    private ArrayList<ProjectContentModuleBean> data;
    /**
     * Receives the cover string of an image module when its download icon is tapped. It may stay
     * null, and taps are then ignored.
     */
    private OnClickDownloadImgListener onClickDownloadImgListener;
    /**
     * Receives coin-list selections together with the outer row position. It is invoked without a
     * null check.
     */
    private OnClickCoinDataListener onClickCoinDataListener;
    /**
     * Last selection index reported by any coin list. Every coin tap overwrites it, whichever row
     * it came from, and it is separate from the per-bean selectIndex.
     */
    private int selectIndex;

    /**
     * Starts with an empty list so the feed reports zero rows until update() supplies modules.
     */
    public ProjectBContentAdapter(Context context) {
        this.context = context;
        data = new ArrayList<>();
    }

    /**
     * Compares the bean type against each known number in turn. The returned value is exactly what
     * onCreateDataViewHolder switches on, so the two methods must stay in step.
     */
    @Override
    public int getItemViewType(int position) {
        ProjectContentModuleBean bean = data.get(position);
        if (bean.getType() == 1)
            return TYPE_LIST;
        if (bean.getType() == 2)
            return TYPE_TIME;
        if (bean.getType() == 3)
            return TYPE_IMG;
        if (bean.getType() == 4)
            return TYPE_COIN;
        if (bean.getType() == 5)
            return TYPE_PROJECT;
        if (bean.getType() == 7)
            return TYPE_TAG;
        if (bean.getType() == 8)
            return TYPE_CHARACTER;
        if (bean.getType() == 9)
            return TYPE_EVENT;
        if (bean.getType() == 10)
            return TYPE_QUICK;
        // Type 6 and any other unlisted number, for example 0 or 11, fall through to the fallback
        // row. TYPE_AD is therefore never returned here.
        return TYPE_KNOW;
    }

    @Override
    public int getItemCount() {
        // The null check covers a call of update(null).
        return data == null ? 0 : data.size();
    }

    /**
     * Keeps the caller's list object itself, so later expandClick and expand-flag writes land on
     * the caller's beans. notifyDataSetChanged rebinds every row, and each bind re-derives its
     * visible slice from those stored counters.
     */
    public void update(ArrayList<ProjectContentModuleBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Inflates with parent so layout params resolve, but attachToRoot is false because
     * RecyclerView attaches the row itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Several view types share classes or layouts. TIME and EVENT share ContentTimeViewHolder,
        // and PROJECT and CHARACTER share ContentProjectViewHolder. LIST and TAG inflate the same
        // content layout, and TIME, EVENT and QUICK inflate the same template layout. The bind
        // code later splits shared holders by bean type.
        switch (viewType) {
            case TYPE_LIST:
                holder = new ContentListViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_project_content_b, parent, false));
                break;
            case TYPE_TIME:
            case TYPE_EVENT:
                holder = new ContentTimeViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_project_template_b, parent, false));
                break;
            case TYPE_IMG:
                holder = new ContentImgViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_project_img_b, parent, false));
                break;
            case TYPE_COIN:
                holder = new ContentCoinViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_project_coin_b, parent, false));
                break;
            case TYPE_PROJECT:
            case TYPE_CHARACTER:
                holder = new ContentProjectViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_project_project_b, parent, false));
                break;
            case TYPE_TAG:
                holder = new ContentTagViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_project_content_b, parent, false));
                break;
            case TYPE_QUICK:
                holder = new ContentQuickViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_project_template_b, parent, false));
                break;
            case TYPE_KNOW:
                holder = new UnknowHolder(LayoutInflater.from(context).inflate(R.layout.item_zhuanti_c_unknow, parent, false));

                break;
        }
        // Every value getItemViewType can return has a case above, so for view types produced by
        // this adapter the holder is never null.
        return holder;
    }

    /**
     * Dispatches on the holder class rather than the view type, so shared holders check the bean
     * type again to choose their data list. position indexes data directly, so it must be valid
     * for the current list.
     */
    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ContentListViewHolder) {
            ContentListViewHolder holder = (ContentListViewHolder) viewHolder;
            ProjectContentModuleBean contentBean = data.get(position);
            holder.tv_module_title.setText(contentBean.getTitle());
            // A fresh child adapter and layout manager are built on every bind, so nothing from a
            // module previously shown in this holder carries over.
            ProjectBContentListAdapter listAdapter = new ProjectBContentListAdapter(context);
            listAdapter.setShowTime(contentBean.getIs_show_time());
            LinearLayoutManager manager = new LinearLayoutManager(context);
            holder.recyclerview_data.setLayoutManager(manager);
            // Nested scrolling is off so the inner list does not scroll by itself and the outer
            // feed takes the gestures.
            holder.recyclerview_data.setNestedScrollingEnabled(false);
            holder.recyclerview_data.setAdapter(listAdapter);
            // A null or empty data_1 hides the whole row rather than showing a title with no
            // items.
            if (contentBean.getData_1() != null && contentBean.getData_1().size() > 0) {
                // Height is reset to WRAP_CONTENT because this holder may have been collapsed to
                // height 0 while showing an empty module at another position.
                holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.itemView.setLayoutParams(holder.itemView.getLayoutParams());
                holder.itemView.setVisibility(View.VISIBLE);
                holder.recyclerview_data.setVisibility(View.VISIBLE);
                // 前两次点击逐步展开列表，之后打开完整模块页面
                holder.btn_expend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // expandClick counts presses: going from 0 to 1 and from 1 to 2 reveals
                        // more rows, and at 2 a press opens the full module page. Example with 20
                        // items: bind shows 5; the first press shows 15 (20 >= 15); the second
                        // shows all 20 (20 < 25) and relabels the button; the third starts the
                        // activity.
                        if (contentBean.getExpandClick() < 2) {
                            // Writes through data at the position captured at bind time. While the
                            // list is unchanged that element is contentBean, so the reads below
                            // see the incremented count.
                            data.get(position).setExpandClick(contentBean.getExpandClick() + 1);
                            if (contentBean.getExpandClick() == 0) {
                                if (contentBean.getData_1().size() > 5) {
                                    listAdapter.update(contentBean.getData_1().subList(0, 5));
                                    holder.btn_expend.setClickable(true);
                                    holder.btn_expend.setText("加载更多信息");
                                    holder.btn_expend.setTextColor(context.getResources().getColor(R.color.color_767680));
                                    holder.btn_expend.setBackgroundResource(R.drawable.shape_project_load_btn_bg);
                                } else {
                                    listAdapter.update(contentBean.getData_1());
                                    holder.btn_expend.setClickable(false);
                                    holder.btn_expend.setText("已加载全部信息");
                                    holder.btn_expend.setTextColor(context.getResources().getColor(R.color.color_DEDEE1));
                                    holder.btn_expend.setBackgroundResource(R.drawable.shape_project_no_btn_bg);
                                }
                            } else {
                                // The visible count is expandClick * 10 + 5, which is 15 after one
                                // press and 25 after two. With exactly 15 items the first press
                                // shows all 15 as a sublist and keeps the load-more styling.
                                if (contentBean.getData_1().size() >= contentBean.getExpandClick() * 10 + 5) {
                                    listAdapter.update(contentBean.getData_1().subList(0, contentBean.getExpandClick() * 10 + 5));
                                    holder.btn_expend.setClickable(true);
                                    holder.btn_expend.setText("加载更多信息");
                                    holder.btn_expend.setTextColor(context.getResources().getColor(R.color.color_767680));
                                    holder.btn_expend.setBackgroundResource(R.drawable.shape_project_load_btn_bg);
                                } else {
                                    listAdapter.update(contentBean.getData_1());
                                    holder.btn_expend.setClickable(false);
                                    holder.btn_expend.setText("已加载全部信息");
                                    holder.btn_expend.setTextColor(context.getResources().getColor(R.color.color_DEDEE1));
                                    holder.btn_expend.setBackgroundResource(R.drawable.shape_project_no_btn_bg);
                                }
                            }
                            // Reaching a count of 2 always turns the button into a clickable
                            // view-all link, overriding the disabled state just set. The next
                            // press therefore opens ProjectBContentModuleActivity even when every
                            // item is already shown.
                            if (contentBean.getExpandClick() == 2) {
                                holder.btn_expend.setClickable(true);
                                holder.btn_expend.setText("查看全部信息");
                                holder.btn_expend.setTextColor(context.getResources().getColor(R.color.color_767680));
                                holder.btn_expend.setBackgroundResource(R.drawable.shape_project_load_btn_bg);
                            }
                        } else {
                            // The full module page gets title, id, type and isShowTime. This list
                            // branch is the only one that passes isShowTime.
                            Intent intent = new Intent(context, ProjectBContentModuleActivity.class);
                            intent.putExtra("title", contentBean.getTitle());
                            intent.putExtra("id", contentBean.getId());
                            intent.putExtra("type", contentBean.getType());
                            intent.putExtra("isShowTime", contentBean.getIs_show_time());
                            context.startActivity(intent);
                        }
                    }
                });
                // Bind-time copy of the click rules above, so a recycled or rebound row restores
                // the slice matching the stored expandClick instead of restarting at five. With
                // count 0, more than 5 items gives the first 5; otherwise everything shows and the
                // button is disabled.
                if (contentBean.getExpandClick() == 0) {
                    if (contentBean.getData_1().size() > 5) {
                        listAdapter.update(contentBean.getData_1().subList(0, 5));
                        holder.btn_expend.setClickable(true);
                        holder.btn_expend.setText("加载更多信息");
                        holder.btn_expend.setTextColor(context.getResources().getColor(R.color.color_767680));
                        holder.btn_expend.setBackgroundResource(R.drawable.shape_project_load_btn_bg);
                    } else {
                        listAdapter.update(contentBean.getData_1());
                        holder.btn_expend.setClickable(false);
                        holder.btn_expend.setText("已加载全部信息");
                        holder.btn_expend.setTextColor(context.getResources().getColor(R.color.color_DEDEE1));
                        holder.btn_expend.setBackgroundResource(R.drawable.shape_project_no_btn_bg);
                    }
                } else {
                    // Example: a count of 1 with 12 items gives 12 < 15, so all 12 show and the
                    // button is disabled.
                    if (contentBean.getData_1().size() >= contentBean.getExpandClick() * 10 + 5) {
                        listAdapter.update(contentBean.getData_1().subList(0, contentBean.getExpandClick() * 10 + 5));
                        holder.btn_expend.setClickable(true);
                        holder.btn_expend.setText("加载更多信息");
                        holder.btn_expend.setTextColor(context.getResources().getColor(R.color.color_767680));
                        holder.btn_expend.setBackgroundResource(R.drawable.shape_project_load_btn_bg);
                    } else {
                        listAdapter.update(contentBean.getData_1());
                        holder.btn_expend.setClickable(false);
                        holder.btn_expend.setText("已加载全部信息");
                        holder.btn_expend.setTextColor(context.getResources().getColor(R.color.color_DEDEE1));
                        holder.btn_expend.setBackgroundResource(R.drawable.shape_project_no_btn_bg);
                    }
                }

                // This is needed at bind time too, because with a count of 2 the branch above may
                // have left the button disabled and grey.
                if (contentBean.getExpandClick() == 2) {
                    holder.btn_expend.setClickable(true);
                    holder.btn_expend.setText("查看全部信息");
                    holder.btn_expend.setTextColor(context.getResources().getColor(R.color.color_767680));
                    holder.btn_expend.setBackgroundResource(R.drawable.shape_project_load_btn_bg);
                }
            } else {
                // Collapsed rows get zero height as well as GONE so they leave no gap. The cast
                // relies on the row's params being RecyclerView.LayoutParams, as they are for
                // items RecyclerView attached.
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                lp.height = 0;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                holder.itemView.setLayoutParams(lp);
                holder.itemView.setVisibility(View.GONE);
                holder.recyclerview_data.setVisibility(View.GONE);
            }

        } else if (viewHolder instanceof ContentTimeViewHolder) {
            ContentTimeViewHolder holder = (ContentTimeViewHolder) viewHolder;
            ProjectContentModuleBean contentBean = data.get(position);
            holder.tv_module_title.setText(contentBean.getTitle());
            // The bean type is passed to the child adapter because this holder serves both type 2
            // and type 9 modules.
            ProjectBContentTimeAdapter listAdapter = new ProjectBContentTimeAdapter(context, contentBean.getType());
            LinearLayoutManager manager = new LinearLayoutManager(context);
            holder.recyclerview_data.setLayoutManager(manager);
            holder.recyclerview_data.setNestedScrollingEnabled(false);
            holder.recyclerview_data.setAdapter(listAdapter);
            // Only types 2 and 9 produce this holder, so exactly one branch runs: data_2 for type
            // 2, data_9 for type 9.
            if (contentBean.getType() == 2) {
                if (contentBean.getData_2() != null && contentBean.getData_2().size() > 0) {
                    holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    holder.itemView.setLayoutParams(holder.itemView.getLayoutParams());
                    holder.itemView.setVisibility(View.VISIBLE);
                    holder.recyclerview_data.setVisibility(View.VISIBLE);
                    // Same three-press sequence and 5/15/25 thresholds as the list branch, but the
                    // count is written on contentBean directly.
                    holder.btn_expend.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (contentBean.getExpandClick() < 2) {
                                contentBean.setExpandClick(contentBean.getExpandClick() + 1);
                                if (contentBean.getExpandClick() == 0) {
                                    if (contentBean.getData_2().size() > 5) {
                                        listAdapter.update(contentBean.getData_2().subList(0, 5));
                                        holder.btn_expend.setClickable(true);
                                        holder.btn_expend.setText("加载更多信息");
                                        holder.btn_expend.setTextColor(context.getResources().getColor(R.color.color_767680));
                                        holder.btn_expend.setBackgroundResource(R.drawable.shape_project_load_btn_bg);
                                    } else {
                                        listAdapter.update(contentBean.getData_2());
                                        holder.btn_expend.setClickable(false);
                                        holder.btn_expend.setText("已加载全部信息");
                                        holder.btn_expend.setTextColor(context.getResources().getColor(R.color.color_DEDEE1));
                                        holder.btn_expend.setBackgroundResource(R.drawable.shape_project_no_btn_bg);
                                    }
                                } else {
                                    if (contentBean.getData_2().size() >= contentBean.getExpandClick() * 10 + 5) {
                                        listAdapter.update(contentBean.getData_2().subList(0, contentBean.getExpandClick() * 10 + 5));
                                        holder.btn_expend.setClickable(true);
                                        holder.btn_expend.setText("加载更多信息");
                                        holder.btn_expend.setTextColor(context.getResources().getColor(R.color.color_767680));
                                        holder.btn_expend.setBackgroundResource(R.drawable.shape_project_load_btn_bg);
                                    } else {
                                        listAdapter.update(contentBean.getData_2());
                                        holder.btn_expend.setClickable(false);
                                        holder.btn_expend.setText("已加载全部信息");
                                        holder.btn_expend.setTextColor(context.getResources().getColor(R.color.color_DEDEE1));
                                        holder.btn_expend.setBackgroundResource(R.drawable.shape_project_no_btn_bg);
                                    }
                                }
                                if (contentBean.getExpandClick() == 2) {
                                    holder.btn_expend.setClickable(true);
                                    holder.btn_expend.setText("查看全部信息");
                                    holder.btn_expend.setTextColor(context.getResources().getColor(R.color.color_767680));
                                    holder.btn_expend.setBackgroundResource(R.drawable.shape_project_load_btn_bg);
                                }
                            } else {
                                // No isShowTime extra here; the page receives only title, id and
                                // type.
                                Intent intent = new Intent(context, ProjectBContentModuleActivity.class);
                                intent.putExtra("title", contentBean.getTitle());
                                intent.putExtra("id", contentBean.getId());
                                intent.putExtra("type", contentBean.getType());
                                context.startActivity(intent);
                            }
                        }
                    });
                    if (contentBean.getExpandClick() == 0) {
                        if (contentBean.getData_2().size() > 5) {
                            listAdapter.update(contentBean.getData_2().subList(0, 5));
                            holder.btn_expend.setClickable(true);
                            holder.btn_expend.setText("加载更多信息");
                            holder.btn_expend.setTextColor(context.getResources().getColor(R.color.color_767680));
                            holder.btn_expend.setBackgroundResource(R.drawable.shape_project_load_btn_bg);
                        } else {
                            listAdapter.update(contentBean.getData_2());
                            holder.btn_expend.setClickable(false);
                            holder.btn_expend.setText("已加载全部信息");
                            holder.btn_expend.setTextColor(context.getResources().getColor(R.color.color_DEDEE1));
                            holder.btn_expend.setBackgroundResource(R.drawable.shape_project_no_btn_bg);
                        }
                    } else {
                        if (contentBean.getData_2().size() >= contentBean.getExpandClick() * 10 + 5) {
                            listAdapter.update(contentBean.getData_2().subList(0, contentBean.getExpandClick() * 10 + 5));
                            holder.btn_expend.setClickable(true);
                            holder.btn_expend.setText("加载更多信息");
                            holder.btn_expend.setTextColor(context.getResources().getColor(R.color.color_767680));
                            holder.btn_expend.setBackgroundResource(R.drawable.shape_project_load_btn_bg);
                        } else {
                            listAdapter.update(contentBean.getData_2());
                            holder.btn_expend.setClickable(false);
                            holder.btn_expend.setText("已加载全部信息");
                            holder.btn_expend.setTextColor(context.getResources().getColor(R.color.color_DEDEE1));
                            holder.btn_expend.setBackgroundResource(R.drawable.shape_project_no_btn_bg);
                        }
                    }
                    if (contentBean.getExpandClick() == 2) {
                        holder.btn_expend.setClickable(true);
                        holder.btn_expend.setText("查看全部信息");
                        holder.btn_expend.setTextColor(context.getResources().getColor(R.color.color_767680));
                        holder.btn_expend.setBackgroundResource(R.drawable.shape_project_load_btn_bg);
                    }
                } else {
                    RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                    lp.height = 0;
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    holder.itemView.setLayoutParams(lp);
                    holder.itemView.setVisibility(View.GONE);
                    holder.recyclerview_data.setVisibility(View.GONE);
                }
            } else if (contentBean.getType() == 9) {
                if (contentBean.getData_9() != null && contentBean.getData_9().size() > 0) {
                    holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    holder.itemView.setLayoutParams(holder.itemView.getLayoutParams());
                    holder.itemView.setVisibility(View.VISIBLE);
                    holder.recyclerview_data.setVisibility(View.VISIBLE);
                    holder.btn_expend.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (contentBean.getExpandClick() < 2) {
                                contentBean.setExpandClick(contentBean.getExpandClick() + 1);
                                if (contentBean.getExpandClick() == 0) {
                                    if (contentBean.getData_9().size() > 5) {
                                        listAdapter.update(contentBean.getData_9().subList(0, 5));
                                        holder.btn_expend.setClickable(true);
                                        holder.btn_expend.setText("加载更多信息");
                                        holder.btn_expend.setTextColor(context.getResources().getColor(R.color.color_767680));
                                        holder.btn_expend.setBackgroundResource(R.drawable.shape_project_load_btn_bg);
                                    } else {
                                        listAdapter.update(contentBean.getData_9());
                                        holder.btn_expend.setClickable(false);
                                        holder.btn_expend.setText("已加载全部信息");
                                        holder.btn_expend.setTextColor(context.getResources().getColor(R.color.color_DEDEE1));
                                        holder.btn_expend.setBackgroundResource(R.drawable.shape_project_no_btn_bg);
                                    }
                                } else {
                                    if (contentBean.getData_9().size() >= contentBean.getExpandClick() * 10 + 5) {
                                        listAdapter.update(contentBean.getData_9().subList(0, contentBean.getExpandClick() * 10 + 5));
                                        holder.btn_expend.setClickable(true);
                                        holder.btn_expend.setText("加载更多信息");
                                        holder.btn_expend.setTextColor(context.getResources().getColor(R.color.color_767680));
                                        holder.btn_expend.setBackgroundResource(R.drawable.shape_project_load_btn_bg);
                                    } else {
                                        listAdapter.update(contentBean.getData_9());
                                        holder.btn_expend.setClickable(false);
                                        holder.btn_expend.setText("已加载全部信息");
                                        holder.btn_expend.setTextColor(context.getResources().getColor(R.color.color_DEDEE1));
                                        holder.btn_expend.setBackgroundResource(R.drawable.shape_project_no_btn_bg);
                                    }
                                }
                                if (contentBean.getExpandClick() == 2) {
                                    holder.btn_expend.setClickable(true);
                                    holder.btn_expend.setText("查看全部信息");
                                    holder.btn_expend.setTextColor(context.getResources().getColor(R.color.color_767680));
                                    holder.btn_expend.setBackgroundResource(R.drawable.shape_project_load_btn_bg);
                                }
                            } else {
                                Intent intent = new Intent(context, ProjectBContentModuleActivity.class);
                                intent.putExtra("title", contentBean.getTitle());
                                intent.putExtra("id", contentBean.getId());
                                intent.putExtra("type", contentBean.getType());
                                context.startActivity(intent);
                            }
                        }
                    });
                    if (contentBean.getExpandClick() == 0) {
                        if (contentBean.getData_9().size() > 5) {
                            listAdapter.update(contentBean.getData_9().subList(0, 5));
                            holder.btn_expend.setClickable(true);
                            holder.btn_expend.setText("加载更多信息");
                            holder.btn_expend.setTextColor(context.getResources().getColor(R.color.color_767680));
                            holder.btn_expend.setBackgroundResource(R.drawable.shape_project_load_btn_bg);
                        } else {
                            listAdapter.update(contentBean.getData_9());
                            holder.btn_expend.setClickable(false);
                            holder.btn_expend.setText("已加载全部信息");
                            holder.btn_expend.setTextColor(context.getResources().getColor(R.color.color_DEDEE1));
                            holder.btn_expend.setBackgroundResource(R.drawable.shape_project_no_btn_bg);
                        }
                    } else {
                        if (contentBean.getData_9().size() >= contentBean.getExpandClick() * 10 + 5) {
                            listAdapter.update(contentBean.getData_9().subList(0, contentBean.getExpandClick() * 10 + 5));
                            holder.btn_expend.setClickable(true);
                            holder.btn_expend.setText("加载更多信息");
                            holder.btn_expend.setTextColor(context.getResources().getColor(R.color.color_767680));
                            holder.btn_expend.setBackgroundResource(R.drawable.shape_project_load_btn_bg);
                        } else {
                            listAdapter.update(contentBean.getData_9());
                            holder.btn_expend.setClickable(false);
                            holder.btn_expend.setText("已加载全部信息");
                            holder.btn_expend.setTextColor(context.getResources().getColor(R.color.color_DEDEE1));
                            holder.btn_expend.setBackgroundResource(R.drawable.shape_project_no_btn_bg);
                        }
                    }
                    if (contentBean.getExpandClick() == 2) {
                        holder.btn_expend.setClickable(true);
                        holder.btn_expend.setText("查看全部信息");
                        holder.btn_expend.setTextColor(context.getResources().getColor(R.color.color_767680));
                        holder.btn_expend.setBackgroundResource(R.drawable.shape_project_load_btn_bg);
                    }
                } else {
                    RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                    lp.height = 0;
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    holder.itemView.setLayoutParams(lp);
                    holder.itemView.setVisibility(View.GONE);
                    holder.recyclerview_data.setVisibility(View.GONE);
                }
            }

        } else if (viewHolder instanceof ContentCoinViewHolder) {
            // Coin modules have no expand button. The whole currency list goes to
            // ProjectBCoinListAdapter at once, and the row collapses only when that list is null
            // or empty.
            ContentCoinViewHolder holder = (ContentCoinViewHolder) viewHolder;
            ProjectContentModuleBean bean = data.get(position);
            holder.tv_module_title.setVisibility(View.VISIBLE);
            holder.tv_module_title.setText(bean.getTitle());
            if (bean.getCurrencyData() != null && bean.getCurrencyData().size() > 0) {
                holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.itemView.setLayoutParams(holder.itemView.getLayoutParams());
                holder.itemView.setVisibility(View.VISIBLE);
                holder.recyclerview_data.setVisibility(View.VISIBLE);
                LinearLayoutManager manager = new LinearLayoutManager(context);
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                holder.recyclerview_data.setLayoutManager(manager);
                holder.recyclerview_data.setNestedScrollingEnabled(false);
                // Focus in touch mode is turned off for the inner list, and setHasFixedSize tells
                // RecyclerView that adapter changes will not change the inner list's own size.
                holder.recyclerview_data.setFocusableInTouchMode(false);
                holder.recyclerview_data.setHasFixedSize(true);
                // This local reads the per-row selection stored on the bean and shadows the
                // adapter field of the same name. The child adapter starts from this value on
                // every bind.
                int selectIndex = bean.getSelectIndex();
                ProjectBCoinListAdapter adapter = new ProjectBCoinListAdapter(context);
                // The child's first callback argument is dropped and replaced by the outer row
                // position, so the outer listener learns which coin module was tapped. The
                // selection index and string pass through unchanged.
                adapter.setCoinClickListener(new OnClickCoinDataListener() {
                    @Override
                    public void tochange(int type, int select, String s) {
                        // Qualified this targets the adapter field, not the local. The bean's own
                        // selectIndex is not written here, so a rebind restores whatever the bean
                        // holds.
                        ProjectBContentAdapter.this.selectIndex = select;
                        // setCoinClickListener must have been called before the first coin tap
                        // reaches this line.
                        onClickCoinDataListener.tochange(position, select, s);
                    }
                });
                holder.recyclerview_data.setAdapter(adapter);
                adapter.setSelect(selectIndex);
                adapter.updateList(bean.getCurrencyData());
            } else {
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                lp.height = 0;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                holder.itemView.setLayoutParams(lp);
                holder.itemView.setVisibility(View.GONE);
                holder.recyclerview_data.setVisibility(View.GONE);
            }

        } else if (viewHolder instanceof ContentImgViewHolder) {
            // Image modules use only the first element of data_3. data_3 must be non-null for type
            // 3 beans, since size() is called on it directly.
            ContentImgViewHolder holder = (ContentImgViewHolder) viewHolder;
            holder.tv_module_title.setText(data.get(position).getTitle());
            if (data.get(position).getData_3().size() > 0) {
                holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.itemView.setLayoutParams(holder.itemView.getLayoutParams());
                holder.itemView.setVisibility(View.VISIBLE);
                holder.iv_download.setVisibility(View.VISIBLE);
                // Both image views load the same cover; the expand flag only decides which of them
                // is visible.
                GlideUtils.loadImageViewWithListener(context, data.get(position).getData_3().get(0).getCover(), holder.iv_zhuanti_img_close, 3);
                GlideUtils.loadImageViewWithListener(context, data.get(position).getData_3().get(0).getCover(), holder.iv_zhuanti_img_open, 3);
                // The expand flag is kept on the first data_3 item so it survives recycling.
                // Expanded shows iv_zhuanti_img_open and iv_radius with the collapse label.
                // Collapsed shows iv_zhuanti_img_close and iv_ping with the expand label.
                if (data.get(position).getData_3().get(0).isExpand()) {
                    holder.btn_expend.setText("收起");
                    holder.iv_zhuanti_img_close.setVisibility(View.GONE);
                    holder.iv_zhuanti_img_open.setVisibility(View.VISIBLE);
                    holder.iv_ping.setVisibility(View.GONE);
                    holder.iv_radius.setVisibility(View.VISIBLE);
                } else {
                    holder.btn_expend.setText("展开查看完整图解");
                    holder.iv_zhuanti_img_close.setVisibility(View.VISIBLE);
                    holder.iv_zhuanti_img_open.setVisibility(View.GONE);
                    holder.iv_ping.setVisibility(View.VISIBLE);
                    holder.iv_radius.setVisibility(View.GONE);
                }
                holder.btn_expend.setVisibility(View.VISIBLE);
                // The toggle flips the stored flag and swaps the same four views directly, without
                // waiting for a rebind.
                holder.btn_expend.setOnClickListener(view -> {
                    if (data.get(position).getData_3().get(0).isExpand()) {
                        data.get(position).getData_3().get(0).setExpand(false);
                        holder.btn_expend.setText("展开查看完整图解");
                        holder.iv_zhuanti_img_close.setVisibility(View.VISIBLE);
                        holder.iv_zhuanti_img_open.setVisibility(View.GONE);
                        holder.iv_ping.setVisibility(View.VISIBLE);
                        holder.iv_radius.setVisibility(View.GONE);
                    } else {
                        data.get(position).getData_3().get(0).setExpand(true);
                        holder.btn_expend.setText("收起");
                        holder.iv_zhuanti_img_close.setVisibility(View.GONE);
                        holder.iv_zhuanti_img_open.setVisibility(View.VISIBLE);
                        holder.iv_ping.setVisibility(View.GONE);
                        holder.iv_radius.setVisibility(View.VISIBLE);
                    }
                    // The selected state is set only here, on a tap; the bind code above does not
                    // touch it.
                    holder.btn_expend.setSelected(data.get(position).getData_3().get(0).isExpand());
                });

                // Passes the same cover string that was loaded into both image views.
                holder.iv_download.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onClickDownloadImgListener != null)
                            onClickDownloadImgListener.toDownload(data.get(position).getData_3().get(0).getCover());
                    }
                });
            } else {
                // An empty image module collapses the row and also hides both cover images and the
                // download icon.
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                lp.height = 0;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                holder.itemView.setLayoutParams(lp);
                holder.itemView.setVisibility(View.GONE);
                holder.iv_zhuanti_img_close.setVisibility(View.GONE);
                holder.iv_zhuanti_img_open.setVisibility(View.GONE);
                holder.iv_download.setVisibility(View.GONE);
            }
        } else if (viewHolder instanceof ContentProjectViewHolder) {
            ContentProjectViewHolder holder = (ContentProjectViewHolder) viewHolder;
            ProjectContentModuleBean contentBean = data.get(position);
            holder.tv_module_title.setText(contentBean.getTitle());
            // The bean type is passed to the child adapter because this holder serves both type 5
            // rows (data_5) and type 8 rows (data_8).
            ProjectBContentProjectAdapter listAdapter = new ProjectBContentProjectAdapter(context, contentBean.getType());
            LinearLayoutManager manager = new LinearLayoutManager(context);
            holder.recyclerview_data.setLayoutManager(manager);
            holder.recyclerview_data.setNestedScrollingEnabled(false);
            holder.recyclerview_data.setAdapter(listAdapter);
            if (contentBean.getType() == 5) {
                if (contentBean.getData_5() != null && contentBean.getData_5().size() > 0) {
                    holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    holder.itemView.setLayoutParams(holder.itemView.getLayoutParams());
                    holder.itemView.setVisibility(View.VISIBLE);
                    holder.recyclerview_data.setVisibility(View.VISIBLE);
                    // Same paging as the list branch, with the count written through data at the
                    // captured position. The activity receives title, id and type.
                    holder.btn_expend.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (contentBean.getExpandClick() < 2) {
                                data.get(position).setExpandClick(contentBean.getExpandClick() + 1);
                                if (contentBean.getExpandClick() == 0) {
                                    if (contentBean.getData_5().size() > 5) {
                                        listAdapter.update(contentBean.getData_5().subList(0, 5));
                                        holder.btn_expend.setClickable(true);
                                        holder.btn_expend.setText("加载更多信息");
                                        holder.btn_expend.setTextColor(context.getResources().getColor(R.color.color_767680));
                                        holder.btn_expend.setBackgroundResource(R.drawable.shape_project_load_btn_bg);
                                    } else {
                                        listAdapter.update(contentBean.getData_5());
                                        holder.btn_expend.setClickable(false);
                                        holder.btn_expend.setText("已加载全部信息");
                                        holder.btn_expend.setTextColor(context.getResources().getColor(R.color.color_DEDEE1));
                                        holder.btn_expend.setBackgroundResource(R.drawable.shape_project_no_btn_bg);
                                    }
                                } else {
                                    if (contentBean.getData_5().size() >= contentBean.getExpandClick() * 10 + 5) {
                                        listAdapter.update(contentBean.getData_5().subList(0, contentBean.getExpandClick() * 10 + 5));
                                        holder.btn_expend.setClickable(true);
                                        holder.btn_expend.setText("加载更多信息");
                                        holder.btn_expend.setTextColor(context.getResources().getColor(R.color.color_767680));
                                        holder.btn_expend.setBackgroundResource(R.drawable.shape_project_load_btn_bg);
                                    } else {
                                        listAdapter.update(contentBean.getData_5());
                                        holder.btn_expend.setClickable(false);
                                        holder.btn_expend.setText("已加载全部信息");
                                        holder.btn_expend.setTextColor(context.getResources().getColor(R.color.color_DEDEE1));
                                        holder.btn_expend.setBackgroundResource(R.drawable.shape_project_no_btn_bg);
                                    }
                                }
                                if (contentBean.getExpandClick() == 2) {
                                    holder.btn_expend.setClickable(true);
                                    holder.btn_expend.setText("查看全部信息");
                                    holder.btn_expend.setTextColor(context.getResources().getColor(R.color.color_767680));
                                    holder.btn_expend.setBackgroundResource(R.drawable.shape_project_load_btn_bg);
                                }
                            } else {
                                Intent intent = new Intent(context, ProjectBContentModuleActivity.class);
                                intent.putExtra("title", contentBean.getTitle());
                                intent.putExtra("id", contentBean.getId());
                                intent.putExtra("type", contentBean.getType());
                                context.startActivity(intent);
                            }
                        }
                    });
                    if (contentBean.getExpandClick() == 0) {
                        if (contentBean.getData_5().size() > 5) {
                            listAdapter.update(contentBean.getData_5().subList(0, 5));
                            holder.btn_expend.setClickable(true);
                            holder.btn_expend.setText("加载更多信息");
                            holder.btn_expend.setTextColor(context.getResources().getColor(R.color.color_767680));
                            holder.btn_expend.setBackgroundResource(R.drawable.shape_project_load_btn_bg);
                        } else {
                            listAdapter.update(contentBean.getData_5());
                            holder.btn_expend.setClickable(false);
                            holder.btn_expend.setText("已加载全部信息");
                            holder.btn_expend.setTextColor(context.getResources().getColor(R.color.color_DEDEE1));
                            holder.btn_expend.setBackgroundResource(R.drawable.shape_project_no_btn_bg);
                        }
                    } else {
                        if (contentBean.getData_5().size() >= contentBean.getExpandClick() * 10 + 5) {
                            listAdapter.update(contentBean.getData_5().subList(0, contentBean.getExpandClick() * 10 + 5));
                            holder.btn_expend.setClickable(true);
                            holder.btn_expend.setText("加载更多信息");
                            holder.btn_expend.setTextColor(context.getResources().getColor(R.color.color_767680));
                            holder.btn_expend.setBackgroundResource(R.drawable.shape_project_load_btn_bg);
                        } else {
                            listAdapter.update(contentBean.getData_5());
                            holder.btn_expend.setClickable(false);
                            holder.btn_expend.setText("已加载全部信息");
                            holder.btn_expend.setTextColor(context.getResources().getColor(R.color.color_DEDEE1));
                            holder.btn_expend.setBackgroundResource(R.drawable.shape_project_no_btn_bg);
                        }
                    }
                    if (contentBean.getExpandClick() == 2) {
                        holder.btn_expend.setClickable(true);
                        holder.btn_expend.setText("查看全部信息");
                        holder.btn_expend.setTextColor(context.getResources().getColor(R.color.color_767680));
                        holder.btn_expend.setBackgroundResource(R.drawable.shape_project_load_btn_bg);
                    }
                } else {
                    RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                    lp.height = 0;
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    holder.itemView.setLayoutParams(lp);
                    holder.itemView.setVisibility(View.GONE);
                    holder.recyclerview_data.setVisibility(View.GONE);
                }
            } else if (contentBean.getType() == 8) {
                if (contentBean.getData_8() != null && contentBean.getData_8().size() > 0) {
                    holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    holder.itemView.setLayoutParams(holder.itemView.getLayoutParams());
                    holder.itemView.setVisibility(View.VISIBLE);
                    holder.recyclerview_data.setVisibility(View.VISIBLE);
                    holder.btn_expend.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (contentBean.getExpandClick() < 2) {
                                data.get(position).setExpandClick(contentBean.getExpandClick() + 1);
                                if (contentBean.getExpandClick() == 0) {
                                    if (contentBean.getData_8().size() > 5) {
                                        listAdapter.update(contentBean.getData_8().subList(0, 5));
                                        holder.btn_expend.setClickable(true);
                                        holder.btn_expend.setText("加载更多信息");
                                        holder.btn_expend.setTextColor(context.getResources().getColor(R.color.color_767680));
                                        holder.btn_expend.setBackgroundResource(R.drawable.shape_project_load_btn_bg);
                                    } else {
                                        listAdapter.update(contentBean.getData_8());
                                        holder.btn_expend.setClickable(false);
                                        holder.btn_expend.setText("已加载全部信息");
                                        holder.btn_expend.setTextColor(context.getResources().getColor(R.color.color_DEDEE1));
                                        holder.btn_expend.setBackgroundResource(R.drawable.shape_project_no_btn_bg);
                                    }
                                } else {
                                    if (contentBean.getData_8().size() >= contentBean.getExpandClick() * 10 + 5) {
                                        listAdapter.update(contentBean.getData_8().subList(0, contentBean.getExpandClick() * 10 + 5));
                                        holder.btn_expend.setClickable(true);
                                        holder.btn_expend.setText("加载更多信息");
                                        holder.btn_expend.setTextColor(context.getResources().getColor(R.color.color_767680));
                                        holder.btn_expend.setBackgroundResource(R.drawable.shape_project_load_btn_bg);
                                    } else {
                                        listAdapter.update(contentBean.getData_8());
                                        holder.btn_expend.setClickable(false);
                                        holder.btn_expend.setText("已加载全部信息");
                                        holder.btn_expend.setTextColor(context.getResources().getColor(R.color.color_DEDEE1));
                                        holder.btn_expend.setBackgroundResource(R.drawable.shape_project_no_btn_bg);
                                    }
                                }
                                if (contentBean.getExpandClick() == 2) {
                                    holder.btn_expend.setClickable(true);
                                    holder.btn_expend.setText("查看全部信息");
                                    holder.btn_expend.setTextColor(context.getResources().getColor(R.color.color_767680));
                                    holder.btn_expend.setBackgroundResource(R.drawable.shape_project_load_btn_bg);
                                }
                            } else {
                                Intent intent = new Intent(context, ProjectBContentModuleActivity.class);
                                intent.putExtra("title", contentBean.getTitle());
                                intent.putExtra("id", contentBean.getId());
                                intent.putExtra("type", contentBean.getType());
                                context.startActivity(intent);
                            }
                        }
                    });
                    if (contentBean.getExpandClick() == 0) {
                        if (contentBean.getData_8().size() > 5) {
                            listAdapter.update(contentBean.getData_8().subList(0, 5));
                            holder.btn_expend.setClickable(true);
                            holder.btn_expend.setText("加载更多信息");
                            holder.btn_expend.setTextColor(context.getResources().getColor(R.color.color_767680));
                            holder.btn_expend.setBackgroundResource(R.drawable.shape_project_load_btn_bg);
                        } else {
                            listAdapter.update(contentBean.getData_8());
                            holder.btn_expend.setClickable(false);
                            holder.btn_expend.setText("已加载全部信息");
                            holder.btn_expend.setTextColor(context.getResources().getColor(R.color.color_DEDEE1));
                            holder.btn_expend.setBackgroundResource(R.drawable.shape_project_no_btn_bg);
                        }
                    } else {
                        if (contentBean.getData_8().size() >= contentBean.getExpandClick() * 10 + 5) {
                            listAdapter.update(contentBean.getData_8().subList(0, contentBean.getExpandClick() * 10 + 5));
                            holder.btn_expend.setClickable(true);
                            holder.btn_expend.setText("加载更多信息");
                            holder.btn_expend.setTextColor(context.getResources().getColor(R.color.color_767680));
                            holder.btn_expend.setBackgroundResource(R.drawable.shape_project_load_btn_bg);
                        } else {
                            listAdapter.update(contentBean.getData_8());
                            holder.btn_expend.setClickable(false);
                            holder.btn_expend.setText("已加载全部信息");
                            holder.btn_expend.setTextColor(context.getResources().getColor(R.color.color_DEDEE1));
                            holder.btn_expend.setBackgroundResource(R.drawable.shape_project_no_btn_bg);
                        }
                    }
                    if (contentBean.getExpandClick() == 2) {
                        holder.btn_expend.setClickable(true);
                        holder.btn_expend.setText("查看全部信息");
                        holder.btn_expend.setTextColor(context.getResources().getColor(R.color.color_767680));
                        holder.btn_expend.setBackgroundResource(R.drawable.shape_project_load_btn_bg);
                    }
                } else {
                    RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                    lp.height = 0;
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    holder.itemView.setLayoutParams(lp);
                    holder.itemView.setVisibility(View.GONE);
                    holder.recyclerview_data.setVisibility(View.GONE);
                }
            }
        } else if (viewHolder instanceof ContentTagViewHolder) {
            ContentTagViewHolder holder = (ContentTagViewHolder) viewHolder;
            ProjectContentModuleBean contentBean = data.get(position);
            holder.tv_module_title.setText(contentBean.getTitle());
            // Tag rows take their items from data_7's tag_contents_res list and open the full page
            // by tag ids rather than by a module id.
            ProjectContentTagAdapter listAdapter = new ProjectContentTagAdapter(context);
            LinearLayoutManager manager = new LinearLayoutManager(context);
            holder.recyclerview_data.setLayoutManager(manager);
            holder.recyclerview_data.setNestedScrollingEnabled(false);
            holder.recyclerview_data.setAdapter(listAdapter);
            // Only tag_contents_res is null-checked here, so data_7 must be present on type 7
            // beans.
            if (contentBean.getData_7().getTag_contents_res() != null && contentBean.getData_7().getTag_contents_res().getList().size() > 0) {
                holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.itemView.setLayoutParams(holder.itemView.getLayoutParams());
                holder.itemView.setVisibility(View.VISIBLE);
                holder.recyclerview_data.setVisibility(View.VISIBLE);
                holder.btn_expend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (contentBean.getExpandClick() < 2) {
                            data.get(position).setExpandClick(contentBean.getExpandClick() + 1);
                            if (contentBean.getExpandClick() == 0) {
                                if (contentBean.getData_7().getTag_contents_res().getList().size() > 5) {
                                    listAdapter.update(contentBean.getData_7().getTag_contents_res().getList().subList(0, 5));
                                    holder.btn_expend.setClickable(true);
                                    holder.btn_expend.setText("加载更多信息");
                                    holder.btn_expend.setTextColor(context.getResources().getColor(R.color.color_767680));
                                    holder.btn_expend.setBackgroundResource(R.drawable.shape_project_load_btn_bg);
                                } else {
                                    listAdapter.update(contentBean.getData_7().getTag_contents_res().getList());
                                    holder.btn_expend.setClickable(false);
                                    holder.btn_expend.setText("已加载全部信息");
                                    holder.btn_expend.setTextColor(context.getResources().getColor(R.color.color_DEDEE1));
                                    holder.btn_expend.setBackgroundResource(R.drawable.shape_project_no_btn_bg);
                                }
                            } else {
                                if (contentBean.getData_7().getTag_contents_res().getList().size() >= contentBean.getExpandClick() * 10 + 5) {
                                    listAdapter.update(contentBean.getData_7().getTag_contents_res().getList().subList(0, contentBean.getExpandClick() * 10 + 5));
                                    holder.btn_expend.setClickable(true);
                                    holder.btn_expend.setText("加载更多信息");
                                    holder.btn_expend.setTextColor(context.getResources().getColor(R.color.color_767680));
                                    holder.btn_expend.setBackgroundResource(R.drawable.shape_project_load_btn_bg);
                                } else {
                                    listAdapter.update(contentBean.getData_7().getTag_contents_res().getList());
                                    holder.btn_expend.setClickable(false);
                                    holder.btn_expend.setText("已加载全部信息");
                                    holder.btn_expend.setTextColor(context.getResources().getColor(R.color.color_DEDEE1));
                                    holder.btn_expend.setBackgroundResource(R.drawable.shape_project_no_btn_bg);
                                }
                            }
                            if (contentBean.getExpandClick() == 2) {
                                holder.btn_expend.setClickable(true);
                                holder.btn_expend.setText("查看全部信息");
                                holder.btn_expend.setTextColor(context.getResources().getColor(R.color.color_767680));
                                holder.btn_expend.setBackgroundResource(R.drawable.shape_project_load_btn_bg);
                            }
                        } else {
                            // Joins the tag ids with commas, then drops the trailing comma: ids 3
                            // and 7 give "3,7," and then "3,7".
                            String ids = "";
                            for (int i = 0; i < contentBean.getData_7().getTag_ids().size(); i++) {
                                ids += contentBean.getData_7().getTag_ids().get(i) + ",";
                            }
                            ids = ids.substring(0, ids.length() - 1);

                            // The extras here are title, tag_ids and type; no id is sent.
                            Intent intent = new Intent(context, ProjectBContentModuleActivity.class);
                            intent.putExtra("title", contentBean.getTitle());
                            intent.putExtra("tag_ids", ids);
                            intent.putExtra("type", contentBean.getType());
                            context.startActivity(intent);
                        }
                    }
                });
                if (contentBean.getExpandClick() == 0) {
                    if (contentBean.getData_7().getTag_contents_res().getList().size() > 5) {
                        listAdapter.update(contentBean.getData_7().getTag_contents_res().getList().subList(0, 5));
                        holder.btn_expend.setClickable(true);
                        holder.btn_expend.setText("加载更多信息");
                        holder.btn_expend.setTextColor(context.getResources().getColor(R.color.color_767680));
                        holder.btn_expend.setBackgroundResource(R.drawable.shape_project_load_btn_bg);
                    } else {
                        listAdapter.update(contentBean.getData_7().getTag_contents_res().getList());
                        holder.btn_expend.setClickable(false);
                        holder.btn_expend.setText("已加载全部信息");
                        holder.btn_expend.setTextColor(context.getResources().getColor(R.color.color_DEDEE1));
                        holder.btn_expend.setBackgroundResource(R.drawable.shape_project_no_btn_bg);
                    }
                } else {
                    if (contentBean.getData_7().getTag_contents_res().getList().size() >= contentBean.getExpandClick() * 10 + 5) {
                        listAdapter.update(contentBean.getData_7().getTag_contents_res().getList().subList(0, contentBean.getExpandClick() * 10 + 5));
                        holder.btn_expend.setClickable(true);
                        holder.btn_expend.setText("加载更多信息");
                        holder.btn_expend.setTextColor(context.getResources().getColor(R.color.color_767680));
                        holder.btn_expend.setBackgroundResource(R.drawable.shape_project_load_btn_bg);
                    } else {
                        listAdapter.update(contentBean.getData_7().getTag_contents_res().getList());
                        holder.btn_expend.setClickable(false);
                        holder.btn_expend.setText("已加载全部信息");
                        holder.btn_expend.setTextColor(context.getResources().getColor(R.color.color_DEDEE1));
                        holder.btn_expend.setBackgroundResource(R.drawable.shape_project_no_btn_bg);
                    }
                }
                if (contentBean.getExpandClick() == 2) {
                    holder.btn_expend.setClickable(true);
                    holder.btn_expend.setText("查看全部信息");
                    holder.btn_expend.setTextColor(context.getResources().getColor(R.color.color_767680));
                    holder.btn_expend.setBackgroundResource(R.drawable.shape_project_load_btn_bg);
                }
            } else {
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                lp.height = 0;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                holder.itemView.setLayoutParams(lp);
                holder.itemView.setVisibility(View.GONE);
                holder.recyclerview_data.setVisibility(View.GONE);
            }

        } else if (viewHolder instanceof ContentQuickViewHolder) {
            ContentQuickViewHolder holder = (ContentQuickViewHolder) viewHolder;
            ProjectContentModuleBean contentBean = data.get(position);
            holder.tv_module_title.setText(contentBean.getTitle());
            // Quick rows take their items from data_10's flash_data_res list and open the full
            // page by keywords.
            ProjectBQuickListAdapter listAdapter = new ProjectBQuickListAdapter(context);
            LinearLayoutManager manager = new LinearLayoutManager(context);
            holder.recyclerview_data.setLayoutManager(manager);
            holder.recyclerview_data.setNestedScrollingEnabled(false);
            holder.recyclerview_data.setAdapter(listAdapter);
            // Only the inner list is null-checked, so data_10 and its flash_data_res must be
            // present on type 10 beans.
            if (contentBean.getData_10().getFlash_data_res().getList()!=null && contentBean.getData_10().getFlash_data_res().getList().size() > 0) {
                holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.itemView.setLayoutParams(holder.itemView.getLayoutParams());
                holder.itemView.setVisibility(View.VISIBLE);
                holder.recyclerview_data.setVisibility(View.VISIBLE);
                holder.btn_expend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (contentBean.getExpandClick() < 2) {
                            data.get(position).setExpandClick(contentBean.getExpandClick() + 1);
                            if (contentBean.getExpandClick() == 0) {
                                if (contentBean.getData_10().getFlash_data_res().getList().size() > 5) {
                                    listAdapter.update(contentBean.getData_10().getFlash_data_res().getList().subList(0, 5));
                                    holder.btn_expend.setClickable(true);
                                    holder.btn_expend.setText("加载更多信息");
                                    holder.btn_expend.setTextColor(context.getResources().getColor(R.color.color_767680));
                                    holder.btn_expend.setBackgroundResource(R.drawable.shape_project_load_btn_bg);
                                } else {
                                    listAdapter.update(contentBean.getData_10().getFlash_data_res().getList());
                                    holder.btn_expend.setClickable(false);
                                    holder.btn_expend.setText("已加载全部信息");
                                    holder.btn_expend.setTextColor(context.getResources().getColor(R.color.color_DEDEE1));
                                    holder.btn_expend.setBackgroundResource(R.drawable.shape_project_no_btn_bg);
                                }
                            } else {
                                if (contentBean.getData_10().getFlash_data_res().getList().size() >= contentBean.getExpandClick() * 10 + 5) {
                                    listAdapter.update(contentBean.getData_10().getFlash_data_res().getList().subList(0, contentBean.getExpandClick() * 10 + 5));
                                    holder.btn_expend.setClickable(true);
                                    holder.btn_expend.setText("加载更多信息");
                                    holder.btn_expend.setTextColor(context.getResources().getColor(R.color.color_767680));
                                    holder.btn_expend.setBackgroundResource(R.drawable.shape_project_load_btn_bg);
                                } else {
                                    listAdapter.update(contentBean.getData_10().getFlash_data_res().getList());
                                    holder.btn_expend.setClickable(false);
                                    holder.btn_expend.setText("已加载全部信息");
                                    holder.btn_expend.setTextColor(context.getResources().getColor(R.color.color_DEDEE1));
                                    holder.btn_expend.setBackgroundResource(R.drawable.shape_project_no_btn_bg);
                                }
                            }
                            if (contentBean.getExpandClick() == 2) {
                                holder.btn_expend.setClickable(true);
                                holder.btn_expend.setText("查看全部信息");
                                holder.btn_expend.setTextColor(context.getResources().getColor(R.color.color_767680));
                                holder.btn_expend.setBackgroundResource(R.drawable.shape_project_load_btn_bg);
                            }
                        } else {
                            Intent intent = new Intent(context, ProjectBContentModuleActivity.class);
                            intent.putExtra("title", contentBean.getTitle());
                            // The keywords from data_10 take the place of the id extra that other
                            // modules send.
                            intent.putExtra("keywords", contentBean.getData_10().getKeywords());
                            intent.putExtra("type", contentBean.getType());
                            context.startActivity(intent);
                        }
                    }
                });
                if (contentBean.getExpandClick() == 0) {
                    if (contentBean.getData_10().getFlash_data_res().getList().size() > 5) {
                        listAdapter.update(contentBean.getData_10().getFlash_data_res().getList().subList(0, 5));
                        holder.btn_expend.setClickable(true);
                        holder.btn_expend.setText("加载更多信息");
                        holder.btn_expend.setTextColor(context.getResources().getColor(R.color.color_767680));
                        holder.btn_expend.setBackgroundResource(R.drawable.shape_project_load_btn_bg);
                    } else {
                        listAdapter.update(contentBean.getData_10().getFlash_data_res().getList());
                        holder.btn_expend.setClickable(false);
                        holder.btn_expend.setText("已加载全部信息");
                        holder.btn_expend.setTextColor(context.getResources().getColor(R.color.color_DEDEE1));
                        holder.btn_expend.setBackgroundResource(R.drawable.shape_project_no_btn_bg);
                    }
                } else {
                    if (contentBean.getData_10().getFlash_data_res().getList().size() >= contentBean.getExpandClick() * 10 + 5) {
                        listAdapter.update(contentBean.getData_10().getFlash_data_res().getList().subList(0, contentBean.getExpandClick() * 10 + 5));
                        holder.btn_expend.setClickable(true);
                        holder.btn_expend.setText("加载更多信息");
                        holder.btn_expend.setTextColor(context.getResources().getColor(R.color.color_767680));
                        holder.btn_expend.setBackgroundResource(R.drawable.shape_project_load_btn_bg);
                    } else {
                        listAdapter.update(contentBean.getData_10().getFlash_data_res().getList());
                        holder.btn_expend.setClickable(false);
                        holder.btn_expend.setText("已加载全部信息");
                        holder.btn_expend.setTextColor(context.getResources().getColor(R.color.color_DEDEE1));
                        holder.btn_expend.setBackgroundResource(R.drawable.shape_project_no_btn_bg);
                    }
                }
                if (contentBean.getExpandClick() == 2) {
                    holder.btn_expend.setClickable(true);
                    holder.btn_expend.setText("查看全部信息");
                    holder.btn_expend.setTextColor(context.getResources().getColor(R.color.color_767680));
                    holder.btn_expend.setBackgroundResource(R.drawable.shape_project_load_btn_bg);
                }
            } else {
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                lp.height = 0;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                holder.itemView.setLayoutParams(lp);
                holder.itemView.setVisibility(View.GONE);
                holder.recyclerview_data.setVisibility(View.GONE);
            }

        } else if (viewHolder instanceof UnknowHolder) {
            ((UnknowHolder) viewHolder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Fallback rows open a fixed web page in any app that handles the VIEW action.
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse("https://a.app.qq.com/o/simple.jsp?pkgname=com.quarefen.app&channel=0002160650432d595942&fromcase=60001");
                    intent.setData(content_url);
                    // Wrapping the intent in a chooser asks the user to pick an app on every tap,
                    // with the given prompt as the dialog title.
                    context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
                }
            });
        }
    }

    /**
     * Optional: download taps are ignored while this listener is null.
     */
    public void setDownloadClickListener(OnClickDownloadImgListener onClickDownloadImgListener) {
        this.onClickDownloadImgListener = onClickDownloadImgListener;
    }

    /**
     * This must be set before any coin row can be tapped, because the coin callback invokes it
     * without a null check.
     */
    public void setCoinClickListener(OnClickCoinDataListener onClickCoinDataListener) {
        this.onClickCoinDataListener = onClickCoinDataListener;
    }

    /**
     * The fields are package-private so the matching _ViewBinding class can assign them. They are
     * looked up by ids of the same names in the content layout.
     */
    class ContentListViewHolder extends RecyclerView.ViewHolder {
        TextView tv_module_title;
        RecyclerView recyclerview_data;
        TextView btn_expend;

        public ContentListViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds the binding class by this holder's class name and runs its
            // constructor, so every field is set before onBindDataViewHolder reads it.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Shared by type 2 and type 9 rows. Both inflate the template layout, which must supply all
     * three ids.
     */
    class ContentTimeViewHolder extends RecyclerView.ViewHolder {
        TextView tv_module_title;
        RecyclerView recyclerview_data;
        TextView btn_expend;

        public ContentTimeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Has no btn_expend because coin rows never page; only the title and the inner list are bound.
     */
    class ContentCoinViewHolder extends RecyclerView.ViewHolder {
        TextView tv_module_title;
        RecyclerView recyclerview_data;

        public ContentCoinViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Inflated from the same layout as ContentListViewHolder, so it relies on the same three ids.
     */
    class ContentTagViewHolder extends RecyclerView.ViewHolder {
        TextView tv_module_title;
        RecyclerView recyclerview_data;
        TextView btn_expend;

        public ContentTagViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Inflated from the template layout shared with time and event rows.
     */
    class ContentQuickViewHolder extends RecyclerView.ViewHolder {
        TextView tv_module_title;
        RecyclerView recyclerview_data;
        TextView btn_expend;

        public ContentQuickViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Binds seven views. The two cover images and the iv_ping/iv_radius pair are shown in
     * alternating combinations according to the expand flag.
     */
    class ContentImgViewHolder extends RecyclerView.ViewHolder {
        TextView tv_module_title;
        ImageView iv_zhuanti_img_close;
        ImageView iv_zhuanti_img_open;
        ImageView iv_download;
        TextView btn_expend;
        ImageView iv_radius;
        ImageView iv_ping;

        public ContentImgViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Shared by type 5 and type 8 rows, which differ only in the bean list the bind code reads.
     */
    class ContentProjectViewHolder extends RecyclerView.ViewHolder {
        TextView tv_module_title;
        RecyclerView recyclerview_data;
        TextView btn_expend;

        public ContentProjectViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Has no view fields and no ButterKnife call; only itemView is used, to carry the click
     * listener.
     */
    class UnknowHolder extends RecyclerView.ViewHolder {

        public UnknowHolder(View itemView) {
            super(itemView);
        }
    }
}
