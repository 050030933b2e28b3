package cn.bramenex.app.net.request;

/**
 * Body of the my-points call; no caller fills it yet.
 */
public class ShopMyPointsRequest {
}
