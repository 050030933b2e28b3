/*
 * Drives the app through the shared device fixture and checks each result twice: on screen,
 * through texts, toasts and the current fragment, and on the backend, by calling its app endpoints
 * with a token from a separate sign-in. Neighbour activity is seeded with backend steps before the
 * owner signs in with a house, so it is already there when the owner's feed first loads. The
 * helpers build on one another: call sends a request with a token, custId and feed use it, and
 * entry scans the feed for a post by its exact text.
 */
package cn.bramenex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import cn.bramenex.app.dialog.NeighborReplyDialog;
import cn.bramenex.app.fragment.HomeFragment;
import cn.bramenex.app.fragment.mine.MyByInterestFragment;
import cn.bramenex.app.fragment.mine.MyCollectFragment;
import cn.bramenex.app.fragment.mine.MyInterestFragment;
import cn.bramenex.app.fragment.neighbor.NeighborHomePageFragment;
import cn.bramenex.app.fragment.neighbor.NeighborInfoFragment;
import cn.bramenex.app.fragment.report.ReportAddFragment;
import cn.bramenex.app.fragment.report.ReportFragment;
import cn.bramenex.app.fragment.report.ReportListFragment;
import cn.bramenex.app.fragment.shop.myShop.goodies.GoodiesInfoFragment;
import cn.bramenex.support.DeviceTest;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;

/**
 * The neighbours' circle as users meet it: the feed, publishing, a post's comments, likes,
 * collections and pins, a neighbour's page and follows, my follows, followers and collections,
 * reports, my posts and goodies with their settings, and a goodies post's detail. The neighbour
 * (李娜, 阳光花园 1号楼1单元102室) acts from another phone through the stand-in's steps and calls.
 */
public class CircleTest extends DeviceTest {

    private static final String OWNER = "13800000000";
    private static final String NEIGHBOUR = "13900000001";
    private static final String CAT = "谁家的猫跑丢了？在2号楼下";

    /**
     * A presence check that cannot fail the test: device.find reports a missing text by throwing
     * AssertionError, which becomes false here so assertFalse can test absence.
     */
    private boolean shows(String text) {
        try {
            device.find(text);
            return true;
        } catch (AssertionError e) {
            return false;
        }
    }

    /**
     * Passes straight through to the backend so tests read as token, method, path and body; json
     * is null for requests without a body.
     */
    private JsonObject call(String token, String method, String path, String json) {
        return device.backend.call(token, method, path, json);
    }

    private long custId(String token) {
        // Reads the user's numeric id from data.custInfo.custId of the profile reply; the follow
        // and followed-by calls take this id, not the phone number.
        return call(token, "POST", "/app/me/info", null).getAsJsonObject("data").getAsJsonObject("custInfo").get("custId").getAsLong();
    }

    /** 阳光花园's feed as that phone gets it. */
    private JsonArray feed(String token) {
        // Only the first page of ten rows is read, so entry cannot find a post beyond the tenth
        // row.
        return call(token, "POST", "/app/getNeighborCircleApplist", "{\"neighborhoodId\":\"101\",\"type\":\"1\",\"pageNumber\":1,\"pageSize\":10}")
                .getAsJsonArray("rows");
    }

    /**
     * Returns the first feed row whose dynamicContent equals content exactly, or null when none
     * does, which lets a test assert that a deleted post has left the feed; rows without
     * dynamicContent are skipped instead of failing.
     */
    private JsonObject entry(String token, String content) {
        for (JsonElement entry : feed(token)) {
            JsonElement text = entry.getAsJsonObject().get("dynamicContent");
            if (text != null && text.getAsString().equals(content)) return entry.getAsJsonObject();
        }
        return null;
    }

    /**
     * Seeds one post and one goodies item, then checks that the feed lists them with the
     * neighbourhood's notices; the tag taps narrow the list, 求助 to the empty-state text and 闲聊 to
     * the chat post without notices.
     */
    @Test
    public void theFeedMixesPostsGoodiesAndTheNeighbourhoodsNoticesAndFiltersByTag() {
        device.backend.step("neighbourPost:" + CAT);
        device.backend.step("neighbourGoodies:自家种的有机青菜，欢迎品尝");
        device.signInWithHouse(OWNER);
        assertTrue(shows("【闲聊】" + CAT));
        assertTrue(shows("【邻里好物 】自家种的有机青菜，欢迎品尝"));
        assertTrue(shows("【停水通知】因管道检修，12月20日9:00至15:00小区停水，请提前储水。"));
        // This notice is asserted absent, so the feed is not expected to list every notice.
        assertFalse(shows("【电梯维保】1号楼电梯12月19日上午维保，请走楼梯。"));

        device.tap("求助");
        assertTrue(shows("还没有邻居发布动态？"));
        device.tap("闲聊");
        assertTrue(shows("【闲聊】" + CAT));
        assertFalse(shows("【停水通知】因管道检修，12月20日9:00至15:00小区停水，请提前储水。"));
    }

