// Stands in for com.okhttplib.OkHttpUtil (the okhttplib wrapper is not served by any registry): sends
// an HttpInfo as a form post with OkHttp and calls the Callback back on the main thread.
package com.okhttplib;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.okhttplib.callback.Callback;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpUtil {

    private static final OkHttpUtil DEFAULT = new OkHttpUtil();

    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private OkHttpUtil() {
    }

    public static OkHttpUtil getDefault() {
        return DEFAULT;
    }

    /** requestTag: the screen that sends; the requests share one client whoever sends them. */
    public static OkHttpUtil getDefault(Object requestTag) {
        // The tag is ignored in this stub: requests are not tied to the sending screen, so none
        // are cancelled when it goes away. okhttplib binds the requests to the tag so they can be
        // cancelled with that screen.
        return DEFAULT;
    }

    public void doPostAsync(final HttpInfo info, final Callback callback) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : info.getParams().entrySet()) {
            if (e.getValue() != null) {
                form.add(e.getKey(), e.getValue());
            }
        }
        Request request = new Request.Builder().url(info.getUrl()).post(form.build()).build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                info.setRetDetail("请求失败：" + e.getMessage());
                answer(info, callback, false);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String body = response.body() == null ? "" : response.body().string();
                    info.setRetDetail(response.isSuccessful() ? body : "请求失败：" + response.code() + " " + body);
                    answer(info, callback, response.isSuccessful());
                } finally {
                    response.close();
                }
            }
        });
    }

    private void answer(final HttpInfo info, final Callback callback, final boolean success) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (success) {
                        callback.onSuccess(info);
                    } else {
                        callback.onFailure(info);
                    }
                } catch (IOException e) {
                    Log.e("OkHttpUtil", "callback failed", e);
                }
            }
        });
    }
}
