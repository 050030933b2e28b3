/*
 * Holds a custId long and an integral int, both set through setters after default construction and
 * left at 0 if never set.
 */
package cn.bramenex.app.net.request;

public class PointsPrizeRequest {

    /**
     * custId : 1
     * integral : 1
     */

    private long custId;
    private int integral;

    public long getCustId() {
        return custId;
    }

    public void setCustId(long custId) {
        this.custId = custId;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }
}
