package cn.bramenex.app.net.response;

import cn.bramenex.common.net.response.BaseResponse;

/**
 * Result of placing a shop agency order: the agent and order ids.
 */
public class AgentOrderResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private long agentId;
        private long orderId;

        public long getAgentId() {
            return agentId;
        }

        public long getOrderId() {
            return orderId;
        }
    }
}
