/*
 * Sends actions through HttpCall to the test server. Each test registers a canned answer for an
 * action and builds an HttpCall with a session, an action and either a parameter map with a method
 * name or a request body. It then sets a listener and waits for the server to record the request.
 * The listener turns each callback into one string in heard, so the tests check both what went out
 * (request line, parameters, body) and which callback came back.
 */
package info.valmelin.zssc.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import info.valmelin.zssc.TestServer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Call;
import retrofit2.Response;

/** HttpCall sends an action to the server and hands the answer to its listener. */
@RunWith(RobolectricTestRunner.class)
public class HttpCallTest {
    /**
     * One entry per listener callback, in arrival order. JUnit makes a new test instance per test,
     * so the list starts empty each time.
     */
    private final List<String> heard = new ArrayList<>();

    @Before
    public void setUp() {
        // Starts each test from a reset test server.
        TestServer.reset();
    }

    private HttpCallListener<String> listener() {
        return new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // Success must be delivered on the main thread. If this assertion fails, no entry
                // is added and the later heard.get(0) check fails.
                assertTrue(Looper.getMainLooper().isCurrentThread());
                heard.add("success " + response.body());
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                heard.add("failure");
            }

            @Override
            public void onSessionTimeOut() {
                heard.add("timeout");
            }
        };
    }

    @Test
    public void postsTheActionWithItsSessionAndHandsBackTheAnswer() {
        TestServer.answer("User.GetUserInfo", "{\"status\":\"OK\",\"data\":{\"Name\":\"Li\"}}");
        Map<String, String> params = new HashMap<>();
        params.put("id", "7");
        // The method is passed as a string. The request line must read POST /API/ plus the action,
        // and the parameter id=7 must appear in the request.
        new HttpCall("S=abc", "User.GetUserInfo", params, "Post").setOnHttpCallListener(listener());
        String request = TestServer.await("User.GetUserInfo");
        assertNotNull(request);
        assertTrue(request, request.startsWith("POST /API/User.GetUserInfo") && request.contains("id=7"));
        assertEquals("success {\"status\":\"OK\",\"data\":{\"Name\":\"Li\"}}", heard.get(0));
    }

    @Test
    public void anExpiredSessionGoesToOnSessionTimeOut() {
        // A status of SESSION_TIMEOUT must go to onSessionTimeOut instead of onSuccess.
        TestServer.answer("User.GetMessageList", "{\"status\":\"SESSION_TIMEOUT\"}");
        new HttpCall("S=old", "User.GetMessageList", new HashMap<>(), "Get").setOnHttpCallListener(listener());
        TestServer.await("User.GetMessageList");
        // "[timeout]" means exactly one callback, so success was not called as well.
        assertEquals("[timeout]", heard.toString());
    }

    @Test
    public void aGetValueWithAPlusArrivesAsTyped() {
        TestServer.answer("Product.Search", "{\"status\":\"OK\",\"data\":[]}");
        Map<String, String> params = new HashMap<>();
        // A value with a plus sign, sent with GET; the raw request must still contain name=C+.
        params.put("name", "C+");
        new HttpCall("S=abc", "Product.Search", params, "Get").setOnHttpCallListener(listener());
        String request = TestServer.await("Product.Search");
        assertTrue(request, request.contains("name=C+"));
    }

    @Test
    public void aPostedFileReachesTheAction() {
        TestServer.answer("File.Upload", "{\"status\":\"OK\",\"data\":\"up/a.txt\"}");
        RequestBody file = RequestBody.create(MediaType.parse("text/plain"), "hello");
        // The constructor that takes a body and no method or map; the body goes out as a POST.
        new HttpCall("S=abc", "File.Upload", file).setOnHttpCallListener(listener());
        String request = TestServer.await("File.Upload");
        assertNotNull(request);
        // The body is the last thing in the request text, so it ends with the file's content
        // unchanged.
        assertTrue(request, request.startsWith("POST /API/File.Upload") && request.endsWith("hello"));
        assertEquals("success {\"status\":\"OK\",\"data\":\"up/a.txt\"}", heard.get(0));
    }
}
