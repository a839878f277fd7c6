package com.ixrinex.running.function.about;

import static com.ixrinex.running.ProgramRun.toastText;
import static com.ixrinex.running.ProgramRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.ixrinex.running.ProgramRun;
import com.ixrinex.running.R;
import com.ixrinex.running.utils.UIUtils;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Feedback sent to the server stand-in and its answer shown. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackAppTest {
    final ProgramRun run = new ProgramRun();

    /**
     * Declares Exception because the field initializer of run may throw it, and Java requires
     * every constructor to declare it.
     */
    public FeedbackAppTest() throws Exception {
    }

    @After
    public void close() {
        run.close();
    }

    /**
     * Taps send and returns at once; the answer arrives later, so callers wait on it.
     */
    FeedbackActivity send() {
        FeedbackActivity a = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.et_problem_content)).setText("The strap came loose");
        ((EditText) a.findViewById(R.id.et_emall_address)).setText("me@example.org");
        a.findViewById(R.id.tv_save_problem).performClick();
        return a;
    }

    @Test
    public void feedbackReachesTheServerAndTheScreenCloses() {
        FeedbackActivity a = send();
        // The screen finishing is the sign that the server's answer was handled.
        until("the answer", a::isFinishing);
        assertEquals(UIUtils.getString(R.string.feedbacksuccess), toastText());
        Map<String, String> form = run.server.feedback.get(0);
        assertEquals("The strap came loose", form.get("content"));
        assertEquals("me@example.org", form.get("email"));
        assertEquals("android", form.get("platform"));
    }

    @Test
    public void serverDownIsReportedAndTheScreenStays() {
        // The server is closed before sending, so the request fails.
        run.server.close();
        FeedbackActivity a = send();
        until("the failure", () -> UIUtils.getString(R.string.feedbackfailed).equals(toastText()));
        // On failure the screen stays open.
        assertFalse(a.isFinishing());
    }
}
