package com.lzy.okgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class OkGoTest {

    private HttpServer server;
    private final List<String> seen = new ArrayList<>();
    private final List<String> calls = new ArrayList<>();
    private final CountDownLatch hold = new CountDownLatch(1);

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            seen.add(ex.getRequestHeaders().getFirst("Content-Type") + " "
                    + new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String path = ex.getRequestURI().getPath();
            if (path.endsWith("/slow")) {
                try {
                    hold.await(5, TimeUnit.SECONDS);
                } catch (InterruptedException ignored) {
                }
            }
            byte[] out = path.endsWith("/boom") ? "no".getBytes() : "ok:".concat(path).getBytes();
            ex.sendResponseHeaders(path.endsWith("/boom") ? 500 : 200, out.length);
            ex.getResponseBody().write(out);
            ex.close();
        });
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        System.setProperty("oa.server", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void tearDown() {
        hold.countDown();
        System.clearProperty("oa.server");
        server.stop(0);
    }

    @Test
    public void formWithoutFilesIsUrlEncodedAndSkipsNullValues() throws Exception {
        OkGo.<String>post("https://www.oa-office.example/app_new_api/list").params("token", "a b")
                .params("page", 2).params("search", (String) null).params("lng", 1.5).execute(recorder());
        await("finish");
        assertEquals("[start, success ok:/app_new_api/list, finish]", calls.toString());
        assertEquals("application/x-www-form-urlencoded token=a%20b&page=2&lng=1.5", seen.get(0));
    }

    @Test
    public void serverErrorAndRefusedConnectionReachOnError() throws Exception {
        OkGo.<String>post("https://x.example/app_new_api/boom").execute(recorder());
        await("finish");
        int closed;
        try (ServerSocket s = new ServerSocket(0)) {
            closed = s.getLocalPort();
        }
        System.setProperty("oa.server", "http://127.0.0.1:" + closed);
        calls.add("|");
        OkGo.<String>post("https://x.example/app_new_api/list").execute(recorder());
        await(() -> calls.size() == 7);
        assertEquals("[start, error, finish, |, start, error, finish]", calls.toString());
    }

    @Test
    public void cancelTagDropsTheCallbacks() throws Exception {
        Object screen = new Object();
        OkGo.<String>post("https://x.example/app_new_api/slow").tag(screen).execute(recorder());
        OkGo.<String>post("https://x.example/app_new_api/list").tag(new Object()).execute(recorder());
        await("success ok:/app_new_api/list");
        OkGo.getInstance().cancelTag(screen);
        hold.countDown();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[start, start, success ok:/app_new_api/list, finish]", calls.toString());
    }

    @Test
    public void fileCallbackSavesTheDownloadAndReportsProgress() throws Exception {
        File[] got = new File[1];
        List<Progress> progress = new ArrayList<>();
        OkGo.<File>get("https://oss.example/docs/plan.pdf").execute(new FileCallback() {
            @Override
            public void onSuccess(Response<File> response) {
                got[0] = response.body();
                calls.add("done");
            }

            @Override
            public void downloadProgress(Progress p) {
                progress.add(p);
            }
        });
        await("done");
        assertEquals("plan.pdf", got[0].getName());
        assertEquals("ok:/docs/plan.pdf", new String(Files.readAllBytes(got[0].toPath())));
        Progress last = progress.get(progress.size() - 1);
        assertTrue(last.currentSize == 17 && last.fraction == 1f);
    }

    private StringCallback recorder() {
        return new StringCallback() {
            @Override
            public void onStart(com.lzy.okgo.request.base.Request<?, ?> request) {
                calls.add("start");
            }

            @Override
            public void onSuccess(Response<String> response) {
                calls.add("success " + response.body());
            }

            @Override
            public void onError(Response<String> response) {
                calls.add("error");
            }

            @Override
            public void onFinish() {
                calls.add("finish");
            }
        };
    }

    private void await(String entry) throws InterruptedException {
        await(() -> calls.contains(entry));
    }

    /** Runs the paused main looper until the condition holds (10 s at most). */
    private void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
