/*
 * Reports an uploaded file's url and stored file name. Both are read from the top level of the
 * reply, next to code and msg.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

/**
 * Where an uploaded file was stored.
 */
public class UploadResponse extends BaseResponse {

    private String url;
    private String fileName;

    public String getUrl() {
        return url;
    }

    public String getFileName() {
        return fileName;
    }
}
