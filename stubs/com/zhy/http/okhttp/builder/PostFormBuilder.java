/*
 * Stand-in for PostFormBuilder of com.zhy:okhttputils (not served here): builds a form POST,
 * multipart when files are added.
 */
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostFormBuilder {
    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");

    private String url;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final MultipartBody.Builder files = new MultipartBody.Builder().setType(MultipartBody.FORM);
    private boolean hasFiles;

    public PostFormBuilder url(String url) {
        this.url = url;
        return this;
    }

    public PostFormBuilder params(Map<String, String> params) {
        this.params.putAll(params);
        return this;
    }

    public PostFormBuilder addFile(String name, String filename, File file) {
        // Every file part is sent as application/octet-stream in this stub, whereas the library
        // guesses the type from the file name.
        files.addFormDataPart(name, filename, RequestBody.create(OCTET_STREAM, file));
        hasFiles = true;
        return this;
    }

    public RequestCall build() {
        RequestBody body;
        if (hasFiles) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                files.addFormDataPart(entry.getKey(), entry.getValue());
            }
            body = files.build();
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                form.add(entry.getKey(), entry.getValue());
            }
            body = form.build();
        }
        // The request id is always 0 here, since this stub has no id setter.
        return new RequestCall(new Request.Builder().url(url).post(body).build(), 0);
    }
}
