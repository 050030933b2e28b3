/*
 * Holds feedback entries, each with four attachment slots, a description, a type name, a reply and
 * a time, all strings read through getters.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

import java.util.List;

/**
 * The user's feedback records with replies.
 */
public class GetFeedBackListResponse extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The four annex fields are separate slots rather than a list, so an entry holds at most
         * four; an unused slot reads null if not assigned.
         */
        private String annex1;
        private String annex2;
        private String annex3;
        private String annex4;
        private String description;
        private String feedbackTypeName;
        /**
         * May be null when no reply was assigned.
         */
        private String replyContent;
        private String time;

        public String getAnnex1() {
            return annex1;
        }

        public String getAnnex2() {
            return annex2;
        }

        public String getAnnex3() {
            return annex3;
        }

        public String getAnnex4() {
            return annex4;
        }

        public String getDescription() {
            return description;
        }

        public String getFeedbackTypeName() {
            return feedbackTypeName;
        }

        public String getReplyContent() {
            return replyContent;
        }

        public String getTime() {
            return time;
        }
    }
}
