/*
 * Checks the lesson screens against local HTTP servers chosen through the api.host system
 * property. LessonServer serves lesson JSON from a data folder, and the test reads the same file
 * to know what the list and detail pages must show. A hand-made HttpServer answers the first
 * request and fails the second to check error handling. stop runs after each test to shut both
 * servers and clear the property, so later tests never reach a stopped host. load calls the
 * presenter directly and blocks until its view receives a list.
 */
package com.seldelix.new_camera_23.ui.mime.main.teach;

import static com.seldelix.new_camera_23.TestSupport.*;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.gyhz.ytxj.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.seldelix.new_camera_23.entitys.TeachEntity;
import com.seldelix.new_camera_23.ui.mime.main.MainActivity;
import com.seldelix.new_camera_23.ui.mime.main.teach.lesson.TeachListPresenterImpl;
import com.seldelix.new_camera_23.ui.mime.main.teach.lesson.TeachListView;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import lessonserver.LessonServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TeachTest {
    private LessonServer lessons;
    private HttpServer failing;

    @After
    public void stop() {
        if (lessons != null) lessons.stop();
        if (failing != null) failing.stop(0);
        System.clearProperty("api.host");
    }

    @Test
    public void homeEntryListsLessonsAndShowsOne() throws Exception {
        Path data = Paths.get("stubs/lesson-server/data");
        lessons = new LessonServer(data);
        // Port 0 lets the system pick a free port, and start returns the host string that the app
        // is pointed at.
        System.setProperty("api.host", lessons.start(0));
        TeachEntity[] file = new Gson().fromJson(
                Files.readString(data.resolve("PCDXBHSY1021752792253214720.json")), TeachEntity[].class);
        MainActivity main = mainActivity();
        click(main, R.id.ic_symj);
        TeachListActivity list = next(main);
        RecyclerView rec = list.findViewById(R.id.teach_rec);
        // Waits for both the item count from the answer and at least one laid-out row before the
        // first row is tapped.
        waitFor(() -> rec.getAdapter().getItemCount() == file.length && rec.getChildCount() > 0);
        assertTrue(rec.getChildAt(0).performClick());
        idle();
        TeachShowActivity show = next(list);
        assertEquals(file[0].getTitle(), ((TextView) show.findViewById(R.id.teach_title)).getText());
        LinearLayout box = show.findViewById(R.id.container_layout);
        List<TeachEntity.ContentBean> content = file[0].getContent();
        assertEquals(content.size(), box.getChildCount());
        for (int i = 0; i < content.size(); i++) {
            View v = box.getChildAt(i);
            // Content of type "1" must be an image view that receives a drawable; any other type
            // must be a text view showing the content plus a trailing newline.
            if (content.get(i).getType().equals("1")) {
                waitFor(() -> ((RoundedImageView) v).getDrawable() != null);
            } else {
                assertEquals(content.get(i).getCt() + "\n", ((TextView) v).getText().toString());
            }
        }
    }

    @Test
    public void failedAnswersStillDeliverAnEmptyList() throws Exception {
        // An empty data folder makes the server answer without data, yet the presenter must still
        // deliver an empty list and toast the reason.
        lessons = new LessonServer(Files.createTempDirectory("none"));
        System.setProperty("api.host", lessons.start(0));
        assertTrue(load().isEmpty());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("no data for dataId"));

        failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        failing.createContext("/", ex -> {
            byte[] b = "{\"code\":10000,\"data\":\"http://resource.example/x\"}".getBytes();
            // Requests under /data/ get the JSON body above. Any other path, such as the follow-up
            // fetch of the address that body names, gets status 500 with no body, because -1 means
            // no response body in HttpServer.
            boolean first = ex.getRequestURI().getPath().startsWith("/data/");
            ex.sendResponseHeaders(first ? 200 : 500, first ? b.length : -1);
            if (first) ex.getResponseBody().write(b);
            ex.close();
        });
        failing.start();
        // Points the app at this server through the loopback address and the port the system
        // chose.
        System.setProperty("api.host", "http://127.0.0.1:" + failing.getAddress().getPort());
        assertTrue(load().isEmpty());
        assertEquals("HTTP 500", ShadowToast.getTextOfLatestToast());
    }

    private static List<TeachEntity> load() {
        // A one-element array lets the anonymous view store the result; it stays null until
        // queryJsonSuccess runs.
        Object[] got = new Object[1];
        new TeachListPresenterImpl(new TeachListView() {
            @Override
            public void queryJsonSuccess(List<TeachEntity> bean) {
                got[0] = bean;
            }

            @Override
            public void hideLoading() {
            }
        }).loadData();
        waitFor(() -> got[0] != null);
        // Unchecked cast of whatever list the presenter passed to the view.
        return (List<TeachEntity>) got[0];
    }
}
