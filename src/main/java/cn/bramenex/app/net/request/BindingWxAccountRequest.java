package cn.bramenex.app.net.request;

/**
 * Body of the WeChat account binding call; no caller fills it yet.
 */
public class BindingWxAccountRequest {
}
