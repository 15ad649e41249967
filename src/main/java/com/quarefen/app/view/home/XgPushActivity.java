/*
 * Receives a deep-link Intent, reads the "url" query parameter from its data URI and passes it on.
 * If a running task is rooted at MainActivity, it opens the link through BaseUtils.jumpNative.
 * Otherwise it starts MainActivity with the link as extras, so the main screen is created first.
 * Either way it then finishes. With no data URI nothing is forwarded and the activity stays on its
 * own layout.
 */
package com.quarefen.app.view.home;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseActivity;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.view.main.MainActivity;

import java.util.List;

public class XgPushActivity extends BaseActivity {

    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xg_push);

        ButterKnife.bind(this);
        context = this;

        Intent intent = getIntent();

        Uri uri = intent.getData();
        if(uri != null){
            // getQueryParameter returns null when the URI has no "url" parameter, and that null is
            // passed on unchanged in both branches.
            String uriString = uri.getQueryParameter("url");

           boolean  isHasMain = isHasMain();

            if(isHasMain){
                BaseUtils.jumpNative(this,3,uriString,"");
                finish();
            }else{
                Intent intentMain = new Intent(XgPushActivity.this, MainActivity.class);
                intentMain.putExtra("item",1);
                intentMain.putExtra("url",uriString);
                startActivity(intentMain);
                finish();
            }



        }
    }

    /**
     * Checks at most 20 running tasks and returns true at the first whose base activity has
     * MainActivity's full class name; an empty list gives false.
     */
    private boolean isHasMain(){
        android.app.ActivityManager am= (ActivityManager) this.getSystemService(this.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(20);
        boolean isAppRunning= false;
        for (int i = 0; i < list.size(); i++)
        {
            if (list.get(i).baseActivity.getClassName().equals("com.quarefen.app.view.main.MainActivity"))
            {
                isAppRunning= true;
                break;
            }
        }
        return  isAppRunning;
    }
}
