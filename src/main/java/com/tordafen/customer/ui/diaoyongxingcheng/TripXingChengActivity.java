/*
 * Fetches one order's trip details from a server and shows them in a read-only form. onCreate
 * binds the views, shows the progress dialog, reads the order id from the launching Intent and
 * then calls post. post sends that id as a form field, and its callback writes the returned fields
 * into the bound views. The dialog is closed in onFinished. The id field is the state shared
 * between the two, so onCreate must set it before post runs.
 */
package com.tordafen.customer.ui.diaoyongxingcheng;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordafen.customer.R;
import com.tordafen.customer.base.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class TripXingChengActivity extends BaseActivity {
    /**
     * onCreate replaces this with the "id" Intent extra, and getStringExtra returns null when the
     * Intent has no such extra.
     */
    String id = "";
    @BindView(R.id.chufadi_diaoyong)
    TextView chufadi;
    @BindView(R.id.mudidi1_diaoyong)
    TextView mudidi;
    @BindView(R.id.bustype_diaoyong)
    Button bus;
    @BindView(R.id.gendergroup1_diaoyong)
    RadioGroup group;
    @BindView(R.id.dancheng1_diaoyong)
    RadioButton dancheng;
    @BindView(R.id.wangfan1_diaoyong)
    RadioButton wangfan;
    @BindView(R.id.chufariqi1_diaoyong)
    TextView chufa;
    @BindView(R.id.fanhuirqi1_diaoyong)
    TextView fanhui;
    @BindView(R.id.next_btn1_diaoyong)
    Button button;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xingcheng_layout);
        // Binding has to come after setContentView and before post, because the callback writes
        // straight into the bound fields.
        ButterKnife.bind(this);
        initBack();
        initTitle(R.string.xingcheng);
        // The dialog is shown before the request starts, and the onFinished callback below is the
        // only place that dismisses it.
        dialog.setMessage("请求中").show();
        id = getIntent().getStringExtra("id");
        post();
    }

    @Override
    protected void initView() {

    }

    private void post(){
        RequestParams requestParams = new RequestParams("http://www.coachapp.example/wx/index.php?a=app_lcmx_order_show");
        requestParams.addBodyParameter("order_id", id);
        // The request is sent asynchronously and the response body is parsed as a JSONObject
        // before onSuccess receives it.
        x.http().request(HttpMethod.POST, requestParams, new Callback.CommonCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                try {
                    // Only rescode 200 fills the views. Any other code leaves them as inflated,
                    // and the user sees no message.
                    if (result.getInt("rescode") == 200) {
                        JSONObject jsonObject = result.getJSONObject("list");
                        // The two strings are joined with no separator, so wxcfd "X" and caddress
                        // "Y" show as "XY". getString throws JSONException for a missing key, and
                        // the catch below means views already set keep their new text while later
                        // ones stay unset.
                        chufadi.setText(jsonObject.getString("wxcfd") + jsonObject.getString("caddress"));
                        mudidi.setText(jsonObject.getString("wxmdd") + jsonObject.getString("maddress"));
                        // Only the exact literal 单程 checks dancheng. Any other value, including an
                        // empty string, checks wangfan.
                        if (jsonObject.getString("zclx").equals("单程")) {
                            dancheng.setChecked(true);
                        } else {
                            wangfan.setChecked(true);
                        }
                        chufa.setText(jsonObject.getString("yctime"));
                        fanhui.setText(jsonObject.getString("endtime"));
                        bus.setText(jsonObject.getString("ycsl"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // xUtils calls onFinished after success, error or cancellation, so the dialog
                // closes however the request ends.
                dialog.dismiss();
            }
        });
    }
}
