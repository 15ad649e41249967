/*
 * Renders a vertical feed of content modules, one row per ProjectContentModuleBean, and picks a
 * row kind from the bean's type. List, time, event, project, character and tag rows share one
 * pattern: a nested list shows 5 items, widens to 15 and then 25 on taps of the expand button, and
 * the next tap opens ProjectAContentModuleActivity. Image rows switch between a collapsed and an
 * expanded picture. Coin rows show price, 24-hour change and a line chart, and unknown types open
 * a web page. Per-row state lives in the beans, and coin rows share one saved strip position.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.listener.OnClickCoinDataListener;
import com.quarefen.app.listener.OnClickDownloadImgListener;
import com.quarefen.app.model.home.ProjectChartLineData;
import com.quarefen.app.model.home.ProjectContentImgBean;
import com.quarefen.app.model.home.ProjectContentModuleBean;
import com.quarefen.app.model.home.ProjectCurrencyListBean;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.view.home.ProjectAContentModuleActivity;
import com.quarefen.app.view.kline.ChartCoinActivity;
import com.quarefen.app.view.widget.CustomDigitalTextview;
import com.quarefen.app.view.widget.chart.AppLineChart;
import com.quarefen.app.view.widget.chart.HisData;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Rows come from the data field below. getItemCount, getItemViewType and both bind methods all
 * index into that list.
 */
public class ProjectAContentAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {
    /**
     * Modules in display order. update replaces the whole list. The beans also carry the UI state
     * each row needs when it is rebound: expand count, selected coin and image expansion.
     */
    private ArrayList<ProjectContentModuleBean> data;

    /**
     * View-type codes returned by getItemViewType. Each of these equals the bean type it is chosen
     * for, except TYPE_KNOW.
     */
    private static final int TYPE_LIST = 1;
    private static final int TYPE_TIME = 2;
    private static final int TYPE_IMG = 3;
    private static final int TYPE_COIN = 4;
    private static final int TYPE_PROJECT = 5;
    private static final int TYPE_AD= 6;
    private static final int TYPE_TAG = 7;
    private static final int TYPE_CHARACTER = 8;
    private static final int TYPE_EVENT = 9;
    /**
     * Catch-all code for bean types that have no row kind of their own. It leads to the
     * placeholder row.
     */
    private static final int TYPE_KNOW = 999;

    /**
     * Strip adapter of the multi-coin row that was bound most recently. Each bind of such a row
     * replaces it with a new one.
     */
    private ProjectCoinListAdapter coinListAdapter;

    /**
     * Data-set indexes inside the chart's LineData. addEntries adds the price line first and the
     * padding line second, so they sit at 0 and 1.
     */
    public static final int TYPE_FULL = 0;

    public static final int DATA_SET_PRICE = 0;//行情线数据
    public static final int DATA_SET_PADDING = 1;//填充数据
    public static final int DATA_SET_AVE = 2;//均线数据

    /**
     * Number of extra x positions appended after a long series. Together with
     * FULL_SCREEN_SHOW_COUNT it sets the cut-off: series of 130 points or more (160 - 30) get
     * these 30 padding points.
     */
    public static final int PADDING_COUNT = 30;//填充的数据长度

    //全屏展示160个数据
    public static final int FULL_SCREEN_SHOW_COUNT = 160;

    /**
     * Receives the cover address when an image row's download icon is tapped. While it is null,
     * taps on the icon do nothing.
     */
    private OnClickDownloadImgListener onClickDownloadImgListener;

    /**
     * Layout state of the horizontal coin strip. It is taken just before a coin tap redraws the
     * row and put back at the end of setData, so the strip keeps its scroll position. One slot is
     * shared by all coin rows; recyclerViewStateBean is the row it was taken from, and only that
     * row restores it on bind.
     */
    private Parcelable recyclerViewState;
    private ProjectContentModuleBean recyclerViewStateBean;

    /**
     * Called by setData to fetch a coin series that has not been loaded yet. setData calls it
     * directly, so it must be set through setCoinClickListener before any coin row without line
     * data is bound.
     */
    private OnClickCoinDataListener onClickCoinDataListener;
    /**
     * Used to inflate rows, read resources and preferences, and start activities.
     */
    private Context context;

    /**
     * The list starts empty, so the adapter reports no rows until update is called.
     */
    public ProjectAContentAdapter(Context context){
        this.context=context;
        data = new ArrayList<ProjectContentModuleBean>();
    }

    /**
     * Bean types 1 to 5 and 7 to 9 each get their own code. Any other type, 6 included, gets
     * TYPE_KNOW and shows the placeholder row. position must be a valid index into data.
     */
    @Override
    public int getItemViewType(int position) {
        // The bean's type is read for each comparison below, and the first match wins.
        ProjectContentModuleBean bean = data.get(position);
        if (bean.getType() == 1) {
            return TYPE_LIST;
        } else if (bean.getType() == 2) {
            return TYPE_TIME;
        } else if (bean.getType() == 3) {
            return TYPE_IMG;
        }else if (bean.getType() == 4) {
            return TYPE_COIN;
        }else if (bean.getType() == 5) {
            return TYPE_PROJECT;
        } else if (bean.getType() == 7) {
            return TYPE_TAG;
        } else if (bean.getType() == 8) {
            return TYPE_CHARACTER;
        }else if (bean.getType() == 9) {
            return TYPE_EVENT;
        }else {
            // Reached for type 6 and for any number outside 1 to 9.
            return TYPE_KNOW;
        }
    }

    /**
     * Counts rows straight from data, so the feed has exactly one row per module.
     */
    @Override
    public int getItemCount() {
        // A null list passed to update counts as zero rows instead of throwing.
        return data == null ? 0 : data.size();
    }

    /**
     * Keeps the caller's list itself and redraws every row. Expand counts and selections written
     * into its beans are therefore visible to the caller too. A list of new bean objects also
     * stops any coin row from matching recyclerViewStateBean, so no saved strip position is
     * restored after it.
     */
    public void update(ArrayList<ProjectContentModuleBean> newData) {
        data = newData;
        notifyDataSetChanged();
    }

