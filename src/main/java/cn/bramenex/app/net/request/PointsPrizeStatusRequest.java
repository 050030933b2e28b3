package cn.bramenex.app.net.request;

/**
 * Body of the prize pool status call; no caller fills it yet.
 */
public class PointsPrizeStatusRequest {
}
