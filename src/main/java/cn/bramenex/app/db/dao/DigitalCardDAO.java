package cn.bramenex.app.db.dao;

import cn.bramenex.app.db.models.DigitalCard;

import org.litepal.LitePal;

/**
 * @describe 数字名片数据表dao层
 */
public class DigitalCardDAO {

    //饿汉式
    private final static DigitalCardDAO instance = new DigitalCardDAO();
    private DigitalCardDAO(){}
    /**
     * Eager singleton, built at class load, so every caller shares one instance.
     */
    public static DigitalCardDAO getInstance() {
        return instance;
    }

    /**
     * 新增数字名片
     * @param roomId 房间ID
     * @param custId 顾客ID
     * @param vcfUrl 名片URL
     */
    public void add(long roomId, long custId, String vcfUrl){
        // Always inserts a new row and never checks for an existing pair, so repeated calls store
        // duplicates.
        DigitalCard digitalCard = new DigitalCard(roomId, custId, vcfUrl);
        digitalCard.save();
    }

    /**
     * 根据房间ID,顾客ID匹配数字名片
     * @param roomId 房间ID
     * @param custId 顾客ID
     * @return DigitalCard
     */
    public DigitalCard get(long roomId, long custId){
        // LitePal takes query arguments as strings. findFirst returns null when nothing matches.
        return LitePal.where("roomId=? and custId=?", roomId+"", custId+"")
                .findFirst(DigitalCard.class);
    }
}
