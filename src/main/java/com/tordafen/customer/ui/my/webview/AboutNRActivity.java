/*
 * Shows the installed app version, then fetches a JSON update descriptor over HTTP, parses it with
 * Gson and compares its version code with the local one to decide what the update label shows and
 * does. get() fills the remote fields in its success callback and then calls showVersion();
 * download() only has a URL after that callback has run. getAppInfo() must run before the build
 * label is set, because it fills versionName1. The company-profile label opens AboutNRActivity1.
 */
package com.tordafen.customer.ui.my.webview;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.tordafen.customer.R;
import com.tordafen.customer.base.BaseActivity;
import com.tordafen.customer.base.titlebar.TitleBar;
import com.tordafen.customer.entity.updata.UpdataInfo;
import com.tordafen.customer.receiver.updata.updater.Updater;
import com.tordafen.customer.receiver.updata.updater.UpdaterConfig;
import com.tordafen.customer.utils.ToastUtil;
import com.tordafen.customer.utils.Tools;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class AboutNRActivity extends BaseActivity {

    @BindView(R.id.about_build)
    TextView aboutBuild;

    /**
     * Filled by getAppInfo(); stays empty if the package lookup fails, so the label would read
     * just "V".
     */
    String versionName1 = "";
    /**
     * Empty until the first download(), which copies APK_URL into it; later calls keep that value.
     */
    String updataurl = "";
    /**
     * The remaining version and update fields are written by get()'s success callback and read by
     * showVersion() and download().
     */
    String APK_URL = "";
    String newvsionname = "";
    String updata = "";
    int vision;
    int newvision;
    @BindView(R.id.banben)
    TextView banben;
    @BindView(R.id.newbanben)
    TextView newbanben;
    @BindView(R.id.gongsijianjie)
    TextView gongsijianjie;
    @BindView(R.id.bout_niuren_title)
    TitleBar boutNiurenTitle;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aboutniuren_layout);
        // Binding must come before any use of the annotated views below, or they are still null.
        ButterKnife.bind(this);
        boutNiurenTitle.setTitle("关于星途");
        boutNiurenTitle.setLeftImageResource(R.mipmap.fanhuitubian);
        boutNiurenTitle.setTitleColor(Color.WHITE);
        boutNiurenTitle.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initView();
        // Called for its side effect of setting versionName1, which the next-but-one line reads.
        getAppInfo();
        aboutBuild.setText("当前版本：V" + versionName1);
        get();
        gongsijianjie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AboutNRActivity.this, AboutNRActivity1.class));
            }
        });

    }

    /**
     * Compares integer version codes, not names: local 12 and remote 13 shows the new version and
     * an update dialog; 13 and 13, or a higher local code, shows the up-to-date message.
     */
    private void showVersion() {
        if (vision < newvision) {
            newbanben.setText("发现新版本:V" + newvsionname);
            newbanben.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new AlertDialog.Builder(AboutNRActivity.this)
                            .setTitle("版本更新")//设置对话框标题
                            .setMessage(updata)//设置显示的内容
                            .setPositiveButton("更新", new DialogInterface.OnClickListener() {//添加确定按钮
                                @Override
                                public void onClick(DialogInterface dialog, int which) {//确定按钮的响应事件

                                    // Starts the download with the URL taken from the last
                                    // successful fetch.
                                    download();

                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {//添加返回按钮
                        @Override
                        public void onClick(DialogInterface dialog, int which) {//响应事件

                            dialog.dismiss();
                        }
                    }).show();//在按键响应事件中显示此对话框
                }
            });
        } else {
            newbanben.setText("已经是最新版本");
            newbanben.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtil.show(AboutNRActivity.this, "已经是最新版本");
                }
            });
        }
    }

    @Override
    protected void initView() {

    }

    /**
     * Reads the package info twice, once for the name and once for the code; any exception is
     * swallowed and null is returned, leaving versionName1 unchanged.
     */
    private String getAppInfo() {

        try {
            String pkName = getPackageName();
            versionName1 = getPackageManager().getPackageInfo(pkName, 0).versionName;
            int versionCode = getPackageManager()
                    .getPackageInfo(pkName, 0).versionCode;
            return pkName + "   " + versionName1 + "  " + versionCode;
        } catch (Exception e) {
        }
        return null;
    }

    private void get() {
        RequestParams params = new RequestParams("https://www.coachline.example/androidsdkkehu/updata1.txt");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.d("1111111111", result + "");
                Gson gson = new Gson();
                UpdataInfo updataInfo = gson.fromJson(result + "", UpdataInfo.class);
                UpdataInfo.AndroidBean androidInfo = updataInfo.getAndroid();
                APK_URL = androidInfo.getAppUrl();
                newvsionname = androidInfo.getVersionName();
                // The local code is taken here rather than from getAppInfo(), so both sides of the
                // comparison are numeric codes.
                vision = Tools.getVersion(AboutNRActivity.this);
                newvision = Integer.parseInt(androidInfo.getVersionCode());
                updata = androidInfo.getBrief();
                showVersion();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }

        });
    }

    public void download() {
        // If the fetch never succeeded, APK_URL is still empty and the download is configured with
        // an empty URL.
        if (TextUtils.isEmpty(updataurl)) {
            updataurl = APK_URL;
        }
        UpdaterConfig config = new UpdaterConfig.Builder(this)
                .setTitle(getResources().getString(R.string.app_name))
                .setDescription("版本更新")
                .setFileUrl(updataurl)
                .setCanMediaScanner(true)
                .build();
        Updater.get().showLog(true).download(config);

    }


}
