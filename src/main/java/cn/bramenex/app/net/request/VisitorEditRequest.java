package cn.bramenex.app.net.request;

/**
 * Body of the visitor edit call; no caller fills it yet.
 */
public class VisitorEditRequest {
}
