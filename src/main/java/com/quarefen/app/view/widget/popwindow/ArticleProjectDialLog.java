/*
 * Shows a full-width dialog, anchored to the bottom of the screen, that previews one project: its
 * name, description, cover and up to two entries from its first post module. The constructor
 * inflates the layout, wires the close and "check more" buttons and sizes the window. setData then
 * stores the topic id and calls showDialog, which fills the views, picks a list adapter by module
 * type and shows the dialog. The identifier and css_style saved during that binding are read later
 * by the "check more" handler to choose which detail activity to open.
 */
package com.quarefen.app.view.widget.popwindow;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.model.home.SimpleProjectBean;
import com.quarefen.app.model.home.SimpleProjectModuleBean;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.ScreenUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.home.ProjectDetailATemplateActivity;
import com.quarefen.app.view.home.ProjectDetailBTemplateActivity;
import com.quarefen.app.view.home.adapter.ArticleProjectContentAdapter;
import com.quarefen.app.view.home.adapter.ArticleProjectFlashAdapter;
import com.quarefen.app.view.home.adapter.ArticleProjectTagAdapter;
import com.quarefen.app.view.home.adapter.ArticleProjectTimeAdapter;
import com.quarefen.app.view.widget.CircleImageView;

/**
 * 项目的弹框
 */

public class ArticleProjectDialLog {

    private Context mcontext;
    private Dialog dialog;
    private ImageView iv_close;
    private CircleImageView iv_icon;
    private TextView tv_name;
    private TextView tv_desc;
    private RecyclerView rv_data;
    private TextView tv_check_more;
    private View view_line;

    private SimpleProjectBean simpleProjectBean;
    /**
     * Topic the dialog was opened from; sent as the "sourceId" extra when a detail activity is
     * started.
     */
    private int topicId;
    /**
     * Copied from the bound project in showDialog and sent as the "id" extra to the detail
     * activity.
     */
    private String identifier;
    /**
     * Chooses the detail template: 1 opens the A template and 2 opens the B template. Before
     * setData runs it is 0, so "check more" would only show the upgrade toast.
     */
    private int css_style;

