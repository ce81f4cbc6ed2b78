/*
 * Tests two helpers in common under Robolectric. The permission checks report true only once every
 * permission they ask for is granted; three grants are not enough, six are. shareImage must start
 * a chooser whose wrapped send intent streams a URI. That URI must read back the exact bytes of
 * the file written under external storage.
 */
package net.sollelio.xtbase;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonTest {

    /**
     * JUnit makes a new instance for every test, so each test gets its own freshly set-up
     * activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void permissionsCountAsGivenOnlyWhenAllAre() {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Only three permissions are granted here, so both checks still return false. The second
        // grant below adds the rest.
        assertFalse(common.PERMISSION.requestPermisions(activity, true));
        assertFalse(common.PERMISSION.requestPermisionsReadCard(activity, true));

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_CALENDAR,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertTrue(common.PERMISSION.requestPermisions(activity, true));
        assertTrue(common.PERMISSION.requestPermisionsReadCard(activity, true));
    }

    @Test
    public void sharedScreenshotOpensInTheReceivingApp() throws Exception {
        File shot = new File(Environment.getExternalStorageDirectory(), "pdl2017/anh.png");
        shot.getParentFile().mkdirs();
        // Four bytes are enough: the test compares bytes and never decodes an image.
        byte[] png = {(byte) 0x89, 'P', 'N', 'G'};
        Files.write(shot.toPath(), png);

        // shareImage takes a folder and a file name under external storage, matching where the
        // file was written above.
        common.shareImage("pdl2017", "anh.png", activity);
        // The started activity is a chooser; the real send intent travels in its EXTRA_INTENT.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // Reading through the content resolver shows the shared URI resolves to the written file,
        // not just that a URI was attached.
        try (InputStream in = activity.getContentResolver().openInputStream(stream)) {
            assertArrayEquals(png, in.readAllBytes());
        }
    }
}
