// Stands in for com.okhttplib.HttpInfo (the okhttplib wrapper is not served by any registry): one
// request (URL and form fields, built with HttpInfo.Builder()) and, once sent, its answer.
package com.okhttplib;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

public class HttpInfo {

    private final String url;
    private final Map<String, String> params;
    private String retDetail;

    private HttpInfo(Builder builder) {
        url = builder.url;
        params = builder.params;
    }

    public static Builder Builder() {
        return new Builder();
    }

    public static class Builder {
        private String url;
        private final Map<String, String> params = new LinkedHashMap<>();

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder addParam(String key, String value) {
            params.put(key, value);
            return this;
        }

        public HttpInfo build() {
            return new HttpInfo(this);
        }
    }

    public String getUrl() {
        return url;
    }

    Map<String, String> getParams() {
        return params;
    }

    /** The form fields sent, as key=value pairs. */
    public String getParamForm() {
        return params.toString();
    }

    /** The form fields sent, as a JSON object. */
    public String getParamJson() {
        return new Gson().toJson(params);
    }

    /** The body of the answer, or why the request failed. */
    public String getRetDetail() {
        return retDetail;
    }

    /** The body of the answer read as JSON into the class given. */
    public <T> T getRetDetail(Class<T> clazz) {
        return new Gson().fromJson(retDetail, clazz);
    }

    void setRetDetail(String retDetail) {
        this.retDetail = retDetail;
    }
}
