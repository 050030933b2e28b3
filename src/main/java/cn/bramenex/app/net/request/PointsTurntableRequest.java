package cn.bramenex.app.net.request;

/**
 * One draw on the points turntable of an activity.
 */
public class PointsTurntableRequest {
    private String activityId;

    public PointsTurntableRequest(String activityId) {
        this.activityId = activityId;
    }
}
