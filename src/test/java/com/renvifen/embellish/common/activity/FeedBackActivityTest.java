/*
 * Drives the feedback chat against the backend's per-user feedback list. One test seeds a
 * question-and-answer pair and expects it as two chat items. It then submits a new message and
 * expects a third item, with the message stored on the server. The other test submits with an
 * empty field and expects a refusal toast and nothing stored. Entries in the user's feedback list
 * are string arrays whose first element is the user's message.
 */
package com.renvifen.embellish.common.activity;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.renvifen.embellish.BackendTest;
import com.renvifen.embellish.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** The feedback chat. */
public class FeedBackActivityTest extends BackendTest {

    @Test
    public void showsTheHistoryAndASubmittedMessageJoinsIt() {
        BackendServer.User user = loggedIn("13800000002");
        // One stored entry holds both the message and the reply, which is why the chat is expected
        // to show two items for it.
        user.feedback.add(new String[]{"能加个夜间模式吗", "已收到，下个版本加上"});
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        RecyclerView chat = activity.findViewById(R.id.chat_recycler);
        await("the history", () -> chat.getAdapter().getItemCount() == 2);

        ((EditText) activity.findViewById(R.id.et_feedback_data)).setText("图片加载有点慢");
        click(activity.findViewById(R.id.btn_feedback_submit));

        await("the new message", () -> chat.getAdapter().getItemCount() == 3);
        // The new message is the second stored entry, at index 1, after the seeded one.
        assertEquals("图片加载有点慢", user.feedback.get(1)[0]);
        assertEquals("反馈成功,感谢您的反馈！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyMessageIsRefused() {
        BackendServer.User user = loggedIn("13800000003");
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();

        click(activity.findViewById(R.id.btn_feedback_submit));

        assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast());
        // The refusal must leave the server's list empty, not just show the toast.
        assertEquals(0, user.feedback.size());
    }
}
