/*
 * Holds a page of the property office's contact numbers. Each row names a department, its phone
 * number and a remark, and total gives the full count.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

import java.util.List;

/**
 * One page of the property office's phone numbers.
 */
public class PropertyPhoneResponse extends BaseResponse {

    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        private String departmentName;
        /**
         * phoneNo is text, so leading zeros and separators are kept as sent.
         */
        private String phoneNo;
        private String remark;

        public String getDepartmentName() {
            return departmentName;
        }

        public String getPhoneNo() {
            return phoneNo;
        }

        public String getRemark() {
            return remark;
        }
    }
}
