// Part of the stand-in for the OnHttp library (not served by any registry): one download, built by
// OnHttp.httpLoader().url(..).clazz(..).listener(..) and started by executor(). It is fetched with
// OkHttp (GET) off the main thread; a Bitmap is decoded from the body, a String is the body's text,
// any other class is read from the body as JSON with Gson.
package com.aliletter.onhttp.httploader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpLoader<T> {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String url;
    private Class<T> clazz;
    private IHttpListener<T> listener;

    public HttpLoader<T> url(String url) {
        this.url = url;
        return this;
    }

    @SuppressWarnings("unchecked")
    public <R> HttpLoader<R> clazz(Class<R> clazz) {
        HttpLoader<R> typed = (HttpLoader<R>) this;
        typed.clazz = clazz;
        return typed;
    }

    public HttpLoader<T> listener(IHttpListener<T> listener) {
        this.listener = listener;
        return this;
    }

    public void executor() {
        CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                error(-1);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    if (!response.isSuccessful() || response.body() == null) {
                        error(response.code());
                        return;
                    }
                    byte[] body = response.body().bytes();
                    T read;
                    try {
                        read = read(body);
                    } catch (RuntimeException e) {
                        read = null;
                    }
                    final T result = read;
                    if (result == null) {
                        error(response.code());
                        return;
                    }
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onSuccess(result);
                            }
                        }
                    });
                } finally {
                    response.close();
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    private T read(byte[] body) {
        if (clazz == Bitmap.class) {
            return (T) BitmapFactory.decodeByteArray(body, 0, body.length);
        }
        String text = new String(body, java.nio.charset.StandardCharsets.UTF_8);
        if (clazz == null || clazz == String.class) {
            return (T) text;
        }
        return new Gson().fromJson(text, clazz);
    }

    private void error(final int code) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(code);
                }
            }
        });
    }
}
