package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

/**
 * Reply to switching a post's comments or private letters: 1 open, 2 closed.
 */
public class NeighborOnOffResponse extends BaseResponse {

    private int data;

    public int getData() {
        return data;
    }
}