    /**
     * Registers with RxBus, inflates the dialog content once and applies the window layout. The
     * views stay empty until setData is called.
     */
    public ArticleProjectDialLog(Context context) {
        RxBus.get().register(this);

        this.mcontext = context;
        dialog = new Dialog(context, R.style.contentDialogStyle);
        View view = View.inflate(context, R.layout.view_article_project_pupwindow, null);

        iv_close = view.findViewById(R.id.iv_close);
        iv_icon = view.findViewById(R.id.iv_icon);
        tv_name = view.findViewById(R.id.tv_name);
        tv_desc = view.findViewById(R.id.tv_desc);
        rv_data = view.findViewById(R.id.rv_data);
        view_line = view.findViewById(R.id.view_line);
        // A vertical linear layout stacks the preview entries one under another.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mcontext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_data.setLayoutManager(linearLayoutManager);
        tv_check_more = view.findViewById(R.id.tv_check_more);

        iv_close.setOnClickListener(view1 -> dismiss());
        // Closes the dialog before starting the activity, so the preview is not left open behind
        // the detail screen. Any css_style other than 1 or 2 keeps the dialog open and only shows
        // the toast.
        tv_check_more.setOnClickListener(view1 -> {
            if (css_style == 1) {
                dismiss();
                Intent intent = new Intent(mcontext, ProjectDetailATemplateActivity.class);
                intent.putExtra("id", identifier);
                intent.putExtra("source", " topic_detail_content_key");
                intent.putExtra("sourceId", topicId);
                mcontext.startActivity(intent);
            } else if (css_style == 2) {
                dismiss();
                Intent intent = new Intent(mcontext, ProjectDetailBTemplateActivity.class);
                intent.putExtra("id", identifier);
                intent.putExtra("source", " topic_detail_content_key");
                intent.putExtra("sourceId", topicId);
                mcontext.startActivity(intent);
            } else {
                // The toast tells the user this version does not support the style and asks them
                // to upgrade the app.
                ToastUtils.showToast(mcontext, "该版本暂不支持，请升级APP");
            }

        });
        dialog.setContentView(view);
        // A tap outside the content area cancels the dialog, alongside the close icon.
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        // getWindow() can return null, so the size and gravity are set only when a window exists.
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Screen width times 1.0 gives the full width, e.g. a 1080 px wide screen gives
            // lp.width = 1080.
            lp.width = (int) (ScreenUtils.getScreenWidth(context) * 1.0F);
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            // Together with MATCH_PARENT height, the window fills the screen and its content sits
            // against the bottom edge.
            lp.gravity = Gravity.BOTTOM;
            dialogWindow.setAttributes(lp);
        }
    }

    /**
     * This is the entry point after construction. Calling it again on the same instance rebinds
     * every view and shows the same dialog again.
     */
    public void setData(SimpleProjectBean data, int topicId) {
        this.simpleProjectBean = data;
        this.topicId = topicId;
        showDialog(data);
    }

    /**
     * Only the first element of post_modules is read. Its type picks the adapter and the list:
     * type 1 uses data_1 with the content adapter, types 2 and 9 use data_2 and data_9 with the
     * time adapter, type 7 uses data_7 with the tag adapter, and type 10 uses data_10 with the
     * flash adapter. A null or empty module list, any other type, or an empty list for the chosen
     * type hides both the list and the divider.
     */
    private void showDialog(SimpleProjectBean data) {
        // These are saved here because the "check more" click handler reads them later, not the
        // bean.
        identifier = data.getIdentifier();
        css_style = data.getCss_style();
        tv_name.setText(data.getName());
        tv_desc.setText(data.getDescription());
        // GlideUtils loads the cover into the circular icon view.
        GlideUtils.loadImageView(mcontext, data.getCover(), iv_icon);

        if (data.getPost_modules() != null && data.getPost_modules().size() > 0) {
            int type = data.getPost_modules().get(0).getType();
            if (type == 1) {
                ArticleProjectContentAdapter articleProjectContentAdapter = new ArticleProjectContentAdapter(mcontext);
                // A new adapter is attached before the entry list is checked. So even when the
                // list is then hidden, any adapter from an earlier binding has already been
                // replaced.
                rv_data.setAdapter(articleProjectContentAdapter);
                if (data.getPost_modules() != null && data.getPost_modules().size() > 0) {
                    if (data.getPost_modules().get(0).getData_1() != null && data.getPost_modules().get(0).getData_1().size() > 0) {
                        // The divider line is shown and hidden together with the list, so it never
                        // appears without entries under it.
                        rv_data.setVisibility(View.VISIBLE);
                        view_line.setVisibility(View.VISIBLE);
                        // show at most two entries
                        if (data.getPost_modules().get(0).getData_1().size() > 2) {
                            // subList(0, 2) keeps indexes 0 and 1, e.g. five entries leave the
                            // first two. A list of one or two entries is passed unchanged in the
                            // else branch.
                            articleProjectContentAdapter.update(data.getPost_modules().get(0).getData_1().subList(0, 2));
                        } else {
                            articleProjectContentAdapter.update(data.getPost_modules().get(0).getData_1());
                        }
                    } else {
                        rv_data.setVisibility(View.GONE);
                        view_line.setVisibility(View.GONE);
                    }
                } else {
                    rv_data.setVisibility(View.GONE);
                    view_line.setVisibility(View.GONE);
                }

            } else if (type == 2) {
                // Type 2 uses the same time adapter as type 9 but reads data_2.
                ArticleProjectTimeAdapter articleProjectTimeAdapter = new ArticleProjectTimeAdapter(mcontext);
                rv_data.setAdapter(articleProjectTimeAdapter);
                if (data.getPost_modules() != null && data.getPost_modules().size() > 0) {
                    if (data.getPost_modules().get(0).getData_2() != null && data.getPost_modules().get(0).getData_2().size() > 0) {
                        rv_data.setVisibility(View.VISIBLE);
                        view_line.setVisibility(View.VISIBLE);
                        // Same two-entry limit as type 1, e.g. three timeline entries give indexes
                        // 0 and 1.
                        if (data.getPost_modules().get(0).getData_2().size() > 2) {
                            articleProjectTimeAdapter.update(data.getPost_modules().get(0).getData_2().subList(0, 2));
                        } else {
                            articleProjectTimeAdapter.update(data.getPost_modules().get(0).getData_2());
                        }
                    } else {
                        rv_data.setVisibility(View.GONE);
                        view_line.setVisibility(View.GONE);
                    }
                } else {
                    rv_data.setVisibility(View.GONE);
                    view_line.setVisibility(View.GONE);
                }
            } else if (type == 7) {
                // Type 7 binds the tag adapter to data_7 with the same two-entry limit.
                ArticleProjectTagAdapter articleProjectTagAdapter = new ArticleProjectTagAdapter(mcontext);
                rv_data.setAdapter(articleProjectTagAdapter);
                if (data.getPost_modules() != null && data.getPost_modules().size() > 0) {
                    if (data.getPost_modules().get(0).getData_7() != null && data.getPost_modules().get(0).getData_7().size() > 0) {
                        rv_data.setVisibility(View.VISIBLE);
                        view_line.setVisibility(View.VISIBLE);
                        if (data.getPost_modules().get(0).getData_7().size() > 2) {
                            articleProjectTagAdapter.update(data.getPost_modules().get(0).getData_7().subList(0, 2));
                        } else {
                            articleProjectTagAdapter.update(data.getPost_modules().get(0).getData_7());
                        }
                    } else {
                        rv_data.setVisibility(View.GONE);
                        view_line.setVisibility(View.GONE);
                    }
                } else {
                    rv_data.setVisibility(View.GONE);
                    view_line.setVisibility(View.GONE);
                }
            } else if (type == 9) {
                // Type 9 reuses ArticleProjectTimeAdapter, filled from data_9 instead of data_2.
                ArticleProjectTimeAdapter articleProjectTimeAdapter = new ArticleProjectTimeAdapter(mcontext);
                rv_data.setAdapter(articleProjectTimeAdapter);
                if (data.getPost_modules() != null && data.getPost_modules().size() > 0) {
                    if (data.getPost_modules().get(0).getData_9() != null && data.getPost_modules().get(0).getData_9().size() > 0) {
                        rv_data.setVisibility(View.VISIBLE);
                        view_line.setVisibility(View.VISIBLE);
                        if (data.getPost_modules().get(0).getData_9().size() > 2) {
                            articleProjectTimeAdapter.update(data.getPost_modules().get(0).getData_9().subList(0, 2));
                        } else {
                            articleProjectTimeAdapter.update(data.getPost_modules().get(0).getData_9());
                        }
                    } else {
                        rv_data.setVisibility(View.GONE);
                        view_line.setVisibility(View.GONE);
                    }
                } else {
                    rv_data.setVisibility(View.GONE);
                    view_line.setVisibility(View.GONE);
                }
            } else if (type == 10) {
                // Type 10 binds the flash adapter to data_10 with the same two-entry limit.
                ArticleProjectFlashAdapter articleProjectFlashAdapter = new ArticleProjectFlashAdapter(mcontext);
                rv_data.setAdapter(articleProjectFlashAdapter);
                if (data.getPost_modules() != null && data.getPost_modules().size() > 0) {
                    if (data.getPost_modules().get(0).getData_10() != null && data.getPost_modules().get(0).getData_10().size() > 0) {
                        rv_data.setVisibility(View.VISIBLE);
                        view_line.setVisibility(View.VISIBLE);
                        if (data.getPost_modules().get(0).getData_10().size() > 2) {
                            articleProjectFlashAdapter.update(data.getPost_modules().get(0).getData_10().subList(0, 2));
                        } else {
                            articleProjectFlashAdapter.update(data.getPost_modules().get(0).getData_10());
                        }
                    } else {
                        rv_data.setVisibility(View.GONE);
                        view_line.setVisibility(View.GONE);
                    }
                } else {
                    rv_data.setVisibility(View.GONE);
                    view_line.setVisibility(View.GONE);
                }
            } else {
                // For any module type not handled above, the list and divider are hidden but the
                // header fields stay filled.
                rv_data.setVisibility(View.GONE);
                view_line.setVisibility(View.GONE);
            }
        } else {
            // With no modules, only the name, description and cover are shown.
            rv_data.setVisibility(View.GONE);
            view_line.setVisibility(View.GONE);
        }

        // The dialog is shown only after every view has been bound, so it opens with the new
        // content.
        show();
    }

    public void show() {
        dialog.show();
    }

    /**
     * Called by the close icon and before either detail activity is started.
     */
    public void dismiss() {
        dialog.dismiss();
    }


}