    /**
     * The publish screen refuses an empty post, and then a whitespace-only one even with a tag and
     * pictures chosen; the two refusals use different toasts.
     */
    @Test
    public void aPostWithPicturesGoesToTheFeedAndAnEmptyOneIsRefused() throws Exception {
        device.signInWithHouse(OWNER);
        device.tap("ivAdd").tap("发布");
        assertEquals("请先输入您想要发布的内容。", device.toast());

        // Three spaces count as empty, and the two picked pictures stay on the form, since the
        // next attempt only retypes the text and still publishes two.
        device.type("etContent", "   ").tap("求助").tap("添加").pick(2).tap("发布");
        assertEquals("请先输入邻居圈内容", device.toast());
        device.type("etContent", "周六上午小区广场有跳蚤市场").tap("发布");
        assertEquals("邻居圈发布成功", device.toast());
        assertTrue(device.screen() instanceof HomeFragment);
        assertTrue(shows("【求助】周六上午小区广场有跳蚤市场"));
        // The stored post is read back from the owner's own feed, and the second picture's URL
        // must start with the backend's files path.
        JsonArray pictures = entry(device.backend.signIn(OWNER), "周六上午小区广场有跳蚤市场").getAsJsonArray("dynamicAttachList");
        assertEquals(2, pictures.size());
        assertTrue(pictures.get(1).getAsJsonObject().get("attachmentUrl").getAsString().startsWith(device.backend.url() + "files/"));
    }

    /**
     * One owner session on a post's detail: a comment, a reply to it, a like on the comment, then
     * collect and pin, with the counts read from the tab labels and checked again from a second
     * account.
     */
    @Test
    public void onAPostOneCommentsRepliesLikesCollectsAndPins() {
        device.backend.step("neighbourPost:" + CAT);
        device.signInWithHouse(OWNER);
        device.tap("【闲聊】" + CAT);
        assertTrue(device.screen() instanceof NeighborInfoFragment);

        device.tap("tvReply").type("etComment", "是橘猫吗？").tap("tvCommit");
        assertTrue(shows("是橘猫吗？"));
        device.tap("回复").type("etComment", "对，已经找到了").tap("tvCommit");
        assertTrue(shows("对，已经找到了"));
        // tvHeartNum holds the first comment's like count, which the backend confirms below as
        // upvote 1.
        device.tap("tvHeartNum");
        assertEquals("1", text("tvHeartNum"));
        device.tap("tvCollectStatus").tap("tvTopStatus");
        assertEquals("收藏(1)", text("tvCollect"));
        assertEquals("置顶(1)", text("tvTop"));
        // The pins tab lists who pinned the post, so the owner's nickname appears there.
        device.tap("tvTop");
        assertTrue(shows("用户0000"));

        String neighbour = device.backend.signIn(NEIGHBOUR);
        JsonObject post = entry(neighbour, CAT);
        // The comment and its reply both count toward dynamicMessageNumber, and the reply is found
        // under the first comment's children rows.
        assertEquals(2, post.get("dynamicMessageNumber").getAsInt());
        assertEquals(1, post.get("dynamicPinnedNumber").getAsInt());
        JsonObject comment = call(neighbour, "POST", "/app/getNeighborCircleMessageApplist", "{\"id\":" + post.get("id") + ",\"pageNum\":1,\"pageSize\":10}")
                .getAsJsonArray("rows").get(0).getAsJsonObject();
        assertEquals(1, comment.get("upvote").getAsInt());
        assertEquals("对，已经找到了", comment.getAsJsonObject("children").getAsJsonArray("rows").get(0).getAsJsonObject().get("content").getAsString());
    }

    @Test
    public void aCollectLeavesThePinsTabToThePins() {
        device.backend.step("neighbourPost:" + CAT);
        device.signInWithHouse(OWNER);
        device.tap("【闲聊】" + CAT).tap("tvTop").tap("tvCollectStatus");
        assertEquals("收藏(1)", text("tvCollect"));
        assertFalse(shows("用户0000"));
    }

