package cc.priteto.autoreply;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import autoreply.server.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileInputStream;

/** The start-up update check offers the update, which downloads, verifies and goes to the installer. */
@RunWith(RobolectricTestRunner.class)
// The stand-in's https side uses the JDK's TLS, which cannot start while Conscrypt is the first provider.
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SelfUpdateTest {
    private static final String AUTHORITY = "cc.priteto.autoreply.apkprovider";
    private StandInServer server;
    private ComposeMainActivity activity;

    @Before
    public void startBackend() {
        server = Backend.start();
        // Registers the provider under the same authority the install URI is expected to carry.
        Robolectric.setupContentProvider(ApkFileProvider.class, AUTHORITY);
    }

    private void openApp() {
        activity = Robolectric.buildActivity(ComposeMainActivity.class).setup().get();
        // Set before startUpdateDownload is called, so the download runs with install requests
        // allowed.
        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
    }

    private File offeredUpdate() throws Exception {
        openApp();
        // The check finishes off the main thread; waitUntil keeps idling the looper until update
        // info appears, or fails after 8 s.
        Screen.waitUntil(() -> activity.getUpdateInfo() != null);
        assertTrue(new Screen(activity).texts().contains("发现新版本 " + server.latestVersion));
        activity.startUpdateDownload();
        // The expected name joins "autoreply-" and the version code; a code of 42 gives
        // autoreply-42.apk.
        return new File(activity.updateFolder(), "autoreply-" + server.latestCode + ".apk");
    }

    @Test
    public void downloadsVerifiesAndStartsTheInstaller() throws Exception {
        File file = offeredUpdate();
        // peek leaves the intent queued, so getNextStartedActivity below still returns it.
        Screen.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = install.getData();
        assertEquals("content://" + AUTHORITY + "/" + file.getName(), uri.toString());
        ContentResolver resolver = activity.getContentResolver();
        // Read without closing: closing a descriptor needs java.io opened to Robolectric on this JDK.
        ParcelFileDescriptor descriptor = resolver.openFileDescriptor(uri, "r");
        assertArrayEquals(server.updateFile, new FileInputStream(descriptor.getFileDescriptor()).readAllBytes());
        assertEquals("application/vnd.android.package-archive", resolver.getType(uri));
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals(file.getName(), cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(server.updateFile.length, cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE)));
        }
    }

    @Test
    public void wrongSha256DeletesTheFileAndSaysSo() throws Exception {
        // 32 repeats of "ab" make 64 hex characters, the length of a SHA-256 hex digest, but a
        // digest the served file does not have.
        server.announcedSha256 = "ab".repeat(32);
        try {
            File file = offeredUpdate();
            Screen.waitUntil(() -> new Screen(activity).describe().contains("安装包校验失败"));
            assertFalse(file.exists());
            assertEquals(null, shadowOf(activity).peekNextStartedActivity());
        } finally {
            server.announcedSha256 = null;
        }
    }

    @Test
    public void providerServesOnlyBareExistingNames() throws Exception {
        ContentResolver resolver = org.robolectric.RuntimeEnvironment.getApplication().getContentResolver();
        // Each path must raise FileNotFoundException: the first is a percent-encoded "../x", the
        // second a bare name with no file behind it.
        for (String path : new String[] {"..%2Fx", "missing.apk"}) {
            try {
                resolver.openFileDescriptor(Uri.parse("content://" + AUTHORITY + "/" + path), "r");
                // Reached only if the open succeeded, which fails the test with the offending path
                // as the message.
                fail(path);
            } catch (FileNotFoundException expected) {
                assertNotNull(expected);
            }
        }
    }
}
