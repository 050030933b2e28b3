package cn.bramenex.app.net.request;

/**
 * Body of the visited-shop call; no caller fills it yet.
 */
public class VisitShopRequest {
}
