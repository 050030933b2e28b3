package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

import java.util.List;

/**
 * The report reasons offered for one kind of content.
 */
public class ReportTypeResponse extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One reason with its explanation. selected is local list state.
     */
    public static class DataBean {

        private int reportId;
        private String reportName;
        private String reportInstructions;
        private boolean selected;

        public int getReportId() {
            return reportId;
        }

        public String getReportName() {
            return reportName;
        }

        public String getReportInstructions() {
            return reportInstructions;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