    @Test
    public void aSecondLikeOrCollectTakesTheFirstBackAndCountsOnceAUser() {
        device.backend.step("neighbourPost:" + CAT);
        String neighbour = device.backend.signIn(NEIGHBOUR);
        JsonObject post = entry(neighbour, CAT);
        call(neighbour, "POST", "/app/addNeighborCircleMessageApp", "{\"relateId\":" + post.get("id") + ",\"parentId\":0,\"messageId\":0,\"content\":\"有人见过吗\"}");
        // This list call sends only the post id, without paging fields, and the first row is the
        // only comment.
        long comment = call(neighbour, "POST", "/app/getNeighborCircleMessageApplist", "{\"id\":" + post.get("id") + "}")
                .getAsJsonArray("rows").get(0).getAsJsonObject().get("id").getAsLong();
        call(neighbour, "POST", "/app/addNeighborCircleLikeApp", "{\"relateId\":" + comment + "}");
        device.signInWithHouse(OWNER);
        device.tap("【闲聊】" + CAT);
        assertEquals("1", text("tvHeartNum"));

        device.tap("tvHeartNum");
        assertEquals("2", text("tvHeartNum"));
        device.tap("tvHeartNum").tap("tvCollectStatus").tap("tvCollectStatus");
        assertEquals("1", text("tvHeartNum"));
        assertEquals("收藏(0)", text("tvCollect"));
        JsonObject row = call(neighbour, "POST", "/app/getNeighborCircleMessageApplist", "{\"id\":" + post.get("id") + "}")
                .getAsJsonArray("rows").get(0).getAsJsonObject();
        // Read back from the neighbour's side, the upvote is 1, the neighbour's own like, so the
        // owner's like and unlike cancelled out.
        assertEquals(1, row.get("upvote").getAsInt());
        assertEquals(0, entry(neighbour, CAT).get("dynamicCollectNumber").getAsInt());
    }

    @Test
    public void commentsTurnedOffRefuseANewCommentOnAPostAndOnGoodies() {
        device.backend.step("neighbourPost:" + CAT);
        device.backend.step("neighbourGoodies:自家种的有机青菜，欢迎品尝");
        String neighbour = device.backend.signIn(NEIGHBOUR);
        JsonObject post = entry(neighbour, CAT);
        assertEquals(2, call(neighbour, "GET", "/app/openOrOffMessage?id=" + post.get("id"), null).get("data").getAsInt());
        JsonObject goodies = call(neighbour, "GET", "/app/goodies/list?neighborhoodId=101", null).getAsJsonArray("rows").get(0).getAsJsonObject();
        call(neighbour, "POST", "/app/goodies/updateStatus", "{\"id\":\"" + goodies.get("id").getAsString() + "\",\"commentFlag\":0,\"privateFlag\":1}");
        device.signInWithHouse(OWNER);

        device.tap("【闲聊】" + CAT).tap("tvReply");
        assertEquals("贴主关闭了留言功能", device.toast());
        // The refusal comes before the reply dialog opens, so no dialog is showing.
        assertNull(device.dialog());
        device.back().tap("【邻里好物 】自家种的有机青菜，欢迎品尝").tap("tvReply");
        assertEquals("贴主关闭了留言功能", device.toast());

        String owner = device.backend.signIn(OWNER);
        assertEquals("贴主关闭了留言功能", call(owner, "POST", "/app/addNeighborCircleMessageApp",
                "{\"relateId\":" + post.get("id") + ",\"parentId\":0,\"messageId\":0,\"content\":\"在哪里\"}").get("msg").getAsString());
        assertEquals("贴主关闭了留言功能", call(owner, "POST", "/app/goodies/message/add",
                "{\"id\":\"" + goodies.get("id").getAsString() + "\",\"parentId\":0,\"messageId\":0,\"content\":\"还有吗\"}").get("msg").getAsString());
    }

