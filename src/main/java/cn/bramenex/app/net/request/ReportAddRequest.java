/*
 * Gathers the parts of a report: custId, informer and beInformer, subdistrict,
 * reportRelevanceContentreport, reportId, three text fields and a list of attachments. The outer
 * object is filled through setters after default construction, while each attachment is a nested
 * FileBean fixed by its constructor. Nothing is validated, so fields never set stay 0 or null.
 */
package cn.bramenex.app.net.request;

import java.util.List;

public class ReportAddRequest {
    /**
     * custId : 1
     * informer : 1
     * beInformer : 1
     * subdistrict : 1
     * reportRelevanceContentreport : 1
     * reportId : 1
     * reportName :
     * reportInstructions :
     * reportDescription :
     * yyAttachmentInfos : [{"attachmentType":1,"attachmentUrl":"","attachmentName":""}]
     */

    private long custId;
    /**
     * informer and beInformer are both longs set by separate setters, so mixing them up is not
     * caught by the compiler.
     */
    private long informer;
    private long beInformer;
    /**
     * A String here, though the other ids in this class are numeric.
     */
    private String subdistrict;
    private long reportRelevanceContentreport;
    private int reportId;
    private String reportName;
    private String reportInstructions;
    private String reportDescription;
    /**
     * Set by reference through setYyAttachmentInfos; later changes to the caller's list show up
     * here, and null stays null.
     */
    private List<FileBean> yyAttachmentInfos;

    public long getCustId() {
        return custId;
    }

    public void setCustId(long custId) {
        this.custId = custId;
    }

    public long getInformer() {
        return informer;
    }

    public void setInformer(long informer) {
        this.informer = informer;
    }

    public long getBeInformer() {
        return beInformer;
    }

    public void setBeInformer(long beInformer) {
        this.beInformer = beInformer;
    }

    public String getSubdistrict() {
        return subdistrict;
    }

    public void setSubdistrict(String subdistrict) {
        this.subdistrict = subdistrict;
    }

    public long getReportRelevanceContentreport() {
        return reportRelevanceContentreport;
    }

    public void setReportRelevanceContentreport(long reportRelevanceContentreport) {
        this.reportRelevanceContentreport = reportRelevanceContentreport;
    }

    public int getReportId() {
        return reportId;
    }

    public void setReportId(int reportId) {
        this.reportId = reportId;
    }

    public String getReportName() {
        return reportName;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public String getReportInstructions() {
        return reportInstructions;
    }

    public void setReportInstructions(String reportInstructions) {
        this.reportInstructions = reportInstructions;
    }

    public String getReportDescription() {
        return reportDescription;
    }

    public void setReportDescription(String reportDescription) {
        this.reportDescription = reportDescription;
    }

    public List<FileBean> getYyAttachmentInfos() {
        return yyAttachmentInfos;
    }

    public void setYyAttachmentInfos(List<FileBean> yyAttachmentInfos) {
        this.yyAttachmentInfos = yyAttachmentInfos;
    }

    /**
     * Static nested type whose only constructor takes three arguments, so every FileBean needs all
     * three values up front; it has no getters or setters.
     */
    public static class FileBean {

        /**
         * Takes attachmentType first, then attachmentUrl, then attachmentName; all are Strings, so
         * the wrong order still compiles.
         */
        public FileBean(String attachmentType, String attachmentUrl,String attachmentName){
            this.attachmentType = attachmentType;
            this.attachmentUrl = attachmentUrl;
            this.attachmentName =attachmentName;
        }

        /**
         * attachmentType : 1
         * attachmentUrl :
         * attachmentName :
         */

        private String attachmentType;
        private String attachmentUrl;
        private String attachmentName;


    }
}
