package cn.bramenex.app.db.models;

import org.litepal.crud.LitePalSupport;

/**
 * @describe 数字名片
 */
public class DigitalCard extends LitePalSupport {
    private long roomId;
    private long custId;
    private String qrCode;

    // LitePal builds the records it reads back through this constructor.
    public DigitalCard() {
    }

    public DigitalCard(long roomId, long custId, String qrCode) {
        this.roomId = roomId;
        this.custId = custId;
        this.qrCode = qrCode;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }
}
