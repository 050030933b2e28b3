/*
 * Holds a page of qualification images: a total for paging and rows that each carry only an image
 * address.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

import java.util.List;

/**
 * One page of the enterprise qualification images.
 */
public class QualificationResponse extends BaseResponse {

    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        /**
         * This is the row's only field, so a row without it yields a null address.
         */
        private String qualificationUrl;

        public String getQualificationUrl() {
            return qualificationUrl;
        }
    }
}
