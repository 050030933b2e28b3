/*
 * Returns one comment as a flat data object read only through getters: content, creation time,
 * author details, an image, a type string and a pNickName.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

/**
 * The comment just posted on a notice.
 */
public class GetNoticeCommentAddResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String content;
        private String createTime;
        private String headUrl;
        /**
         * A long id; it reads 0 if absent.
         */
        private long id;
        private String messageImage;
        /**
         * A string whose values are not interpreted here.
         */
        private String messageType;
        private String nickName;
        /**
         * Its getter is named getpNickName, with a lower-case p.
         */
        private String pNickName;

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public long getId() {
            return id;
        }

        public String getMessageImage() {
            return messageImage;
        }

        public String getMessageType() {
            return messageType;
        }

        public String getNickName() {
            return nickName;
        }

        public String getpNickName() {
            return pNickName;
        }
    }
}
