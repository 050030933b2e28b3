/*
 * Holds the estate's recent winners in data, each row giving only a building number as text. The
 * list is null if absent.
 */
package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

import java.util.List;

/**
 * The estate's recent lottery winners.
 */
public class PointsUserResponse extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String buildingNumber;

        public String getBuildingNumber() {
            return buildingNumber;
        }
    }
}
