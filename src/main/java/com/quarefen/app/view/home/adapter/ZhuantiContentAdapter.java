/*
 * Renders a topic page as a vertical list of content modules, one row per ZhuanTiContentBean. The
 * row kind comes from the bean's type, and the layout variant comes from the template given at
 * construction. List, time, coin and project rows each host a nested RecyclerView filled by a
 * fresh child adapter on every bind. Image rows show a cover picture with a download icon.
 * Expansion state lives on the beans themselves, so a row rebuilt after scrolling shows the same
 * amount of content. Call setId and setDownloadClickListener before rows are bound so their values
 * reach the child adapters and the download icon.
 */
package com.quarefen.app.view.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.listener.OnClickDownloadImgListener;
import com.quarefen.app.model.home.ZhuanTiContentBean;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.view.home.ZhuantiContentModuleActivity;

import java.util.ArrayList;

public class ZhuantiContentAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Starts as an empty list and is swapped out by update. The list passed there is stored as is,
     * so edits the caller makes to it show up on the next bind.
     */
    private ArrayList<ZhuanTiContentBean> data;
    /**
     * 1, 2 or 3 selects layout variant a, b or c for every row kind in onCreateDataViewHolder.
     */
    private int template;

    /**
     * View types 1 to 5 match bean types 1 to 5. TYPE_KNOW (999) stands for every other bean type.
     */
    private static final int TYPE_LIST = 1;
    private static final int TYPE_TIME = 2;
    private static final int TYPE_IMG = 3;
    private static final int TYPE_COIN = 4;
    private static final int TYPE_PROJECT = 5;
    private static final int TYPE_KNOW = 999;

    /**
     * Optional. While it is null, tapping the download icon on an image row does nothing.
     */
    private OnClickDownloadImgListener onClickDownloadImgListener;
    /**
     * Forwarded to the list, time and coin child adapters on each bind. It stays 0 until setId is
     * called.
     */
    private int id;

    public ZhuantiContentAdapter(Context context, int template) {
        this.context = context;
        this.template = template;
        data = new ArrayList<ZhuanTiContentBean>();
    }

    /**
     * Only rows bound after this call pass the new id to their child adapters; rows already on
     * screen keep the old one until rebound.
     */
    public void setId(int id) {
        this.id = id;
    }

    @Override
    public int getItemViewType(int position) {
        ZhuanTiContentBean bean = data.get(position);
        if (bean.getType() == 1) {
            return TYPE_LIST;
        } else if (bean.getType() == 2) {
            return TYPE_TIME;
        } else if (bean.getType() == 3) {
            return TYPE_IMG;
        } else if (bean.getType() == 4) {
            return TYPE_COIN;
        } else if (bean.getType() == 5) {
            return TYPE_PROJECT;
        } else {
            return TYPE_KNOW;
        }
    }

    @Override
    public int getItemCount() {
        // Covers update(null). With a count of 0, RecyclerView requests no view types or bindings,
        // so the null list is never indexed.
        return data == null ? 0 : data.size();
    }

    /**
     * Redraws every row from the new list. Each new bean's own expandClick and expand values
     * decide how much of its module is shown.
     */
    public void update(ArrayList<ZhuanTiContentBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        // Each case checks template 1, 2 and 3 in turn. TYPE_LIST and TYPE_TIME use differently
        // named layout families but both need tv_module_title, recyclerview_data and btn_expend.
        switch (viewType) {
            case TYPE_LIST:
                if (template == 1) {
                    return new ContentListViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_zhuanti_content_template_a, parent, false));
                } else if (template == 2) {
                    return new ContentListViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_zhuanti_content_template_b, parent, false));
                } else if (template == 3) {
                    return new ContentListViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_zhuanti_content_template_c, parent, false));
                }
                break;
            case TYPE_TIME:
                if (template == 1) {
                    return new ContentTimeViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_zhuanti_template_a, parent, false));
                } else if (template == 2) {
                    return new ContentTimeViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_zhuanti_template_b, parent, false));
                } else if (template == 3) {
                    return new ContentTimeViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_zhuanti_template_c, parent, false));
                }
                break;
            case TYPE_IMG:
                if (template == 1) {
                    return new ContentImgViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_zhuanti_img_a, parent, false));
                } else if (template == 2) {
                    return new ContentImgViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_zhuanti_img_b, parent, false));
                } else if (template == 3) {
                    return new ContentImgViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_zhuanti_img_c, parent, false));
                }
                break;
            case TYPE_COIN:
                if (template == 1) {
                    return new ContentCoinViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_zhuanti_coin_template_a, parent, false));
                } else if (template == 2) {
                    return new ContentCoinViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_zhuanti_coin_template_b, parent, false));
                } else if (template == 3) {
                    return new ContentCoinViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_zhuanti_coin_template_c, parent, false));
                }
                break;
            case TYPE_PROJECT:
                if (template == 1) {
                    return new ContentProjectViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_zhuanti_content_project_a, parent, false));
                } else if (template == 2) {
                    return new ContentProjectViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_zhuanti_content_project_b, parent, false));
                } else if (template == 3) {
                    return new ContentProjectViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_zhuanti_content_project_c, parent, false));
                }
                break;
            case TYPE_KNOW:
                // Placeholder rows use a plain holder with no bound fields; their only behaviour
                // is the click set in onBindDataViewHolder.
                if (template == 1) {
                    return new UnknowHolder(LayoutInflater.from(context).inflate(R.layout.item_zhuanti_a_unknow, parent, false));
                } else if (template == 2) {
                    return new UnknowHolder(LayoutInflater.from(context).inflate(R.layout.item_zhuanti_b_unknow, parent, false));
                } else if (template == 3) {
                    return new UnknowHolder(LayoutInflater.from(context).inflate(R.layout.item_zhuanti_c_unknow, parent, false));
                }
                break;
        }
        return null;
    }

    @Override
    protected void onBindDataViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof ContentListViewHolder) {
            final ContentListViewHolder holder = (ContentListViewHolder) viewHolder;
            // Final so the click listener created below can read and change this same bean on
            // later taps.
            final ZhuanTiContentBean contentBean = data.get(position);
            holder.tv_module_title.setText(contentBean.getTitle());
            // A new child adapter is created on each bind, so a recycled holder keeps nothing from
            // the row it showed before. The visible slice is rebuilt from the bean's expandClick.
            final ZhuantiContentListAdapter listAdapter = new ZhuantiContentListAdapter(context);
            listAdapter.setId(id);
            LinearLayoutManager manager = new LinearLayoutManager(context);
            holder.recyclerview_data.setLayoutManager(manager);
            // The nested list does not scroll on its own; its items lay out fully inside the outer
            // list.
            holder.recyclerview_data.setNestedScrollingEnabled(false);
            holder.recyclerview_data.setAdapter(listAdapter);

            if (contentBean.getData_1() != null && contentBean.getData_1().size() > 0) {
                // A recycled holder may still have height 0 from an earlier empty row, so the
                // height is reset to WRAP_CONTENT before the row is shown.
                holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.itemView.setVisibility(View.VISIBLE);
                holder.recyclerview_data.setVisibility(View.VISIBLE);
                // 5 items at first, 10 more per click; after two clicks the button opens the module page
                if (contentBean.getExpandClick() == 0) {
                    // With expandClick 0, a module of 12 items shows the first 5 and the button,
                    // while one of 4 items shows all 4 and hides it.
                    if (contentBean.getData_1().size() > 5) {
                        listAdapter.update(contentBean.getData_1().subList(0, 5));
                        holder.btn_expend.setVisibility(View.VISIBLE);
                    } else {
                        listAdapter.update(contentBean.getData_1());
                        holder.btn_expend.setVisibility(View.GONE);
                    }
                } else {
                    // For expandClick k of 1 or 2, the limit is k*10+5. With 30 items, k=1 shows
                    // 15 and k=2 shows 25, both with the button visible. With 12 items, k=1 fails
                    // 12 >= 15, so all 12 show and the button hides. Exactly 15 items at k=1 shows
                    // all 15 and keeps the button.
                    if (contentBean.getData_1().size() >= (contentBean.getExpandClick() * 10 + 5)) {
                        listAdapter.update(contentBean.getData_1().subList(0, contentBean.getExpandClick() * 10 + 5));
                        holder.btn_expend.setVisibility(View.VISIBLE);
                    } else {
                        listAdapter.update(contentBean.getData_1());
                        holder.btn_expend.setVisibility(View.GONE);
                    }
                }

                // At two clicks the label switches to the view-all text, because the next tap
                // leaves this page instead of expanding.
                if (contentBean.getExpandClick() == 2) {
                    holder.btn_expend.setText("查看全部");
                } else {
                    holder.btn_expend.setText("展开更多");
                }

                // The listener captures this bind's position, holder and child adapter. The new
                // count is written to the bean, so a later rebind rebuilds the same slice.
                holder.btn_expend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Below two clicks, a tap raises expandClick by one and re-slices the
                        // child list in place, without notifying this outer adapter.
                        if (contentBean.getExpandClick() < 2) {
                            // Writes through data at the captured position. contentBean is that
                            // same bean while data has not been replaced, so the reads below see
                            // the raised count.
                            data.get(position).setExpandClick(contentBean.getExpandClick() + 1);
                            if (contentBean.getExpandClick() == 0) {
                                if (contentBean.getData_1().size() > 5) {
                                    listAdapter.update(contentBean.getData_1().subList(0, 5));
                                    holder.btn_expend.setVisibility(View.VISIBLE);
                                } else {
                                    listAdapter.update(contentBean.getData_1());
                                    holder.btn_expend.setVisibility(View.GONE);
                                }
                            } else {
                                // Uses the same limit as on bind, with the raised count. With 30
                                // items, the first tap grows the list from 5 rows to 15.
                                if (contentBean.getData_1().size() >= (contentBean.getExpandClick() * 10 + 5)) {
                                    listAdapter.update(contentBean.getData_1().subList(0, contentBean.getExpandClick() * 10 + 5));
                                    holder.btn_expend.setVisibility(View.VISIBLE);
                                } else {
                                    listAdapter.update(contentBean.getData_1());
                                    holder.btn_expend.setVisibility(View.GONE);
                                }
                            }

                            if (contentBean.getExpandClick() == 2) {
                                holder.btn_expend.setText("查看全部");
                            } else {
                                holder.btn_expend.setText("展开更多");
                            }

                        } else {
                            // On the third tap and later, this opens ZhuantiContentModuleActivity
                            // with the module's title, id and type as extras instead of growing
                            // the list further.
                            Intent intent = new Intent(context, ZhuantiContentModuleActivity.class);
                            intent.putExtra("title", contentBean.getTitle());
                            intent.putExtra("id", contentBean.getId());
                            intent.putExtra("type", contentBean.getType());
                            context.startActivity(intent);
                        }
                    }
                });

            } else {
                // An empty module stays in the adapter but takes no space: height 0, full width,
                // GONE. Positions and view types of the other rows are unchanged. The cast holds
                // because the item view is a child of the RecyclerView.
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                layoutParams.height = 0;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                holder.itemView.setLayoutParams(layoutParams);
                holder.itemView.setVisibility(View.GONE);
                holder.recyclerview_data.setVisibility(View.GONE);
            }
        } else if (viewHolder instanceof ContentTimeViewHolder) {
            final ContentTimeViewHolder holder = (ContentTimeViewHolder) viewHolder;
            final ZhuanTiContentBean contentBean = data.get(position);
            holder.tv_module_title.setText(contentBean.getTitle());
            // Same flow as the list branch, but over getData_2 with a ZhuantiContentTimeAdapter.
            final ZhuantiContentTimeAdapter listAdapter = new ZhuantiContentTimeAdapter(context);
            listAdapter.setId(id);
            LinearLayoutManager manager = new LinearLayoutManager(context);
            holder.recyclerview_data.setLayoutManager(manager);
            holder.recyclerview_data.setNestedScrollingEnabled(false);
            holder.recyclerview_data.setAdapter(listAdapter);

            if (contentBean.getData_2() != null && contentBean.getData_2().size() > 0) {
                holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.itemView.setVisibility(View.VISIBLE);
                holder.recyclerview_data.setVisibility(View.VISIBLE);
                // Same 5, then k*10+5 limits: 8 items at expandClick 0 show 5 with the button, and
                // one tap shows all 8 and hides it.
                if (contentBean.getExpandClick() == 0) {
                    if (contentBean.getData_2().size() > 5) {
                        listAdapter.update(contentBean.getData_2().subList(0, 5));
                        holder.btn_expend.setVisibility(View.VISIBLE);
                    } else {
                        listAdapter.update(contentBean.getData_2());
                        holder.btn_expend.setVisibility(View.GONE);
                    }
                } else {
                    if (contentBean.getData_2().size() >= (contentBean.getExpandClick() * 10 + 5)) {
                        listAdapter.update(contentBean.getData_2().subList(0, contentBean.getExpandClick() * 10 + 5));
                        holder.btn_expend.setVisibility(View.VISIBLE);
                    } else {
                        listAdapter.update(contentBean.getData_2());
                        holder.btn_expend.setVisibility(View.GONE);
                    }
                }

                if (contentBean.getExpandClick() == 2) {
                    holder.btn_expend.setText("查看全部");
                } else {
                    holder.btn_expend.setText("展开更多");
                }

                // The selected state comes from the bean's expand flag. Only expandClick changes
                // when this row's button is tapped.
                holder.btn_expend.setSelected(contentBean.isExpand());

                holder.btn_expend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (contentBean.getExpandClick() < 2) {
                            // Updates the bean captured at bind time, which is what a later rebind
                            // reads from data at this position.
                            contentBean.setExpandClick(contentBean.getExpandClick() + 1);
                            if (contentBean.getExpandClick() == 0) {
                                if (contentBean.getData_2().size() > 5) {
                                    listAdapter.update(contentBean.getData_2().subList(0, 5));
                                    holder.btn_expend.setVisibility(View.VISIBLE);
                                } else {
                                    listAdapter.update(contentBean.getData_2());
                                    holder.btn_expend.setVisibility(View.GONE);
                                }
                            } else {
                                if (contentBean.getData_2().size() >= (contentBean.getExpandClick() * 10 + 5)) {
                                    listAdapter.update(contentBean.getData_2().subList(0, contentBean.getExpandClick() * 10 + 5));
                                    holder.btn_expend.setVisibility(View.VISIBLE);
                                } else {
                                    listAdapter.update(contentBean.getData_2());
                                    holder.btn_expend.setVisibility(View.GONE);
                                }
                            }

                            if (contentBean.getExpandClick() == 2) {
                                holder.btn_expend.setText("查看全部");
                            } else {
                                holder.btn_expend.setText("展开更多");
                            }
                        } else {
                            // Past two clicks, the module page opens with the same three extras as
                            // the list branch.
                            Intent intent = new Intent(context, ZhuantiContentModuleActivity.class);
                            intent.putExtra("title", contentBean.getTitle());
                            intent.putExtra("id", contentBean.getId());
                            intent.putExtra("type", contentBean.getType());
                            context.startActivity(intent);
                        }
                    }
                });

            } else {
                // Collapses an empty time module to zero height so it leaves no gap between its
                // neighbours.
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                layoutParams.height = 0;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                holder.itemView.setLayoutParams(layoutParams);
                holder.itemView.setVisibility(View.GONE);
                holder.recyclerview_data.setVisibility(View.GONE);
            }
        } else if (viewHolder instanceof ContentCoinViewHolder) {
            final ContentCoinViewHolder holder = (ContentCoinViewHolder) viewHolder;
            final ZhuanTiContentBean bean = data.get(position);
            // Both views are reset to VISIBLE first, because a recycled holder may come from an
            // empty coin row that hid recyclerview_data.
            holder.tv_module_title.setVisibility(View.VISIBLE);
            holder.recyclerview_data.setVisibility(View.VISIBLE);
            holder.tv_module_title.setText(bean.getTitle());

            // Coin rows switch between two states through the bean's expand flag rather than
            // counting clicks.
            final ZhuantiContentCoinAdapter adapter = new ZhuantiContentCoinAdapter(context);
            adapter.setId(id);
            holder.recyclerview_data.setNestedScrollingEnabled(false);
            holder.recyclerview_data.setAdapter(adapter);
            holder.recyclerview_data.setLayoutManager(new LinearLayoutManager(context));

            if (bean.getCoin() != null && bean.getCoin().size() > 0) {
                holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.itemView.setVisibility(View.VISIBLE);
                holder.recyclerview_data.setVisibility(View.VISIBLE);
                // Expanded shows all coins with the collapse label. Collapsed with 5 coins shows
                // the first 2 with the expand-all label. Collapsed with 2 or fewer shows them all
                // and hides the button.
                if (bean.isExpand()) {
                    holder.btn_expend.setText("收起");
                    holder.btn_expend.setVisibility(View.VISIBLE);
                    adapter.update(bean.getCoin());
                } else {
                    if (bean.getCoin().size() > 2) {
                        adapter.update(bean.getCoin().subList(0, 2));
                        holder.btn_expend.setText("展开全部");
                        holder.btn_expend.setVisibility(View.VISIBLE);
                    } else {
                        adapter.update(bean.getCoin());
                        holder.btn_expend.setVisibility(View.GONE);
                    }
                }
                // Mirrors the stored flag so the button's selected state matches the text chosen
                // above.
                holder.btn_expend.setSelected(bean.isExpand());
                // Flips expand on the bean at position, then redraws the child list from that
                // bean. For example, tapping a collapsed row with 5 coins shows all 5 and the
                // collapse label; tapping again goes back to 2.
                holder.btn_expend.setOnClickListener(view -> {
                    if (data.get(position).isExpand()) {
                        data.get(position).setExpand(false);
                    } else {
                        data.get(position).setExpand(true);
                    }
                    holder.btn_expend.setSelected(data.get(position).isExpand());

                    if (bean.isExpand()) {
                        holder.btn_expend.setText("收起");
                        adapter.update(bean.getCoin());
                    } else {
                        // Same 2-item cutoff as on bind, so collapsing and rebinding give the same
                        // slice.
                        if (bean.getCoin().size() > 2) {
                            adapter.update(bean.getCoin().subList(0, 2));
                            holder.btn_expend.setText("展开全部");
                            holder.btn_expend.setVisibility(View.VISIBLE);
                        } else {
                            adapter.update(bean.getCoin());
                            holder.btn_expend.setVisibility(View.GONE);
                        }
                    }
                });
            } else {
                // Collapses an empty coin module to zero height while keeping it in the adapter.
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                layoutParams.height = 0;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                holder.itemView.setLayoutParams(layoutParams);
                holder.itemView.setVisibility(View.GONE);
                holder.recyclerview_data.setVisibility(View.GONE);
            }
        } else if (viewHolder instanceof ContentImgViewHolder) {
            final ContentImgViewHolder holder = (ContentImgViewHolder) viewHolder;
            // Image rows use only the first element of getData_3, for its cover and its expand
            // flag.
            holder.tv_module_title.setText(data.get(position).getTitle());
            if (data.get(position).getData_3().size() > 0) {
                // Restores the height that a recycled holder may have lost to an earlier empty
                // image row.
                holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.itemView.setVisibility(View.VISIBLE);
                holder.iv_download.setVisibility(View.VISIBLE);
                // Both image views load the same cover through GlideUtils, passing template. Taps
                // swap between the two by visibility instead of reloading the image.
                GlideUtils.loadImageViewWithListener(context, data.get(position).getData_3().get(0).getCover(), holder.iv_zhuanti_img_close, template);
                GlideUtils.loadImageViewWithListener(context, data.get(position).getData_3().get(0).getCover(), holder.iv_zhuanti_img_open, template);
                // The expand flag is kept on the first image item rather than the module bean. A
                // rebind reads it back and shows the same image view.
                if (data.get(position).getData_3().get(0).isExpand()) {
                    holder.btn_expend.setText("收起");
                    holder.iv_zhuanti_img_close.setVisibility(View.GONE);
                    holder.iv_zhuanti_img_open.setVisibility(View.VISIBLE);
                } else {
                    holder.btn_expend.setText("展开查看完整图解");
                    holder.iv_zhuanti_img_close.setVisibility(View.VISIBLE);
                    holder.iv_zhuanti_img_open.setVisibility(View.GONE);
                }
                // In a non-empty image row the button shows in both states.
                holder.btn_expend.setVisibility(View.VISIBLE);
                // Toggles the first image's flag and swaps the label and the visible image view to
                // match. The selected state is updated after the swap.
                holder.btn_expend.setOnClickListener(view -> {
                    if (data.get(position).getData_3().get(0).isExpand()) {
                        data.get(position).getData_3().get(0).setExpand(false);
                        holder.btn_expend.setText("展开查看完整图解");
                        holder.iv_zhuanti_img_close.setVisibility(View.VISIBLE);
                        holder.iv_zhuanti_img_open.setVisibility(View.GONE);
                    } else {
                        data.get(position).getData_3().get(0).setExpand(true);
                        holder.btn_expend.setText("收起");
                        holder.iv_zhuanti_img_close.setVisibility(View.GONE);
                        holder.iv_zhuanti_img_open.setVisibility(View.VISIBLE);
                    }
                    holder.btn_expend.setSelected(data.get(position).getData_3().get(0).isExpand());
                });

                // Passes the first image's cover address to the registered listener; the adapter
                // does no downloading itself.
                holder.iv_download.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onClickDownloadImgListener != null) {
                            onClickDownloadImgListener.toDownload(data.get(position).getData_3().get(0).getCover());
                        }
                    }
                });
            } else {
                // Empty image modules get zero height, and all three image views are hidden as
                // well as the row.
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                layoutParams.height = 0;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                holder.itemView.setLayoutParams(layoutParams);
                holder.itemView.setVisibility(View.GONE);
                holder.iv_zhuanti_img_close.setVisibility(View.GONE);
                holder.iv_zhuanti_img_open.setVisibility(View.GONE);
                holder.iv_download.setVisibility(View.GONE);
            }
        } else if (viewHolder instanceof ContentProjectViewHolder){
            final ContentProjectViewHolder holder = (ContentProjectViewHolder) viewHolder;
            final ZhuanTiContentBean contentBean = data.get(position);
            holder.tv_module_title.setText(contentBean.getTitle());
            // The project child adapter gets only the context; setId is not called here, unlike
            // the list, time and coin branches.
            final ZhuantiContentProjectAdapter listAdapter = new ZhuantiContentProjectAdapter(context);
            LinearLayoutManager manager = new LinearLayoutManager(context);
            holder.recyclerview_data.setLayoutManager(manager);
            holder.recyclerview_data.setNestedScrollingEnabled(false);
            holder.recyclerview_data.setAdapter(listAdapter);

            // Same slicing as the list branch over getData_5: with 22 items, expandClick 0 shows
            // 5, 1 shows 15, and 2 shows all 22 with the button hidden.
            if (contentBean.getData_5() != null && contentBean.getData_5().size() > 0) {
                holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.itemView.setVisibility(View.VISIBLE);
                holder.recyclerview_data.setVisibility(View.VISIBLE);
                if (contentBean.getExpandClick() == 0) {
                    if (contentBean.getData_5().size() > 5) {
                        listAdapter.update(contentBean.getData_5().subList(0, 5));
                        holder.btn_expend.setVisibility(View.VISIBLE);
                    } else {
                        listAdapter.update(contentBean.getData_5());
                        holder.btn_expend.setVisibility(View.GONE);
                    }
                } else {
                    if (contentBean.getData_5().size() >= (contentBean.getExpandClick() * 10 + 5)) {
                        listAdapter.update(contentBean.getData_5().subList(0, contentBean.getExpandClick() * 10 + 5));
                        holder.btn_expend.setVisibility(View.VISIBLE);
                    } else {
                        listAdapter.update(contentBean.getData_5());
                        holder.btn_expend.setVisibility(View.GONE);
                    }
                }

                if (contentBean.getExpandClick() == 2) {
                    holder.btn_expend.setText("查看全部");
                } else {
                    holder.btn_expend.setText("展开更多");
                }

                // Same click cycle as the list branch. Two taps expand the list, and the third
                // opens ZhuantiContentModuleActivity.
                holder.btn_expend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (contentBean.getExpandClick() < 2) {
                            data.get(position).setExpandClick(contentBean.getExpandClick() + 1);
                            if (contentBean.getExpandClick() == 0) {
                                if (contentBean.getData_1().size() > 5) {
                                    listAdapter.update(contentBean.getData_5().subList(0, 5));
                                    holder.btn_expend.setVisibility(View.VISIBLE);
                                } else {
                                    listAdapter.update(contentBean.getData_5());
                                    holder.btn_expend.setVisibility(View.GONE);
                                }
                            } else {
                                // Re-slices getData_5 using the raised expandClick and the k*10+5
                                // limit.
                                if (contentBean.getData_5().size() >= (contentBean.getExpandClick() * 10 + 5)) {
                                    listAdapter.update(contentBean.getData_5().subList(0, contentBean.getExpandClick() * 10 + 5));
                                    holder.btn_expend.setVisibility(View.VISIBLE);
                                } else {
                                    listAdapter.update(contentBean.getData_5());
                                    holder.btn_expend.setVisibility(View.GONE);
                                }
                            }

                            if (contentBean.getExpandClick() == 2) {
                                holder.btn_expend.setText("查看全部");
                            } else {
                                holder.btn_expend.setText("展开更多");
                            }

                        } else {
                            // Starts the module page with title, id and type taken from the bean
                            // captured at bind time.
                            Intent intent = new Intent(context, ZhuantiContentModuleActivity.class);
                            intent.putExtra("title", contentBean.getTitle());
                            intent.putExtra("id", contentBean.getId());
                            intent.putExtra("type", contentBean.getType());
                            context.startActivity(intent);
                        }
                    }
                });

            } else {
                // Hides an empty project module by giving it zero height and GONE visibility.
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                layoutParams.height = 0;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                holder.itemView.setLayoutParams(layoutParams);
                holder.itemView.setVisibility(View.GONE);
                holder.recyclerview_data.setVisibility(View.GONE);
            }
        } else if (viewHolder instanceof UnknowHolder) {
            ((UnknowHolder) viewHolder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens a fixed web address with ACTION_VIEW through a chooser titled with the
                    // prompt text, so the user picks the handling app.
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");

                    Uri contentUrl = Uri.parse("https://a.app.qq.com/o/simple.jsp?pkgname=com.quarefen.app&channel=0002160650432d595942&fromcase=60001");
                    intent.setData(contentUrl);
                    context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
                }
            });
        }
    }

    /**
     * Sets the receiver of download-icon taps on image rows. It can be called before or after
     * update, since the field is read only when the icon is tapped.
     */
    public void setDownloadClickListener(OnClickDownloadImgListener onClickDownloadImgListener) {
        this.onClickDownloadImgListener = onClickDownloadImgListener;
    }

    /** 列表 */
    class ContentListViewHolder extends RecyclerView.ViewHolder {
        /**
         * Filled by ButterKnife.bind in the constructor; every list layout variant must contain
         * this id.
         */
        @BindView(R.id.tv_module_title)
        TextView tv_module_title;

        @BindView(R.id.recyclerview_data)
        RecyclerView recyclerview_data;

        @BindView(R.id.btn_expend)
        TextView btn_expend;

        public ContentListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /** 时间 */
    class ContentTimeViewHolder extends RecyclerView.ViewHolder {
        /**
         * Same three ids as the list holder, found in the time layout variants.
         */
        @BindView(R.id.tv_module_title)
        TextView tv_module_title;

        @BindView(R.id.recyclerview_data)
        RecyclerView recyclerview_data;

        @BindView(R.id.btn_expend)
        TextView btn_expend;

        /**
         * Binding at construction means onBindDataViewHolder can use the three fields without any
         * lookups.
         */
        public ContentTimeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /** 图片 */
    class ContentImgViewHolder extends RecyclerView.ViewHolder {

        /**
         * The image holder binds five views: the title, two alternate image views, the download
         * icon and the expand button.
         */
        @BindView(R.id.tv_module_title)
        TextView tv_module_title;

        @BindView(R.id.iv_zhuanti_img_close)
        ImageView iv_zhuanti_img_close;

        @BindView(R.id.iv_zhuanti_img_open)
        ImageView iv_zhuanti_img_open;

        @BindView(R.id.iv_download)
        ImageView iv_download;

        @BindView(R.id.btn_expend)
        TextView btn_expend;

        /**
         * ButterKnife.bind throws here if any of the five ids is missing from the image layout
         * variant.
         */
        public ContentImgViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /** 自定义-待升级 */
    class UnknowHolder extends RecyclerView.ViewHolder {

        /**
         * No ButterKnife.bind call, because the placeholder reads no child views.
         */
        public UnknowHolder(View itemView) {
            super(itemView);
        }
    }

    /** 虚拟币 */
    class ContentCoinViewHolder extends RecyclerView.ViewHolder {

        /**
         * Coin layouts need the same three ids as the list layouts.
         */
        @BindView(R.id.tv_module_title)
        TextView tv_module_title;

        @BindView(R.id.recyclerview_data)
        RecyclerView recyclerview_data;


        @BindView(R.id.btn_expend)
        TextView btn_expend;

        /**
         * Binding at construction keeps the coin rows' per-bind work to filling data.
         */
        public ContentCoinViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /** 项目 */
    class ContentProjectViewHolder extends RecyclerView.ViewHolder {
        /**
         * Project layouts need the same three ids as the list layouts.
         */
        @BindView(R.id.tv_module_title)
        TextView tv_module_title;

        @BindView(R.id.recyclerview_data)
        RecyclerView recyclerview_data;

        @BindView(R.id.btn_expend)
        TextView btn_expend;

        /**
         * The three fields are ready before the first bind of a project row.
         */
        public ContentProjectViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Calls notifyDataSetChanged 100 ms later on a new Handler, which is tied to the calling
     * thread's Looper. It must therefore be called from a thread that has one, such as the main
     * thread.
     */
    private void postRunNotify(){
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        },100);
    }
}