    /**
     * Inflates the layout for each view type without attaching it to the parent. Time and event
     * share a template row and holder, project and character share another, and list and tag use
     * the same layout with different holders. The bind step later tells shared holders apart by
     * the bean's type.
     */
    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            // Each layout is inflated with parent but attach false, so the row gets RecyclerView
            // layout params that the bind code later casts and resizes.
            case TYPE_LIST://列表
                View view1 = LayoutInflater.from(context).inflate(R.layout.layout_project_content, parent, false);
                holder = new ContentListViewHolder(view1);
                break;
            case TYPE_TIME://时间
            // Event modules fall through to the time holder. onBindDataViewHolder then reads
            // data_9 instead of data_2.
            case TYPE_EVENT:
                View view2 = LayoutInflater.from(context).inflate(R.layout.layout_project_template, parent, false);
                holder = new ContentTimeViewHolder(view2);
                break;
            // Image rows need their own holder, which has two image views and two overlays.
            case TYPE_IMG://图解
                View view3 = LayoutInflater.from(context).inflate(R.layout.layout_project_img, parent, false);
                holder = new ContentImgViewHolder(view3);
                break;
            // Coin rows hold both the single-coin header and the multi-coin strip. Binding decides
            // which one shows.
            case TYPE_COIN://行情
                View view4 = LayoutInflater.from(context).inflate(R.layout.layout_project_coin, parent, false);
                holder = new ContentCoinViewHolder(view4);
                break;
            // Character modules fall through to the project holder, which then reads data_8
            // instead of data_5.
            case TYPE_PROJECT:
            case TYPE_CHARACTER:
                View view5 = LayoutInflater.from(context).inflate(R.layout.layout_project_project, parent, false);
                holder = new ContentProjectViewHolder(view5);
                break;
            // Same layout as the list module, but a separate holder so that binding takes the tag
            // path.
            case TYPE_TAG://标签
                View view6 = LayoutInflater.from(context).inflate(R.layout.layout_project_content, parent, false);
                holder = new ContentTagViewHolder(view6);
                break;
            // Placeholder for module types with no row kind. Its holder binds no views.
            case TYPE_KNOW:
                View view7 = LayoutInflater.from(context).inflate(R.layout.item_zhuanti_c_unknow, parent, false);
                holder = new UnknowHolder(view7);
                break;
            // Any view type not handled above produces no holder.
            default:
                holder = null;
                break;
        }
        return holder;
    }

    /**
     * Dispatches on the holder's class and binds one module. In every module branch the row wraps
     * its content when there are items, and shrinks to zero height and GONE when there are none.
     * Both directions are set on each bind, because a recycled holder may still carry the other
     * state from an earlier row.
     */
    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // List modules read data_1.
        if (holder instanceof ContentListViewHolder) {
            final ContentListViewHolder viewHolder = (ContentListViewHolder) holder;
            // The bean is read once and captured by the tap listener below, so a tap acts on the
            // bean bound most recently to this holder.
            final ProjectContentModuleBean contentBean = data.get(position);
            viewHolder.tv_module_title.setText(contentBean.getTitle());
            // A new inner adapter and layout manager are made on every bind, so the nested list
            // never shows items left over from the row this holder displayed before.
            final ProjectContentListAdapter listAdapter = new ProjectContentListAdapter(context);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            viewHolder.recyclerview_data.setLayoutManager(linearLayoutManager);
            // With nested scrolling off, the inner list does not scroll on its own, and drags move
            // the outer feed.
            viewHolder.recyclerview_data.setNestedScrollingEnabled(false);
            viewHolder.recyclerview_data.setAdapter(listAdapter);

            // A null or empty data_1 collapses the row in the else branch below.
            if (contentBean.getData_1() != null && contentBean.getData_1().size() > 0) {
                // The cast relies on the RecyclerView layout params produced by inflating with the
                // parent.
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();
                layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                viewHolder.itemView.setLayoutParams(layoutParams);
                viewHolder.itemView.setVisibility(View.VISIBLE);
                viewHolder.recyclerview_data.setVisibility(View.VISIBLE);
                // The number of visible items follows expandClick. At 0 the first 5 show. At 1 or
                // 2 the first 5 + 10 × count show when that many exist, otherwise all of them. For
                // 30 items that is 5, then 15, then 25. For 12 items a single tap shows all 12 and
                // hides the button.
                if (contentBean.getExpandClick() == 0) {
                    // The button appears only when more than 5 items exist. With exactly 5, all of
                    // them show and there is nothing to expand.
                    if (contentBean.getData_1().size() > 5) {
                        // subList gives a view onto the bean's list, not a separate copy.
                        listAdapter.update(contentBean.getData_1().subList(0, 5));
                        viewHolder.btn_expend.setVisibility(View.VISIBLE);
                    } else {
                        listAdapter.update(contentBean.getData_1());
                        viewHolder.btn_expend.setVisibility(View.GONE);
                    }
                } else {
                    // With exactly 15 items at count 1, the sublist covers the whole list and the
                    // button still shows.
                    if (contentBean.getData_1().size() >= 5 + contentBean.getExpandClick() * 10) {
                        listAdapter.update(contentBean.getData_1().subList(0, 5 + contentBean.getExpandClick() * 10));
                        viewHolder.btn_expend.setVisibility(View.VISIBLE);
                    } else {
                        listAdapter.update(contentBean.getData_1());
                        viewHolder.btn_expend.setVisibility(View.GONE);
                    }
                }

                // At count 2 the label switches to the one for the final step, because the next
                // tap opens the full module screen instead of expanding.
                if (contentBean.getExpandClick() == 2) {
                    viewHolder.btn_expend.setText("查看全部");
                } else {
                    viewHolder.btn_expend.setText("展开更多");
                }

                // Replaces any listener left from an earlier bind of this holder.
                viewHolder.btn_expend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The first two taps raise the count and redraw the list. The tap after
                        // that goes to the module screen.
                        if (contentBean.getExpandClick() < 2) {
                            // position is fixed when the row is bound. The new count is written to
                            // the bean found at that position and then read back through
                            // contentBean.
                            data.get(position).setExpandClick(contentBean.getExpandClick() + 1);
                            if (contentBean.getExpandClick() == 0) {
                                if (contentBean.getData_1().size() > 5) {
                                    listAdapter.update(contentBean.getData_1().subList(0, 5));
                                    viewHolder.btn_expend.setVisibility(View.VISIBLE);
                                } else {
                                    listAdapter.update(contentBean.getData_1());
                                    viewHolder.btn_expend.setVisibility(View.GONE);
                                }
                            } else {
                                // After the raise, count 1 asks for 15 items and count 2 for 25.
                                // When fewer exist, all of them show and the button hides.
                                if (contentBean.getData_1().size() >= 5 + contentBean.getExpandClick() * 10) {
                                    listAdapter.update(contentBean.getData_1().subList(0, 5 + contentBean.getExpandClick() * 10));
                                    viewHolder.btn_expend.setVisibility(View.VISIBLE);
                                } else {
                                    listAdapter.update(contentBean.getData_1());
                                    viewHolder.btn_expend.setVisibility(View.GONE);
                                }
                            }

                            if (contentBean.getExpandClick() == 2) {
                                viewHolder.btn_expend.setText("查看全部");
                            } else {
                                viewHolder.btn_expend.setText("展开更多");
                            }
                        } else {
                            // Opens the module screen with this module's title, id and type, so
                            // that screen can show the whole set.
                            Intent intent = new Intent(context, ProjectAContentModuleActivity.class);
                            intent.putExtra("title", contentBean.getTitle());
                            intent.putExtra("id", contentBean.getId());
                            intent.putExtra("type", contentBean.getType());
                            context.startActivity(intent);
                        }
                    }
                });

            } else {
                // With no items the row gets zero height and full width, so it takes no space
                // while staying in the adapter.
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();
                layoutParams.height = 0;
                layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
                viewHolder.itemView.setLayoutParams(layoutParams);
                viewHolder.itemView.setVisibility(View.GONE);
                // The nested list is hidden along with the row, so a later bind with items has to
                // make both visible again, and the branch above does that.
                viewHolder.recyclerview_data.setVisibility(View.GONE);
            }
        } else if (holder instanceof ContentTimeViewHolder) {
            // This holder serves both time (type 2) and event (type 9) modules.
            final ContentTimeViewHolder viewHolder = (ContentTimeViewHolder) holder;
            final ProjectContentModuleBean contentBean = data.get(position);
            viewHolder.tv_module_title.setText(contentBean.getTitle());
            // The inner adapter receives the bean's type so it can tell the two kinds apart.
            final ProjectContentTimeAdapter listAdapter = new ProjectContentTimeAdapter(context, contentBean.getType());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            viewHolder.recyclerview_data.setLayoutManager(linearLayoutManager);
            viewHolder.recyclerview_data.setNestedScrollingEnabled(false);
            viewHolder.recyclerview_data.setAdapter(listAdapter);

            // Type 2 reads data_2 and type 9 reads data_9. The two branches differ only in the
            // list they read and the type they send on.
            if (contentBean.getType() == 2) {
                // A null or empty data_2 collapses the row.
                if (contentBean.getData_2() != null && contentBean.getData_2().size() > 0) {
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();
                    layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                    viewHolder.itemView.setLayoutParams(layoutParams);
                    viewHolder.itemView.setVisibility(View.VISIBLE);
                    viewHolder.recyclerview_data.setVisibility(View.VISIBLE);
                    // Same windows as the list rows: 5 items, then 15, then 25, with the button
                    // hidden once the whole list fits.
                    if (contentBean.getExpandClick() == 0) {
                        if (contentBean.getData_2().size() > 5) {
                            listAdapter.update(contentBean.getData_2().subList(0, 5));
                            viewHolder.btn_expend.setVisibility(View.VISIBLE);
                        } else {
                            listAdapter.update(contentBean.getData_2());
                            viewHolder.btn_expend.setVisibility(View.GONE);
                        }
                    } else {
                        // For example, with 18 items at count 1, 18 ≥ 15, so 15 show and the
                        // button stays.
                        if (contentBean.getData_2().size() >= 5 + contentBean.getExpandClick() * 10) {
                            listAdapter.update(contentBean.getData_2().subList(0, 5 + contentBean.getExpandClick() * 10));
                            viewHolder.btn_expend.setVisibility(View.VISIBLE);
                        } else {
                            listAdapter.update(contentBean.getData_2());
                            viewHolder.btn_expend.setVisibility(View.GONE);
                        }
                    }

                    // The label changes at count 2, the state in which the next tap leaves the
                    // row.
                    if (contentBean.getExpandClick() == 2) {
                        viewHolder.btn_expend.setText("查看全部");
                    } else {
                        viewHolder.btn_expend.setText("展开更多");
                    }

                    // The listener captures this bind's bean, holder and inner adapter. Rebinding
                    // the holder installs a new one.
                    viewHolder.btn_expend.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The counter is checked against 2 before it is raised, as in the list
                            // rows, and the label follows each expansion.
                            if (contentBean.getExpandClick() < 2) {
                                contentBean.setExpandClick(contentBean.getExpandClick() + 1);
                                if (contentBean.getExpandClick() == 0) {
                                    if (contentBean.getData_2().size() > 5) {
                                        listAdapter.update(contentBean.getData_2().subList(0, 5));
                                        viewHolder.btn_expend.setVisibility(View.VISIBLE);
                                    } else {
                                        listAdapter.update(contentBean.getData_2());
                                        viewHolder.btn_expend.setVisibility(View.GONE);
                                    }
                                } else {
                                    // Worked case of 20 items: the first tap raises the count to 1
                                    // and shows 15 with the button. The second tap raises it to 2,
                                    // finds 20 < 25, shows all 20 and hides the button, so no
                                    // third tap is possible.
                                    if (contentBean.getData_2().size() >= 5 + contentBean.getExpandClick() * 10) {
                                        listAdapter.update(contentBean.getData_2().subList(0, 5 + contentBean.getExpandClick() * 10));
                                        viewHolder.btn_expend.setVisibility(View.VISIBLE);
                                    } else {
                                        listAdapter.update(contentBean.getData_2());
                                        viewHolder.btn_expend.setVisibility(View.GONE);
                                    }
                                }
                                if (contentBean.getExpandClick() == 2) {
                                    viewHolder.btn_expend.setText("查看全部");
                                } else {
                                    viewHolder.btn_expend.setText("展开更多");
                                }
                            } else {
                                // Same extras as the list rows, with type 2 sent.
                                Intent intent = new Intent(context, ProjectAContentModuleActivity.class);
                                intent.putExtra("title", contentBean.getTitle());
                                intent.putExtra("id", contentBean.getId());
                                intent.putExtra("type", contentBean.getType());
                                context.startActivity(intent);
                            }
                        }
                    });

                } else {
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();
                    layoutParams.height = 0;
                    layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
                    viewHolder.itemView.setLayoutParams(layoutParams);
                    viewHolder.itemView.setVisibility(View.GONE);
                    viewHolder.recyclerview_data.setVisibility(View.GONE);
                }
            } else if (contentBean.getType() == 9) {
                // A null or empty data_9 collapses the row.
                if (contentBean.getData_9() != null && contentBean.getData_9().size() > 0) {
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();
                    layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                    viewHolder.itemView.setLayoutParams(layoutParams);
                    viewHolder.itemView.setVisibility(View.VISIBLE);
                    viewHolder.recyclerview_data.setVisibility(View.VISIBLE);
                    // With 8 events, 5 show with the button. One tap raises the count to 1; since
                    // 8 < 15, all 8 show and the button hides.
                    if (contentBean.getExpandClick() == 0) {
                        if (contentBean.getData_9().size() > 5) {
                            listAdapter.update(contentBean.getData_9().subList(0, 5));
                            viewHolder.btn_expend.setVisibility(View.VISIBLE);
                        } else {
                            listAdapter.update(contentBean.getData_9());
                            viewHolder.btn_expend.setVisibility(View.GONE);
                        }
                    } else {
                        // At count 2, a list of 25 or more events shows exactly 25 and keeps the
                        // button for the final tap.
                        if (contentBean.getData_9().size() >= 5 + contentBean.getExpandClick() * 10) {
                            listAdapter.update(contentBean.getData_9().subList(0, 5 + contentBean.getExpandClick() * 10));
                            viewHolder.btn_expend.setVisibility(View.VISIBLE);
                        } else {
                            listAdapter.update(contentBean.getData_9());
                            viewHolder.btn_expend.setVisibility(View.GONE);
                        }
                    }

                    if (contentBean.getExpandClick() == 2) {
                        viewHolder.btn_expend.setText("查看全部");
                    } else {
                        viewHolder.btn_expend.setText("展开更多");
                    }

                    // Each bind replaces the listener, so the tap uses the data_9 list of the bean
                    // bound last.
                    viewHolder.btn_expend.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Same order as type 2: the counter is checked before it is raised, so
                            // the third tap opens the module screen.
                            if (contentBean.getExpandClick() < 2) {
                                contentBean.setExpandClick(contentBean.getExpandClick() + 1);
                                if (contentBean.getExpandClick() == 0) {
                                    if (contentBean.getData_9().size() > 5) {
                                        listAdapter.update(contentBean.getData_9().subList(0, 5));
                                        viewHolder.btn_expend.setVisibility(View.VISIBLE);
                                    } else {
                                        listAdapter.update(contentBean.getData_9());
                                        viewHolder.btn_expend.setVisibility(View.GONE);
                                    }
                                } else {
                                    // Once raised, count 1 asks for 15 events and count 2 for 25.
                                    if (contentBean.getData_9().size() >= 5 + contentBean.getExpandClick() * 10) {
                                        listAdapter.update(contentBean.getData_9().subList(0, 5 + contentBean.getExpandClick() * 10));
                                        viewHolder.btn_expend.setVisibility(View.VISIBLE);
                                    } else {
                                        listAdapter.update(contentBean.getData_9());
                                        viewHolder.btn_expend.setVisibility(View.GONE);
                                    }
                                }
                                if (contentBean.getExpandClick() == 2) {
                                    viewHolder.btn_expend.setText("查看全部");
                                } else {
                                    viewHolder.btn_expend.setText("展开更多");
                                }
                            } else {
                                // Same extras as the other modules, with type 9 sent so the module
                                // screen receives the event kind.
                                Intent intent = new Intent(context, ProjectAContentModuleActivity.class);
                                intent.putExtra("title", contentBean.getTitle());
                                intent.putExtra("id", contentBean.getId());
                                intent.putExtra("type", contentBean.getType());
                                context.startActivity(intent);
                            }
                        }
                    });

                } else {
                    // With no events, the row and its list are hidden and shrink to zero height.
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();
                    layoutParams.height = 0;
                    layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
                    viewHolder.itemView.setLayoutParams(layoutParams);
                    viewHolder.itemView.setVisibility(View.GONE);
                    viewHolder.recyclerview_data.setVisibility(View.GONE);
                }
            }
        } else if (holder instanceof ContentCoinViewHolder) {
            // Coin modules read currencyData, one entry per coin.
            final ContentCoinViewHolder viewHolder = (ContentCoinViewHolder) holder;
            final ProjectContentModuleBean contentBean = data.get(position);

            viewHolder.tv_module_title.setVisibility(View.VISIBLE);
            viewHolder.tv_module_title.setText(contentBean.getTitle());

            // A null or empty currencyData collapses the row in the else branch.
            if (contentBean.getCurrencyData() != null && contentBean.getCurrencyData().size() > 0) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();
                layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                viewHolder.itemView.setLayoutParams(layoutParams);
                viewHolder.itemView.setVisibility(View.VISIBLE);
                viewHolder.recyclerview_data.setVisibility(View.VISIBLE);
                // One coin: the strip is hidden and the single-coin header shows its icon and
                // symbol. setData then fills the details for index 0 without restoring any strip
                // position.
                if (contentBean.getCurrencyData().size() == 1) {
                    viewHolder.rl_many.setVisibility(View.GONE);
                    viewHolder.ll_single_coin.setVisibility(View.VISIBLE);
                    // The icon address and symbol come from the only coin in the list.
                    GlideUtils.loadImageView(context, contentBean.getCurrencyData().get(0).getIcon_url(), viewHolder.iv_coin_icon);
                    viewHolder.tv_coin_name.setText(contentBean.getCurrencyData().get(0).getSymbol());
                    //设置详细数据
                    setData(viewHolder, contentBean, position, 0, false);
                } else {
                    // Several coins: a horizontal strip lists them, and the details below follow
                    // the selected coin.
                    viewHolder.rl_many.setVisibility(View.VISIBLE);
                    viewHolder.ll_single_coin.setVisibility(View.GONE);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                    // The strip is rebuilt with a new horizontal manager on each bind, so whatever
                    // position it had comes back only through the saved state.
                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    viewHolder.recyclerview_data.setLayoutManager(linearLayoutManager);
                    viewHolder.recyclerview_data.setNestedScrollingEnabled(false);
                    // The strip does not take focus when touched.
                    viewHolder.recyclerview_data.setFocusableInTouchMode(false);
                    // Fixed size tells the strip that its own size does not change with its items,
                    // so item changes do not make it re-measure itself.
                    viewHolder.recyclerview_data.setHasFixedSize(true);
                    // The selection lives in the bean, so a row that is recycled or rebound shows
                    // the coin chosen before.
                    int tempSelect=contentBean.getSelectIndex();
                    // The shared field now points at this row's strip adapter.
                    coinListAdapter = new ProjectCoinListAdapter(context);
                    // The strip reports coin taps here. Its layout state is saved first, because
                    // setData ends by restoring it, and the redraw would otherwise move the strip.
                    coinListAdapter.setCoinClickListener(new OnClickCoinDataListener() {
                        @Override
                        public void tochange(int index, int coinPosition, String slugs) {
                            // 保存recyclerview当前的状态
                            recyclerViewState = viewHolder.recyclerview_data.getLayoutManager().onSaveInstanceState();
                            // Marks this bean as the owner of the saved state. A later bind of the
                            // same bean restores it, while other coin rows skip it.
                            recyclerViewStateBean = contentBean;
                            // Stored before setData, so a rebind keeps this choice and the row tap
                            // opens this coin.
                            contentBean.setSelectIndex(coinPosition);
                            // Passing true restores the saved strip position at the end of
                            // setData.
                            setData(viewHolder, contentBean, position, coinPosition, true);
                        }
                    });
                    // The adapter is attached before selection and items are given to it.
                    viewHolder.recyclerview_data.setAdapter(coinListAdapter);
                    coinListAdapter.setSelect(tempSelect);
                    // The strip shows the bean's own list of coins.
                    coinListAdapter.updateList(contentBean.getCurrencyData());
                    // Restores the saved strip state only when this bean is the very object it was
                    // saved from. The test is identity, not equality.
                    setData(viewHolder, contentBean, position, tempSelect, contentBean == recyclerViewStateBean);
                }
                //点击事件
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A single coin opens its own chart. With several coins, the coin selected
                        // in this row is opened.
                        if (contentBean.getCurrencyData().size() == 1) {//单个币
                            Intent intent = new Intent(context, ChartCoinActivity.class);
                            intent.putExtra("slugs", contentBean.getCurrencyData().get(0).getSlug());
                            context.startActivity(intent);
                        } else {//多个币
                            Intent intent = new Intent(context, ChartCoinActivity.class);
                            // Reads selectIndex when the tap happens, so it follows coin taps made
                            // after the bind. The slug goes to ChartCoinActivity under the extra
                            // name slugs.
                            intent.putExtra("slugs", contentBean.getCurrencyData().get(contentBean.getSelectIndex()).getSlug());
                            context.startActivity(intent);
                        }
                    }
                });
            } else {
                // With no coins, the row and its strip are hidden at zero height.
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();
                layoutParams.height = 0;
                layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
                viewHolder.itemView.setLayoutParams(layoutParams);
                viewHolder.itemView.setVisibility(View.GONE);
                viewHolder.recyclerview_data.setVisibility(View.GONE);
            }
        } else if (holder instanceof ContentImgViewHolder) {
            // Image modules read data_3, and only its first element is used.
            final ContentImgViewHolder viewHolder = (ContentImgViewHolder) holder;
            viewHolder.tv_module_title.setText(data.get(position).getTitle());
            // data_3 must be non-null for image modules, because its size is read directly. An
            // empty list hides the row.
            if (data.get(position).getData_3().size() > 0) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();
                layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                viewHolder.itemView.setLayoutParams(layoutParams);
                viewHolder.itemView.setVisibility(View.VISIBLE);
                viewHolder.iv_download.setVisibility(View.VISIBLE);
                // The same cover is loaded into both image views. One is shown collapsed and the
                // other expanded, and only their visibility switches.
                GlideUtils.loadImageViewWithListener(context, data.get(position).getData_3().get(0).getCover(), viewHolder.iv_zhuanti_img_close, 3);
                GlideUtils.loadImageViewWithListener(context, data.get(position).getData_3().get(0).getCover(), viewHolder.iv_zhuanti_img_open, 3);

                // The expansion flag is kept on the image bean, so a row scrolled away and back
                // shows the same state.
                if (data.get(position).getData_3().get(0).isExpand()) {
                    viewHolder.btn_expend.setText("收起");
                    viewHolder.iv_zhuanti_img_close.setVisibility(View.GONE);
                    viewHolder.iv_zhuanti_img_open.setVisibility(View.VISIBLE);
                    viewHolder.iv_ping.setVisibility(View.GONE);
                    viewHolder.iv_radius.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.btn_expend.setText("展开查看完整图解");
                    viewHolder.iv_zhuanti_img_close.setVisibility(View.VISIBLE);
                    viewHolder.iv_zhuanti_img_open.setVisibility(View.GONE);
                    viewHolder.iv_ping.setVisibility(View.VISIBLE);
                    viewHolder.iv_radius.setVisibility(View.GONE);
                }

                // The button shows on every bind where there is an image, since the empty branch
                // does not touch it.
                viewHolder.btn_expend.setVisibility(View.VISIBLE);
                // Flips the flag, then swaps which image, which overlay (iv_ping or iv_radius) and
                // which label is visible. position is the one captured at bind time.
                viewHolder.btn_expend.setOnClickListener(v -> {
                    if (data.get(position).getData_3().get(0).isExpand()) {
                        data.get(position).getData_3().get(0).setExpand(false);
                        viewHolder.btn_expend.setText("展开查看完整图解");
                        viewHolder.iv_zhuanti_img_close.setVisibility(View.VISIBLE);
                        viewHolder.iv_zhuanti_img_open.setVisibility(View.GONE);
                        viewHolder.iv_ping.setVisibility(View.VISIBLE);
                        viewHolder.iv_radius.setVisibility(View.GONE);
                    } else {
                        data.get(position).getData_3().get(0).setExpand(true);
                        viewHolder.btn_expend.setText("收起");
                        viewHolder.iv_zhuanti_img_close.setVisibility(View.GONE);
                        viewHolder.iv_zhuanti_img_open.setVisibility(View.VISIBLE);
                        viewHolder.iv_ping.setVisibility(View.GONE);
                        viewHolder.iv_radius.setVisibility(View.VISIBLE);
                    }
                    // The button's selected state follows the new flag after each tap.
                    viewHolder.btn_expend.setSelected(data.get(position).getData_3().get(0).isExpand());
                });

                // Hands the cover address, not the loaded image, to the listener. The null check
                // means nothing happens until setDownloadClickListener has been called.
                viewHolder.iv_download.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onClickDownloadImgListener != null) {
                            onClickDownloadImgListener.toDownload(data.get(position).getData_3().get(0).getCover());
                        }
                    }
                });
            } else {
                // An empty image list hides the row, both pictures and the download icon.
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();
                layoutParams.height = 0;
                layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
                viewHolder.itemView.setLayoutParams(layoutParams);
                viewHolder.itemView.setVisibility(View.GONE);
                // Both image views are hidden, so a recycled holder shows neither picture until
                // the next bind with an image.
                viewHolder.iv_zhuanti_img_close.setVisibility(View.GONE);
                viewHolder.iv_zhuanti_img_open.setVisibility(View.GONE);
                viewHolder.iv_download.setVisibility(View.GONE);
            }
        } else if (holder instanceof ContentProjectViewHolder) {
            // This holder serves project (type 5) and character (type 8) modules.
            final ContentProjectViewHolder viewHolder = (ContentProjectViewHolder) holder;
            final ProjectContentModuleBean contentBean = data.get(position);
            viewHolder.tv_module_title.setText(contentBean.getTitle());


            // The inner adapter receives the type because the same holder shows both kinds.
            final ProjectContentProjectAdapter listAdapter = new ProjectContentProjectAdapter(context, contentBean.getType());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            viewHolder.recyclerview_data.setLayoutManager(linearLayoutManager);
            viewHolder.recyclerview_data.setNestedScrollingEnabled(false);
            viewHolder.recyclerview_data.setAdapter(listAdapter);

            // Type 5 reads data_5 and type 8 reads data_8. Otherwise the steps match the list
            // rows.
            if (contentBean.getType() == 5) {
                // A null or empty data_5 collapses the row.
                if (contentBean.getData_5() != null && contentBean.getData_5().size() > 0) {
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();
                    layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                    viewHolder.itemView.setLayoutParams(layoutParams);
                    viewHolder.itemView.setVisibility(View.VISIBLE);
                    viewHolder.recyclerview_data.setVisibility(View.VISIBLE);
                    // Windows of 5, 15 and 25 as in the list rows. For 40 projects, the two taps
                    // show 15 and then 25, and the third tap opens the module screen.
                    if (contentBean.getExpandClick() == 0) {
                        if (contentBean.getData_5().size() > 5) {
                            listAdapter.update(contentBean.getData_5().subList(0, 5));
                            viewHolder.btn_expend.setVisibility(View.VISIBLE);
                        } else {
                            listAdapter.update(contentBean.getData_5());
                            viewHolder.btn_expend.setVisibility(View.GONE);
                        }
                    } else {
                        // At count 1 with 10 projects, 10 < 15, so all 10 show and the button
                        // hides.
                        if (contentBean.getData_5().size() >= 5 + contentBean.getExpandClick() * 10) {
                            listAdapter.update(contentBean.getData_5().subList(0, 5 + contentBean.getExpandClick() * 10));
                            viewHolder.btn_expend.setVisibility(View.VISIBLE);
                        } else {
                            listAdapter.update(contentBean.getData_5());
                            viewHolder.btn_expend.setVisibility(View.GONE);
                        }
                    }

                    if (contentBean.getExpandClick() == 2) {
                        viewHolder.btn_expend.setText("查看全部");
                    } else {
                        viewHolder.btn_expend.setText("展开更多");
                    }

                    // Each bind sets a fresh listener that captures this bean and inner adapter.
                    viewHolder.btn_expend.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (contentBean.getExpandClick() < 2) {
                                data.get(position).setExpandClick(contentBean.getExpandClick() + 1);
                                if (contentBean.getExpandClick() == 0) {
                                    if (contentBean.getData_5().size() > 5) {
                                        listAdapter.update(contentBean.getData_5().subList(0, 5));
                                        viewHolder.btn_expend.setVisibility(View.VISIBLE);
                                    } else {
                                        listAdapter.update(contentBean.getData_5());
                                        viewHolder.btn_expend.setVisibility(View.GONE);
                                    }
                                } else {
                                    if (contentBean.getData_5().size() >= 5 + contentBean.getExpandClick() * 10) {
                                        listAdapter.update(contentBean.getData_5().subList(0, 5 + contentBean.getExpandClick() * 10));
                                        viewHolder.btn_expend.setVisibility(View.VISIBLE);
                                    } else {
                                        listAdapter.update(contentBean.getData_5());
                                        viewHolder.btn_expend.setVisibility(View.GONE);
                                    }
                                }
                                if (contentBean.getExpandClick() == 2) {
                                    viewHolder.btn_expend.setText("查看全部");
                                } else {
                                    viewHolder.btn_expend.setText("展开更多");
                                }
                            } else {
                                // Extras as for the list rows, with type 5 sent.
                                Intent intent = new Intent(context, ProjectAContentModuleActivity.class);
                                intent.putExtra("title", contentBean.getTitle());
                                intent.putExtra("id", contentBean.getId());
                                intent.putExtra("type", contentBean.getType());
                                context.startActivity(intent);
                            }
                        }
                    });

                } else {
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();
                    layoutParams.height = 0;
                    layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
                    viewHolder.itemView.setLayoutParams(layoutParams);
                    viewHolder.itemView.setVisibility(View.GONE);
                    viewHolder.recyclerview_data.setVisibility(View.GONE);
                }
            } else if (contentBean.getType() == 8) {
                // A null or empty data_8 collapses the row.
                if (contentBean.getData_8() != null && contentBean.getData_8().size() > 0) {
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();
                    layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                    viewHolder.itemView.setLayoutParams(layoutParams);
                    viewHolder.itemView.setVisibility(View.VISIBLE);
                    viewHolder.recyclerview_data.setVisibility(View.VISIBLE);
                    // With 6 items, 5 show with the button. One tap raises the count to 1; since 6
                    // < 15, all 6 show and the button hides.
                    if (contentBean.getExpandClick() == 0) {
                        if (contentBean.getData_8().size() > 5) {
                            listAdapter.update(contentBean.getData_8().subList(0, 5));
                            viewHolder.btn_expend.setVisibility(View.VISIBLE);
                        } else {
                            listAdapter.update(contentBean.getData_8());
                            viewHolder.btn_expend.setVisibility(View.GONE);
                        }
                    } else {
                        // At count 2 with 30 items, the first 25 show and the button stays for the
                        // final tap.
                        if (contentBean.getData_8().size() >= 5 + contentBean.getExpandClick() * 10) {
                            listAdapter.update(contentBean.getData_8().subList(0, 5 + contentBean.getExpandClick() * 10));
                            viewHolder.btn_expend.setVisibility(View.VISIBLE);
                        } else {
                            listAdapter.update(contentBean.getData_8());
                            viewHolder.btn_expend.setVisibility(View.GONE);
                        }
                    }

                    if (contentBean.getExpandClick() == 2) {
                        viewHolder.btn_expend.setText("查看全部");
                    } else {
                        viewHolder.btn_expend.setText("展开更多");
                    }

                    viewHolder.btn_expend.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (contentBean.getExpandClick() < 2) {
                                data.get(position).setExpandClick(contentBean.getExpandClick() + 1);
                                if (contentBean.getExpandClick() == 0) {
                                    if (contentBean.getData_8().size() > 5) {
                                        listAdapter.update(contentBean.getData_8().subList(0, 5));
                                        viewHolder.btn_expend.setVisibility(View.VISIBLE);
                                    } else {
                                        listAdapter.update(contentBean.getData_8());
                                        viewHolder.btn_expend.setVisibility(View.GONE);
                                    }
                                } else {
                                    if (contentBean.getData_8().size() >= 5 + contentBean.getExpandClick() * 10) {
                                        listAdapter.update(contentBean.getData_8().subList(0, 5 + contentBean.getExpandClick() * 10));
                                        viewHolder.btn_expend.setVisibility(View.VISIBLE);
                                    } else {
                                        listAdapter.update(contentBean.getData_8());
                                        viewHolder.btn_expend.setVisibility(View.GONE);
                                    }
                                }
                                if (contentBean.getExpandClick() == 2) {
                                    viewHolder.btn_expend.setText("查看全部");
                                } else {
                                    viewHolder.btn_expend.setText("展开更多");
                                }
                            } else {
                                // Extras as for the list rows, with type 8 sent.
                                Intent intent = new Intent(context, ProjectAContentModuleActivity.class);
                                intent.putExtra("title", contentBean.getTitle());
                                intent.putExtra("id", contentBean.getId());
                                intent.putExtra("type", contentBean.getType());
                                context.startActivity(intent);
                            }
                        }
                    });
                } else {
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();
                    layoutParams.height = 0;
                    layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
                    viewHolder.itemView.setLayoutParams(layoutParams);
                    viewHolder.itemView.setVisibility(View.GONE);
                    viewHolder.recyclerview_data.setVisibility(View.GONE);
                }
            }
        } else if (holder instanceof ContentTagViewHolder) {
            // Tag modules read items from data_7's tag_contents_res list.
            final ContentTagViewHolder viewHolder = (ContentTagViewHolder) holder;
            final ProjectContentModuleBean contentBean = data.get(position);
            viewHolder.tv_module_title.setText(contentBean.getTitle());


            // A new inner adapter is made per bind, as in the other list modules.
            final ProjectContentTagAdapter listAdapter = new ProjectContentTagAdapter(context);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            viewHolder.recyclerview_data.setLayoutManager(linearLayoutManager);
            viewHolder.recyclerview_data.setNestedScrollingEnabled(false);
            viewHolder.recyclerview_data.setAdapter(listAdapter);
            // data_7 must be present, because it is read before tag_contents_res is checked. When
            // tag_contents_res is set, its list must be non-null too. A missing tag_contents_res
            // or an empty list collapses the row.
            if (contentBean.getData_7().getTag_contents_res() != null && contentBean.getData_7().getTag_contents_res().getList().size() > 0) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();
                layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                viewHolder.itemView.setLayoutParams(layoutParams);
                viewHolder.itemView.setVisibility(View.VISIBLE);
                viewHolder.recyclerview_data.setVisibility(View.VISIBLE);
                // Windows of 5, 15 and 25 items, the same as the list rows.
                if (contentBean.getExpandClick() == 0) {
                    if (contentBean.getData_7().getTag_contents_res().getList().size() > 5) {
                        listAdapter.update(contentBean.getData_7().getTag_contents_res().getList().subList(0, 5));
                        viewHolder.btn_expend.setVisibility(View.VISIBLE);
                    } else {
                        listAdapter.update(contentBean.getData_7().getTag_contents_res().getList());
                        viewHolder.btn_expend.setVisibility(View.GONE);
                    }
                } else {
                    // For example, at count 2 with 22 items, 22 < 25, so all 22 show and the
                    // button hides.
                    if (contentBean.getData_7().getTag_contents_res().getList().size() >= 5 + contentBean.getExpandClick() * 10) {
                        listAdapter.update(contentBean.getData_7().getTag_contents_res().getList().subList(0, 5 + contentBean.getExpandClick() * 10));
                        viewHolder.btn_expend.setVisibility(View.VISIBLE);
                    } else {
                        listAdapter.update(contentBean.getData_7().getTag_contents_res().getList());
                        viewHolder.btn_expend.setVisibility(View.GONE);
                    }
                }
                if (contentBean.getExpandClick() == 2) {
                    viewHolder.btn_expend.setText("查看全部");
                } else {
                    viewHolder.btn_expend.setText("展开更多");
                }

                viewHolder.btn_expend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (contentBean.getExpandClick() < 2) {
                            // The count is written to the bean at the bind-time position and then
                            // read back through contentBean.
                            data.get(position).setExpandClick(contentBean.getExpandClick() + 1);
                            if (contentBean.getExpandClick() == 0) {
                                if (contentBean.getData_7().getTag_contents_res().getList().size() > 5) {
                                    listAdapter.update(contentBean.getData_7().getTag_contents_res().getList().subList(0, 5));
                                    viewHolder.btn_expend.setVisibility(View.VISIBLE);
                                } else {
                                    listAdapter.update(contentBean.getData_7().getTag_contents_res().getList());
                                    viewHolder.btn_expend.setVisibility(View.GONE);
                                }
                            } else {
                                if (contentBean.getData_7().getTag_contents_res().getList().size() >= 5 + contentBean.getExpandClick() * 10) {
                                    listAdapter.update(contentBean.getData_7().getTag_contents_res().getList().subList(0, 5 + contentBean.getExpandClick() * 10));
                                    viewHolder.btn_expend.setVisibility(View.VISIBLE);
                                } else {
                                    listAdapter.update(contentBean.getData_7().getTag_contents_res().getList());
                                    viewHolder.btn_expend.setVisibility(View.GONE);
                                }
                            }
                            if (contentBean.getExpandClick() == 2) {
                                viewHolder.btn_expend.setText("查看全部");
                            } else {
                                viewHolder.btn_expend.setText("展开更多");
                            }
                        } else {
                            // The final tap sends the tag ids instead of a module id. For ids [3,
                            // 8], the loop builds "3,8," and the cut below leaves "3,8".
                            String tagIds = "";
                            for (int i = 0; i < contentBean.getData_7().getTag_ids().size(); i++) {
                                tagIds = tagIds + contentBean.getData_7().getTag_ids().get(i) + ",";
                            }
                            // Removes the comma the loop leaves at the end. At least one id is
                            // needed here: with none, the string is empty and the end index is -1,
                            // which substring rejects.
                            tagIds = tagIds.substring(0, tagIds.length() - 1);
                            // Extras are title, tag_ids and type. Tag modules send no id.
                            Intent intent = new Intent(context, ProjectAContentModuleActivity.class);
                            intent.putExtra("title", contentBean.getTitle());
                            intent.putExtra("tag_ids", tagIds);
                            intent.putExtra("type", contentBean.getType());
                            context.startActivity(intent);
                        }
                    }
                });
            } else {
                // With no tag items, the row and its list are hidden at zero height.
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();
                layoutParams.height = 0;
                layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
                viewHolder.itemView.setLayoutParams(layoutParams);
                viewHolder.itemView.setVisibility(View.GONE);
                viewHolder.recyclerview_data.setVisibility(View.GONE);
            }
        }else if (holder instanceof UnknowHolder) {
            // Placeholder for module types without a row kind. The whole row is tappable and
            // nothing else is bound.
            final UnknowHolder viewHolder = (UnknowHolder) holder;
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends a VIEW intent for a fixed web address through a chooser, so the user
                    // picks which app opens it.
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse("https://a.app.qq.com/o/simple.jsp?pkgname=com.quarefen.app&channel=YOUR_CHANNEL_ID&fromcase=60001");
                    intent.setData(content_url);
                    context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
                }
            });
        }
    }

    /**
     * Fills the coin detail area for the coin at coinPosition: price, market value and 24h volume
     * in the chosen currency, the 24-hour change with its colour, and then the chart. coinPosition
     * must be a valid index into currencyData. position is only passed on to the data listener.
     * isChange restores the strip state saved by the last coin tap; single-coin rows pass false.
     */
    private void setData(ContentCoinViewHolder viewHolder, ProjectContentModuleBean contentBean, int position, int coinPosition, boolean isChange) {
        //设置价格
        if (SharedPreferencesUtil.getInstance(context).getInt("market_price_type", 0) == 0) {
            viewHolder.tv_coin_price.setText("￥" + contentBean.getCurrencyData().get(coinPosition).getPrice_cny_format().getData() + contentBean.getCurrencyData().get(coinPosition).getPrice_cny_format().getUnit());
            viewHolder.tv_shizhi.setText(contentBean.getCurrencyData().get(coinPosition).getMarket_cap_cny_format().getData() + contentBean.getCurrencyData().get(coinPosition).getMarket_cap_cny_format().getUnit());
            viewHolder.tv_24h.setText(contentBean.getCurrencyData().get(coinPosition).getVolume_cny_format().getData() + contentBean.getCurrencyData().get(coinPosition).getVolume_cny_format().getUnit());
        } else {
            // Dollar path: the same three fields read from the usd-formatted values.
            viewHolder.tv_coin_price.setText("$" + contentBean.getCurrencyData().get(coinPosition).getPrice_usd_format().getData() + contentBean.getCurrencyData().get(coinPosition).getPrice_usd_format().getUnit());
            viewHolder.tv_shizhi.setText(contentBean.getCurrencyData().get(coinPosition).getMarket_cap_usd_format().getData() + contentBean.getCurrencyData().get(coinPosition).getMarket_cap_usd_format().getUnit());
            viewHolder.tv_24h.setText(contentBean.getCurrencyData().get(coinPosition).getVolume_usd_format().getData() + contentBean.getCurrencyData().get(coinPosition).getVolume_usd_format().getUnit());
        }
        // change_24h is a fraction, shown ×100 as a percentage. For example, 0.05 shows as
        // "+5.00%" and -0.1 as "-10.00%".
        float change24h = contentBean.getCurrencyData().get(coinPosition).getChange_24h();
        // Pattern with at least one integer digit and exactly two decimals, so 0.5 prints as
        // "0.50".
        DecimalFormat df = new DecimalFormat("######0.00");
        // A rise gets a plus sign. A fall is printed from its absolute value after a minus sign,
        // so the sign never appears twice.
        if (change24h > 0) {
            viewHolder.tv_coin_change.setVisibility(View.VISIBLE);
            viewHolder.tv_coin_change.setText("+" + df.format(change24h * 100) + "%");
            // Colour scheme 0, also used when unset, paints rises red and falls green. Any other
            // value swaps the two colours. The price text takes the same colour as the change.
            if (SharedPreferencesUtil.getInstance(context).getInt("market_color_type", 0) == 0) {
                viewHolder.tv_coin_change.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                viewHolder.tv_coin_price.setTextColor(context.getResources().getColor(R.color.color_pie_red));
            } else {
                viewHolder.tv_coin_change.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                viewHolder.tv_coin_price.setTextColor(context.getResources().getColor(R.color.color_pie_green));
            }
        } else if (change24h < 0) {
            // A fall uses the opposite colour to a rise under each scheme.
            viewHolder.tv_coin_change.setVisibility(View.VISIBLE);
            viewHolder.tv_coin_change.setText("-" + df.format(Math.abs(change24h) * 100) + "%");
            if (SharedPreferencesUtil.getInstance(context).getInt("market_color_type", 0) == 0) {
                viewHolder.tv_coin_change.setTextColor(context.getResources().getColor(R.color.color_pie_green));
                viewHolder.tv_coin_price.setTextColor(context.getResources().getColor(R.color.color_pie_green));
            } else {
                viewHolder.tv_coin_change.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                viewHolder.tv_coin_price.setTextColor(context.getResources().getColor(R.color.color_pie_red));
            }
        } else {
            // A change of exactly 0 hides the change text but keeps its space. Both text colours
            // stay as they were.
            viewHolder.tv_coin_change.setVisibility(View.INVISIBLE);
            viewHolder.tv_coin_change.setText("0.00%");
        }
        // Chart points are built from the coin's lineData, in the order given.
        List<HisData> entries = new ArrayList<>();
        // A null or empty lineData means no series is held yet, which leads to the loading or
        // no-data branch below.
        ArrayList<ProjectChartLineData> source = contentBean.getCurrencyData().get(coinPosition).getLineData();
        if (source != null && source.size() > 0) {
            for (int i = 0; i < source.size(); i++) {
                HisData kInfoEntry = new HisData();
                // The usd value becomes the point's close and ts its date.
                kInfoEntry.setClose(Double.parseDouble(String.valueOf(source.get(i).getUsd())));
                kInfoEntry.setDate(source.get(i).getTs());
                entries.add(kInfoEntry);
            }
            // With fewer than 6 points, the chart is cleared and shows the no-data text.
            viewHolder.line_chart.setVisibility(View.VISIBLE);
            viewHolder.progressBar.setVisibility(View.GONE);
            viewHolder.tv_no_data.setVisibility(View.GONE);
            if (entries.size() < 6) {
                viewHolder.line_chart.setNoDataText("加载失败");
                viewHolder.line_chart.clear();
            } else {
                // A fixed accent colour and a gradient drawable are used for the filled price
                // line.
                int color = context.getResources().getColor(R.color.color_FFB100);
                Drawable drawable = context.getResources().getDrawable(R.drawable.shape_chart_theme_bg);
                // Draws the line from the converted points. See addEntries for padding and range.
                addEntries(viewHolder.line_chart, entries, color, drawable);
            }
        } else {
            // No series yet. If the coin's data has not been loaded, the spinner shows and the
            // listener receives the row position, coin index and slug. Once isLoadLineData is
            // true, the no-data text shows instead. The listener must be set before this runs.
            if (!contentBean.getCurrencyData().get(coinPosition).isLoadLineData()) {
                viewHolder.line_chart.setVisibility(View.GONE);
                viewHolder.tv_no_data.setVisibility(View.GONE);
                viewHolder.progressBar.setVisibility(View.VISIBLE);
                // Called on every bind of a coin whose series has not been loaded yet.
                onClickCoinDataListener.tochange(position, coinPosition, contentBean.getCurrencyData().get(coinPosition).getSlug());
            } else {
                // Loaded but empty: the chart and the spinner are hidden and only the no-data text
                // remains.
                viewHolder.line_chart.setVisibility(View.GONE);
                viewHolder.progressBar.setVisibility(View.GONE);
                viewHolder.tv_no_data.setVisibility(View.VISIBLE);
            }
        }
        // Runs last, after all the views above have changed, so the strip ends at the position
        // saved just before the tap.
        if (isChange) {
            // 恢复之前保存的recyclerview的状态
            viewHolder.recyclerview_data.getLayoutManager().onRestoreInstanceState(recyclerViewState);
        }
    }

    /**
     * Replaces any earlier download listener. Passing null turns the download taps off.
     */
    public void setDownloadClickListener(OnClickDownloadImgListener listener) {
        onClickDownloadImgListener = listener;
    }

    /**
     * Sets the listener that setData calls to fetch a coin's missing series. It is not the strip's
     * own tap listener, which is made during bind.
     */
    public void setCoinClickListener(OnClickCoinDataListener listener) {
        onClickCoinDataListener = listener;
    }

    /**
     * Draws the series as one filled price line, padded after long series. A new LineData is built
     * on each call, so points from an earlier coin do not stay.
     */
    public void addEntries(final AppLineChart lineChart, List<HisData> data, int color, Drawable drawable) {
        // Applies the fixed chart look before data is set: no axes, legend or description, and no
        // dragging or zooming.
        setupSettingParameter(lineChart, data);
        //生成LineData（该实体类包含所有的折线集合）
        LineData lineData = new LineData();

        //生成ILineDataSet（该实体类包含一条折线上的所有数据信息：包括显示文字、是否绘制圆点、折线颜色等）
        ILineDataSet lineDataSet = lineData.getDataSetByIndex(DATA_SET_PRICE);

        // set dataset for each line chart.
        if (lineDataSet == null) {
            // A new LineData has no data sets, so the price set is always created here and sits at
            // index 0.
            lineDataSet = createSet(DATA_SET_PRICE, color, drawable);
            lineData.addDataSet(lineDataSet);
        }

        // Walks the series once, in order.
        for (int j = 0; j < data.size(); j++) {
            HisData info = data.get(j);
            int index = j;

            lineData.addEntry(new Entry(index, (float) info.getAvePrice()), DATA_SET_AVE);
            // The x value is the price set's count before the add, so points get x = 0, 1, 2 … in
            // series order.
            lineData.addEntry(new Entry(lineDataSet.getEntryCount(), (float) info.getClose()), DATA_SET_PRICE);
        }

        // Series shorter than 130 points (160 - 30) get no padding. Longer ones get 30 more x
        // positions. For 200 points the width becomes 230; for 100 points it stays 100.
        int addPaddingToXAxisSize;
        if (data.size() < FULL_SCREEN_SHOW_COUNT - PADDING_COUNT) {
            addPaddingToXAxisSize = data.size();
        } else {
            addPaddingToXAxisSize = data.size() + PADDING_COUNT;
        }

        // The padding set is created only when padding is needed, and it takes index 1.
        if (addPaddingToXAxisSize > data.size()) {
            lineData.addDataSet(createSet(DATA_SET_PADDING, color, drawable));
        }
        // Padding points repeat the last close at x from size to width - 1. For 200 points, x runs
        // from 200 to 229 at the final price, which leaves a flat tail.
        for (int k = data.size(); k < addPaddingToXAxisSize; k++) {

            // data is not empty here, because padding exists only for 130 or more points.
            lineData.addEntry(new Entry(k, (float) (data.get(data.size() - 1).getClose())), DATA_SET_PADDING);
        }
        //add data to line chart

        lineChart.setData(lineData);

        // Makes the chart recompute its ranges from the new data before the redraw and the
        // viewport changes.
        lineChart.notifyDataSetChanged();

        // Requests a redraw with the new data.
        lineChart.invalidate();
        ViewPortHandler view = lineChart.getViewPortHandler();
        // Sets the left offset to 0 while keeping the chart's current top, right and bottom
        // offsets, so the line starts at the left edge.
        lineChart.setViewPortOffsets(0f, view.offsetTop(), view.offsetRight(), view.offsetBottom());

        // move to the latest entry
        lineChart.moveViewToX(lineData.getEntryCount());

        // The second range value is the total entry count of all sets, capped at 180.
        int visibleXRangeMinimum;
        // For 200 points there are 230 entries, which gives 180. For 100 points there are 100
        // entries, which equals the width.
        if (lineData.getEntryCount() >= 180) {
            visibleXRangeMinimum = 180;
        } else {
            visibleXRangeMinimum = lineData.getEntryCount();
        }
        // The padded width goes first and the capped count second.
        lineChart.setVisibleXRange(addPaddingToXAxisSize, visibleXRangeMinimum);
        //禁止拖动
        lineChart.setTouchEnabled(false);
    }

    /**
     * Only the price set is coloured, filled with the drawable, given a width of 2 and drawn as a
     * cubic curve. Other sets keep the library defaults, apart from hidden circles and values. The
     * type number also becomes the set's label.
     */
    private ILineDataSet createSet(int type, int colorData, Drawable drawable) {
        //LineDataSet可以设置一条线的所有属性
        LineDataSet set = new LineDataSet(null, String.valueOf(type));//Y轴值集合，以及图例名称
        // The padding set skips this block.
        if (type == DATA_SET_PRICE) {//行情
            set.setDrawFilled(true);
            set.setColor(colorData);
            set.setLineWidth(2f);//折线宽度
            set.setFillDrawable(drawable);  //设置渐变背景色
            set.setMode(LineDataSet.Mode.CUBIC_BEZIER);

        }
        // Applies to every set: points are drawn as a plain line with no markers or labels.
        set.setDrawCircles(false);//是否绘制显示圆点
        set.setDrawValues(false);//是否显示数值

        return set;
    }

    /**
     * Turns off the grid background, description, legend, both y axes and the x axis, as well as x
     * dragging, pinch zoom and y scaling, so only the line and its fill remain. Auto scale refits
     * the y range to the visible points.
     */
    private void setupSettingParameter(AppLineChart lineChart, List<HisData> data) {
        // Part of the fixed chart look described above.
        lineChart.setDrawGridBackground(false);
        lineChart.setNoDataText(context.getString(R.string.nodatakline));//没有数据时显示的文字
        lineChart.setNoDataTextColor(ContextCompat.getColor(context, R.color.color_new_sub_content));//没有数据时显示文字的颜色

        // The description label is hidden.
        lineChart.getDescription().setEnabled(false);

        // Horizontal dragging is disabled.
        lineChart.setDragXEnabled(false);
        lineChart.setPinchZoom(false);
        lineChart.setScaleYEnabled(false);

        //* Y轴是否一直自动缩放
        lineChart.setAutoScaleMinMaxEnabled(true);

        // The chart library's logging is switched off.
        lineChart.setLogEnabled(false);

        //隐藏数据注释
        lineChart.getLegend().setEnabled(false);//不显示图例

        // Both y axes are hidden.
        lineChart.getAxisRight().setEnabled(false);
        lineChart.getAxisLeft().setEnabled(false);

        // The x axis is hidden as well, so the chart shows only its line.
        lineChart.getXAxis().setEnabled(false);
    }

    /**
     * Holder for list modules. Its views are filled by ButterKnife.bind through the matching
     * _ViewBinding class, which requires each field's id in the row layout.
     */
    class ContentListViewHolder extends RecyclerView.ViewHolder {
        TextView tv_module_title;
        RecyclerView recyclerview_data;
        TextView btn_expend;

        public ContentListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Shared by time and event modules. The bean's type chooses which list is shown.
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
     * Holds two image views for the collapsed and expanded picture, plus two overlay views that
     * switch along with them.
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
     * Holds both the single-coin header and the multi-coin strip. Binding shows one of them and
     * hides the other.
     */
    class ContentCoinViewHolder extends RecyclerView.ViewHolder {
        TextView tv_module_title;
        RelativeLayout rl_many;
        RecyclerView recyclerview_data;
        LinearLayout ll_single_coin;
        ImageView iv_coin_icon;
        TextView tv_coin_name;
        CustomDigitalTextview tv_coin_price;
        CustomDigitalTextview tv_coin_change;
        TextView tv_shizhi;
        TextView tv_24h;
        AppLineChart line_chart;
        ProgressBar progressBar;
        TextView tv_no_data;

        /**
         * Thirteen views are bound here, and the coin row layout must contain all of their ids.
         */
        public ContentCoinViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Shared by project and character modules.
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
     * Binds no views. The row only serves as a tap target.
     */
    class UnknowHolder extends RecyclerView.ViewHolder {

        public UnknowHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Uses the same layout as the list holder, but its own class sends binding down the tag path.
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
}
