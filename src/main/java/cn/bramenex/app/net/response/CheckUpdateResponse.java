/*
 * Exposes the update data only through getters; the class holds no logic to compare versions or
 * act on the flag.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

/**
 * App update check: version, notes, download address and the force flag.
 */
public class CheckUpdateResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String description;
        private String downloadUrl;
        /**
         * An int, not a boolean, so a caller must compare it to a value; nothing here gives
         * meaning to each value.
         */
        private int isForceUpdate;
        /**
         * The version is text, so any ordering comparison is left to the caller.
         */
        private String version;

        public String getDescription() {
            return description;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public int getIsForceUpdate() {
            return isForceUpdate;
        }

        public String getVersion() {
            return version;
        }
    }
}
