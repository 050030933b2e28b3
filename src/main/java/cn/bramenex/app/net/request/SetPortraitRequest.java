package cn.bramenex.app.net.request;

/**
 * Sets the portrait image url for a card.
 */
public class SetPortraitRequest {
    private long cardId;
    private String url;

    public SetPortraitRequest(long cardId, String url) {
        this.cardId = cardId;
        this.url = url;
    }
}