    @Test
    public void aNeighboursPageShowsTheirPostsAndTakesAFollowAndAnUnfollow() {
        device.backend.step("neighbourPost:" + CAT);
        device.signInWithHouse(OWNER);
        device.tap("ivHead");
        assertTrue(device.screen() instanceof NeighborHomePageFragment);
        assertEquals("用户0001", text("tvNick"));
        assertTrue(shows("【闲聊】" + CAT));

        device.tap("tvInterest");
        assertEquals("关注成功", device.toast());
        assertEquals("已关注", text("tvInterest"));
        assertEquals("1", text("tvAttentionByNumber"));
        String neighbour = device.backend.signIn(NEIGHBOUR);
        assertEquals(1, call(neighbour, "POST", "/app/getNeighborCircleBeConcernApplist", "{\"custId\":" + custId(neighbour) + "}").get("total").getAsInt());

        device.tap("tvInterest");
        assertEquals("取消关注成功", device.toast());
        assertEquals("0", text("tvAttentionByNumber"));
        assertEquals(0, call(neighbour, "POST", "/app/getNeighborCircleBeConcernApplist", "{\"custId\":" + custId(neighbour) + "}").get("total").getAsInt());
    }

    @Test
    public void myFollowsFollowersAndCollectionsAreListedUnderMine() {
        device.backend.step("neighbourPost:" + CAT);
        // Both tokens are taken before any follow, so each side can address the other by custId.
        String neighbour = device.backend.signIn(NEIGHBOUR), owner = device.backend.signIn(OWNER);
        long neighbourId = custId(neighbour), ownerId = custId(owner);
        call(owner, "POST", "/app/addNeighborCircleAttentionApp", "{\"dynamicPublishUser\":" + neighbourId + "}");
        call(neighbour, "POST", "/app/addNeighborCircleAttentionApp", "{\"dynamicPublishUser\":" + ownerId + "}");
        call(owner, "POST", "/app/addNeighborCircleCollectApp", "{\"dynamicId\":" + entry(owner, CAT).get("id") + "}");
        device.signInWithHouse(OWNER);
        device.tap("btnMine");
        assertEquals("1", text("tvFriendNum"));
        assertEquals("1", text("tvInterestNum"));
        assertEquals("1", text("tvByInterestNum"));
        assertEquals("1", text("tvCollectNum"));

        device.tap("llInterest");
        assertTrue(device.screen() instanceof MyInterestFragment);
        assertEquals("用户0001", text("tvNickName"));
        assertEquals("互相关注", text("tvInterest"));
        device.back().tap("llByInterest");
        assertTrue(device.screen() instanceof MyByInterestFragment);
        assertEquals("用户0001", text("tvNickName"));
        device.back().tap("llCollect");
        assertTrue(device.screen() instanceof MyCollectFragment);
        assertTrue(shows("【闲聊】" + CAT));
    }

    /** Two unfollows tapped before the first reply each take their own row off the list. */
    @Test
    public void twoUnfollowsTappedAtOnceTakeTheirOwnRows() {
        String owner = device.backend.signIn(OWNER);
        // Following three accounts gives three rows, so unfollowing the first two must leave
        // exactly one.
        for (String phone : new String[]{NEIGHBOUR, "13900000002", "13900000003"}) {
            call(owner, "POST", "/app/addNeighborCircleAttentionApp", "{\"dynamicPublishUser\":" + custId(device.backend.signIn(phone)) + "}");
        }
        device.signInWithHouse(OWNER);
        device.tap("btnMine").tap("llInterest");
        // The third row's nickname is captured before any tap, because row indexes shift once rows
        // are removed.
        String stillFollowed = text("tvNickName#3");
        // Both clicks are fired with performClick and only then is the device settled, so the
        // second click starts before the first one's reply is handled.
        device.find("tvInterest#1").performClick();
        device.find("tvInterest#2").performClick();
        device.settle();
        // After settling, the one remaining nickname must be the captured one and no second row
        // may exist; removing the wrong row would fail one of these checks.
        assertEquals(stillFollowed, text("tvNickName"));
        assertFalse(shows("tvNickName#2"));
    }

