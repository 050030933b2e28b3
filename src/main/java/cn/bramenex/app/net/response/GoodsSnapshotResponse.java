package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

/**
 * Snapshot of an ordered goods item.
 */
public class GoodsSnapshotResponse extends BaseResponse {

    private Object data;

    public Object getData() {
        return data;
    }
}
