/*
 * Drives the profile screen under Robolectric from start to finish. A user is stored as JSON along
 * with a session, the screen shows that user's name and phone, and a tap on the name starts the
 * text editor for a result. When the editor's answer is handed back, the screen posts the new name
 * to User/ChangeMyName and shows it. The user must be saved before the activity is built, because
 * the name and phone are checked right after setup.
 */
package info.valmelin.zssc.hpm.ui.userProfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.hpm.ui.edit.HpmEditContentActivity;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.util.PersistenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The profile shows the stored user and renames through the text editor. */
@RunWith(RobolectricTestRunner.class)
public class HpmProfileActivityTest {

    @Test
    public void renamesThroughTheEditorAndShowsTheNewName() {
        Context context = RuntimeEnvironment.getApplication();
        TestServer.reset();
        // Status OK with null data: the rename is accepted and nothing comes back to parse.
        TestServer.answer("User/ChangeMyName", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");
        UserDetailInfo user = new UserDetailInfo();
        user.setPhone("13800000000");
        user.setName("Old");
        PersistenceUtil.saveUserDetailInfo(context, new Gson().toJson(user));
        // The session stored for the requests the screen sends.
        PersistenceUtil.setSession(context, "S=tok");

        HpmProfileActivity activity = Robolectric.buildActivity(HpmProfileActivity.class).setup().get();
        TextView name = activity.findViewById(R.id.tv_name);
        assertEquals("Old", name.getText().toString());
        assertEquals("13800000000", ((TextView) activity.findViewById(R.id.tv_Phone)).getText().toString());

        Tap.tap(name);
        // The editor is started for a result, so the test reads it from the started-for-result
        // queue, not the plain started-activity queue.
        Intent editor = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(HpmEditContentActivity.class.getName(), editor.getComponent().getClassName());
        // Hands the editor's answer back as if the editor had finished: request code 760 and the
        // new text in the Content extra.
        shadowOf(activity).receiveResult(editor, 760, new Intent().putExtra("Content", "Neo"));

        String request = TestServer.await("User/ChangeMyName");
        assertNotNull(request);
        // The posted form must carry name=Neo. The request text is the assertion message, so a
        // failure shows what was sent.
        assertTrue(request, request.contains("name=Neo"));
        // The label reads the new name only after the request has been seen, which makes this the
        // last check.
        assertEquals("Neo", name.getText().toString());
    }
}
