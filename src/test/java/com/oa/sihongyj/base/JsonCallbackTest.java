/*
 * Runs a real multipart form post through OkGo and JsonCallback against an in-process HTTP server
 * on a loopback port. The oa.server system property points the app's requests at that server, so a
 * request addressed to an outside host must arrive there with its path and query kept. The handler
 * records the request line and the raw body, then answers with fixed JSON. The test pumps the main
 * looper until the callback finishes, then checks the hook order, that onSuccess ran on the main
 * thread, the parsed reply and each form part.
 */
package com.oa.sihongyj.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** A form with a file goes through OkGo to a loopback server and the reply comes back parsed by JsonCallback. */
@RunWith(RobolectricTestRunner.class)
public class JsonCallbackTest {

    /**
     * Target type for JsonCallback's parsing; its field names match the keys in the server's JSON.
     */
    public static class Reply {
        String code;
        String info;
    }

    private HttpServer server;

    @After
    public void tearDown() {
        System.clearProperty("oa.server");
        if (server != null) server.stop(0);
    }

    @Test
    public void postsFormAndFileToOaServerAndParsesReply() throws Exception {
        List<String> seen = new ArrayList<>();
        // Port 0 lets the system choose a free port, which is read back through getAddress for the
        // property below.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Runs on the server's thread: seen gets the method and URI at index 0 and the whole body,
        // decoded as UTF-8, at index 1.
        server.createContext("/", ex -> {
            seen.add(ex.getRequestMethod() + " " + ex.getRequestURI());
            seen.add(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] out = "{\"code\":\"200\",\"info\":\"saved\"}".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
            ex.close();
        });
        server.start();
        System.setProperty("oa.server", "http://127.0.0.1:" + server.getAddress().getPort());
        File file = File.createTempFile("note", ".txt");
        Files.write(file.toPath(), "file body".getBytes(StandardCharsets.UTF_8));

        List<String> calls = new ArrayList<>();
        // A one-element array lets the anonymous callback hand the parsed body out of its scope.
        Reply[] got = new Reply[1];
        // The host here is not the loopback one; the request-line assertion expects only the path
        // and query to survive, with the host taken from oa.server.
        OkGo.<Reply>post("https://x.example/app_new_api/oss_sts_secret/upload?v=2")
                .tag(this)
                .params("token", "t1")
                .params("page", 3)
                .params("up_file", file)
                .execute(new JsonCallback<Reply>() {
                    @Override
                    public void onStart(Request<?, ?> request) {
                        calls.add("start");
                    }

                    @Override
                    public void onSuccess(Response<Reply> response) {
                        calls.add("success " + (Looper.myLooper() == Looper.getMainLooper()));
                        got[0] = response.body();
                    }

                    @Override
                    public void onFinish() {
                        calls.add("finish");
                    }
                });
        // The callbacks are posted to the main looper, which Robolectric holds paused, so it has
        // to be run until finish is recorded.
        awaitMain(calls, "finish");

        assertEquals("[start, success true, finish]", calls.toString());
        assertEquals("saved", got[0].info);
        assertEquals("POST /app_new_api/oss_sts_secret/upload?v=2", seen.get(0));
        String body = seen.get(1);
        // Each multipart part names its field in its header, and values are only matched as
        // substrings of the body.
        assertTrue(body, body.contains("name=\"token\"") && body.contains("t1"));
        assertTrue(body, body.contains("name=\"page\"") && body.contains("3"));
        assertTrue(body, body.contains("name=\"up_file\"; filename=\"" + file.getName() + "\"")
                && body.contains("file body"));
    }

    /** Runs the paused main looper until the list holds the given entry (10 s at most). */
    static void awaitMain(List<String> calls, String last) throws InterruptedException {
        // 1000 rounds with a 10 ms sleep give about 10 s of real time. Each idle runs whatever the
        // network thread has posted so far.
        for (int i = 0; i < 1000 && !calls.contains(last); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
