/*
 * Checks, under Robolectric with a plain Application, that Constants' file-provider authority
 * comes from the running app's package, and that FileUtils can clear the portrait folder and save
 * a new bitmap into it.
 */
package com.tool.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;

import com.ixrinex.running.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileUtilsTest {

    /** Constants reaches the running application through UIUtils. */
    @Test
    public void constantsNameTheRunningApp() {
        Application app = RuntimeEnvironment.getApplication();
        // The authority is the package name plus ".fileprovider", so it follows whichever
        // application is running.
        assertEquals(app.getPackageName() + ".fileprovider", Constants.URI_FOR_FILE);
    }

    /** Saving a portrait as PortraitPresenter does leaves only the new file, named with ".JPEG". */
    @Test
    public void portraitSaveReplacesTheFolder() {
        Application app = RuntimeEnvironment.getApplication();
        String path = FileUtils.getPathPortrait(app).getPath() + "/";
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        FileUtils.saveBitmap(bitmap, path, "old");
        // After deleteDir, only the second save's file may exist under the path, named with the
        // ".JPEG" that saveBitmap appends, and it must hold data.
        FileUtils.deleteDir(path);
        FileUtils.saveBitmap(bitmap, path, "new");
        assertTrue(FileUtils.isFileExist(path + "new.JPEG"));
        assertFalse(FileUtils.isFileExist(path + "old.JPEG"));
        assertTrue(new File(path + "new.JPEG").length() > 0);
    }
}
