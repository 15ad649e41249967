/*
 * Shows one guest-invitation record, fetched by the id passed in the fragment arguments, and lets
 * the invitee accept it. init reads the id and calls getData, whose callback hands the record to
 * setData, which picks one of four screens from the record's state. The pending screen keeps the
 * bound layout with its cancel and accept buttons, whose clicks reach onViewClicked through the
 * generated binding. Accepting calls acceptInvite, which switches to the accepted screen when the
 * server confirms. The id field is shared by both requests and by the intent that opens the live
 * detail screen.
 */
package com.quarefen.app.view.me.fragment;

import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.model.home.InviteGuestBean;
import com.quarefen.app.model.home.InviteGuestHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.live.activity.NIMLiveDetailActivity;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InviteGuestMsgFragment extends NewBaseFragment {


    NestedScrollView ll_chart;
    LinearLayout ll_un_accept;
    TextView tv_guest_title;
    TextView tv_author_title;
    TextView tv_lives_title;
    TextView tv_lives_time;
    TextView tv_guest_cancle;
    TextView tv_guest_accept;


    /**
     * Record id read from the arguments, or 0 when the key is absent; it is also passed as the
     * "id" extra when entering the live detail screen.
     */
    private int id;
    /**
     * Last state value read by setData, and only set there.
     */
    private int state;

    @Override
    public void init() {
        RxBus.get().register(this);
        id = getArguments().getInt("id", 0);
        getData();
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_msg_invite_guest;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    private void getData() {
        // The request runs asynchronously. onError shows the failure message, and onParsed renders
        // the record only when status_code is 0; any other code shows the server's message
        // instead.
        AppApplication.getInstanceApplication().getApi().getInviteGuestRecord(id).enqueue(new ParsedObjectResponseCallBack<InviteGuestHomeBean>() {

            @Override
            protected void onError(Throwable throwable, String message) {
                ToastUtils.showToast(getActivity(), message);
            }

            @Override
            protected void onParsed(InviteGuestHomeBean data) {
                if (data.getStatus_code() == 0) {
                    setData(data.getData());
                } else {
                    ToastUtils.showToast(getActivity(), data.getMessage());
                }

            }
        });
    }

    private void setData(InviteGuestBean data) {

        // State values 1 to 4 each map to one screen; any other value matches no case, so the
        // screen is left as it was.
        state = data.getState();
        switch (state) {
            //1等待,2提交成功, 3有过期的,4主播删除,申请被拒绝




            case 1:
                // Pending invitation: switch to the bound content layout and reveal the row
                // holding the accept and cancel buttons.
                showContentView();
                ll_un_accept.setVisibility(View.VISIBLE);

                tv_guest_title.setText("亲爱的 " + data.getInvitee_nickname() + ":");
                tv_author_title.setText("邀请人: " + data.getInvite_nickname());
                tv_lives_title.setText(data.getTitle());

                // start_time is parsed with Long.valueOf, so a non-numeric value throws
                // NumberFormatException here.
                tv_lives_time.setText("开播时间: " + DateUtil.getLiveTimeLongDate(Long.valueOf(data.getStart_time())));
                break;
            case 2:
                showAcceptView();

                break;
            case 3:
                showEndView();

                break;
            case 4:
                showRemoveView();

                break;


        }
    }

    /**
     * Each of the three result screens swaps in its own layout through showEmptyView, then looks
     * up its single button in realContentView.
     */
    private void showRemoveView() {
        showEmptyView(R.layout.view_remove_gurest);
        TextView tv_remove_close = realContentView.findViewById(R.id.tv_remove_close);


        tv_remove_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing finishes the host activity, not just this fragment.
                getActivity().finish();
            }
        });
    }

    private void showEndView() {
        showEmptyView(R.layout.view_end_gurest);
        TextView tv_end_close = realContentView.findViewById(R.id.tv_end_close);


        tv_end_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

    }

    private void showAcceptView() {
        showEmptyView(R.layout.view_accept_gurest);
        TextView tv_enter_lives = realContentView.findViewById(R.id.tv_enter_lives);


        tv_enter_lives.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the live detail screen with the same id that was used to fetch this
                // invitation.
                Intent intent = new Intent(getActivity(), NIMLiveDetailActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });
    }


    /**
     * Click target for the cancel and accept buttons, wired up by
     * InviteGuestMsgFragment_ViewBinding; clicks from any other id are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_guest_cancle:
                getActivity().finish();
                break;
            case R.id.tv_guest_accept:
                acceptInvite();
                break;
        }
    }

    private void acceptInvite() {
        // Uses a raw Callback so the body can be parsed as JSON by hand. A status_code of 0 with
        // data true switches to the accepted screen, 0 with data false changes nothing, and any
        // other code shows the server message.
        AppApplication.getInstanceApplication().getApi().acceptInvite(id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only HTTP 200 is parsed. Other codes, and transport failures in onFailure,
                // show a short error message.
                if (response.code() == 200) {
                    String responseSrting;
                    JSONObject jsonObject = null;
                    try {
                        // An OkHttp response body can be read only once, and string() consumes it
                        // here.
                        responseSrting = response.body().string();
                        jsonObject = new JSONObject(responseSrting);
                        // optInt returns 0 when status_code is missing, so a body without that key
                        // takes the success branch.
                        int code = jsonObject.optInt("status_code");
                        if (code == 0) {
                            if (jsonObject.optBoolean("data")) {
                                showAcceptView();
                            }
                        } else {
                            ToastUtils.showToast(getActivity(), jsonObject.optString("message"));
                        }


                    } catch (Exception e) {
                        // Body read and JSON parse errors are logged and shown as a short error
                        // message.
                        e.printStackTrace();
                        ToastUtils.showToast(getActivity(), "服务器异常");
                    }

                } else {
                    ToastUtils.showToast(getActivity(), "服务器异常");
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                ToastUtils.showToast(getActivity(), "网络异常");
            }
        });

    }


}
