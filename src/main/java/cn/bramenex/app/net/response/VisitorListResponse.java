/*
 * Holds one page of invitations. Each item keeps its timestamps and status as text, exactly as the
 * reply gives them.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

import java.util.List;

/**
 * One page of the visitors the user has invited.
 */
public class VisitorListResponse extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One invitation. authStatus "3" means withdrawn.
     */
    public static class DataBean {

        /**
         * A numeric JSON id parses into this long.
         */
        private long id;
        /**
         * The visitor's six-digit password (the server's spelling).
         */
        private String vistorPassword;
        private String createTime;
        /**
         * expTime and expirationTime are read as two separate fields, and neither is derived from
         * the other here.
         */
        private String expTime;
        private String expirationTime;
        /**
         * Because this is text, a withdrawn check has to compare it with the string "3", not with
         * a number.
         */
        private String authStatus;

        public long getId() {
            return id;
        }

        public String getVistorPassword() {
            return vistorPassword;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getExpTime() {
            return expTime;
        }

        public String getExpirationTime() {
            return expirationTime;
        }

        public String getAuthStatus() {
            return authStatus;
        }
    }
}