    @Test
    public void aPostIsReportedWithAReasonTextAndAPictureAndListedInMyReports() throws Exception {
        device.backend.step("neighbourPost:" + CAT);
        device.signInWithHouse(OWNER);
        device.tap("【闲聊】" + CAT).tap("ivMore");
        assertTrue(device.screen() instanceof ReportFragment);
        device.tap("下一步");
        assertEquals("请先选择举报原因", device.toast());
        device.tap("垃圾广告").tap("下一步");
        assertTrue(device.screen() instanceof ReportAddFragment);
        // Whitespace text with no picture hits the picture check first, so the picture rule is
        // tested before the text rule.
        device.type("etContent", "   ").tap("tvCommit");
        assertEquals("请先上传举报图片或视频", device.toast());

        // The text check only shows its toast after 确定 confirms the submit dialog.
        device.tap("btnAdd").pick(1).tap("tvCommit").tap("确定");
        assertEquals("请先输入举报内容", device.toast());
        device.type("etContent", "在圈里发广告").tap("tvCommit").tap("确定");
        assertEquals("提交成功", device.toast());
        device.tap("记录");
        assertTrue(device.screen() instanceof ReportListFragment);
        assertEquals("垃圾广告", text("tvType"));
        assertEquals("在圈里发广告", text("tvContent"));
    }

    @Test
    public void myPostsAndGoodiesTakeTheSettingsSheetAndADeletedPostLeavesTheFeed() {
        String owner = device.backend.signIn(OWNER);
        call(owner, "POST", "/app/addNeighborCircle", "{\"dynamicTag\":1,\"tagName\":\"闲聊\",\"dynamicContent\":\"出一辆儿童自行车\",\"subdistrict\":101}");
        call(owner, "POST", "/app/goodies", "{\"content\":\"店里新到的草莓\",\"neighborhoodId\":\"101\"}");
        device.signInWithHouse(OWNER);
        device.tap("btnMine").tap("ivMore").tap("checkMessage");
        assertEquals("关闭留言", device.toast());
        device.tap("ivMore").tap("checkIm");
        assertEquals("关闭私信", device.toast());
        JsonObject post = entry(owner, "出一辆儿童自行车");
        JsonObject detail = call(owner, "POST", "/app/getNeighborCircleAppDetail", "{\"relateId\":" + post.get("id") + "}").getAsJsonObject("data");
        assertEquals(2, detail.get("messageStatus").getAsInt());
        assertEquals(2, detail.get("privateLetter").getAsInt());
        device.tap("ivMore").tap("删除");
        assertEquals("删除成功", device.toast());
        // Checked from the neighbour's feed, so the deletion is seen by another user and not only
        // on the owner's screen.
        assertNull(entry(device.backend.signIn(NEIGHBOUR), "出一辆儿童自行车"));

        device.tap("邻里好物").tap("ivMore").tap("checkMessage");
        assertEquals("关闭留言", device.toast());
        // commentFlag 0 is the closed state, the same value that the closed-comments test sets
        // directly.
        assertEquals(0, call(owner, "GET", "/app/goodies/list?neighborhoodId=101", null).getAsJsonArray("rows").get(0).getAsJsonObject().get("commentFlag").getAsInt());
        device.tap("ivMore").tap("删除");
        assertEquals("删除成功", device.toast());
        assertEquals(0, call(owner, "GET", "/app/goodies/list?neighborhoodId=101", null).get("total").getAsInt());
    }

    @Test
    public void aGoodiesPostOpensFromTheFeedAndTakesAComment() {
        device.backend.step("neighbourGoodies:自家种的有机青菜，欢迎品尝");
        device.signInWithHouse(OWNER);
        device.tap("【邻里好物 】自家种的有机青菜，欢迎品尝");
        assertTrue(device.screen() instanceof GoodiesInfoFragment);
        assertEquals("用户0001", text("tvNick"));
        assertEquals("自家种的有机青菜，欢迎品尝", text("tvContent"));

        device.tap("tvReply");
        assertTrue(device.dialog() instanceof NeighborReplyDialog);
        device.type("etComment", "想要两斤").tap("tvCommit");
        assertTrue(shows("想要两斤"));
        device.tap("tvInterest");
        assertEquals("关注成功", device.toast());
    }

    @Test
    public void aGoodiesPostDeletedBeforeItOpensTakesNoReply() {
        device.backend.step("neighbourGoodies:自家种的有机青菜，欢迎品尝");
        device.signInWithHouse(OWNER);
        String neighbour = device.backend.signIn(NEIGHBOUR);
        JsonObject goodies = call(neighbour, "GET", "/app/goodies/list?neighborhoodId=101", null).getAsJsonArray("rows").get(0).getAsJsonObject();
        call(neighbour, "DELETE", "/app/goodies/" + goodies.get("id").getAsString(), null);

        device.tap("【邻里好物 】自家种的有机青菜，欢迎品尝");
        assertTrue(device.screen() instanceof GoodiesInfoFragment);
        device.tap("tvReply");
        assertNull(device.dialog());
    }
}
