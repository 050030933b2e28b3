/*
 * Checks the feedback form and the help centre under the 我的 tab, each test starting from a fresh
 * launch signed in with PHONE. The feedback test submits once with nothing typed to get the
 * validation toast. It then submits text with two picked pictures and reads them back in the
 * record list. The help test opens a topic and reads the video URI that Robolectric's shadow
 * records on the VideoView.
 */
package cn.bramenex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bramenex.app.fragment.feedback.FeedbackAddFragment;
import cn.bramenex.app.fragment.feedback.FeedbackFragment;
import cn.bramenex.app.fragment.help.HelpVideoFragment;
import cn.bramenex.support.DeviceTest;

import org.junit.Before;
import org.junit.Test;

/**
 * The feedback and the help centre under 我的: the office's feedback types, a user's feedback with
 * pictures and its record, and the help topics with their videos.
 */
public class FeedbackTest extends DeviceTest {

    private static final String PHONE = "13800000026";

    /**
     * Runs before each test, so both start signed in on the home screen.
     */
    @Before
    public void setUp() throws Exception {
        device.launch().signIn(PHONE);
    }

    @Test
    public void feedbackWithPicturesIsSentAndShowsInTheRecord() throws Exception {
        device.tap("btnMine").tap("tvFeedback").tap("物业服务");
        assertTrue(device.screen() instanceof FeedbackAddFragment);
        // The form fills in the phone from the signed-in account.
        assertEquals(PHONE, text("etPhone"));
        device.tap("btnOk").tap("确定");
        assertEquals("请填写反馈内容", device.toast());

        // pick(2) returns two pictures from the picker, which the record later shows as two items.
        device.type("etContent", "电梯按钮失灵").tap("btnAdd").pick(2).tap("btnOk").tap("确定");
        assertEquals("提交成功", device.toast());
        assertTrue(device.screen() instanceof FeedbackFragment);
        device.tap("btnRecord");
        assertEquals("物业服务", text("tvTitle"));
        assertEquals("电梯按钮失灵", text("tvContent"));
        assertEquals(2, ((RecyclerView) device.find("list#2")).getAdapter().getItemCount());
        // Glide keeps its request in the view's tag, and its text names the model, so this shows
        // the picture URL points under the backend's files path.
        assertTrue(device.find("ivImg#2").getTag(R.id.glide_custom_view_target_tag).toString().contains("model=" + device.backend.url() + "files/"));
    }

    @Test
    public void aHelpEntryPlaysItsVideo() {
        device.tap("btnMine").tap("tvHelp");
        assertEquals("开门", text("tvTitle"));
        device.tap("如何添加门禁卡");
        assertTrue(device.screen() instanceof HelpVideoFragment);
        // The shadow gives the URI handed to the VideoView without playing it.
        String video = shadowOf((VideoView) device.find("videoView")).getVideoURIString();
        assertTrue(video.startsWith(device.backend.url() + "files/"));
    }
}
