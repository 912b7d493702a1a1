/*
 * Robolectric test that starts the application and checks that the package version and every
 * generated resource ID match what this build compiled in.
 */
package ru.ixtania.mobile.parmi;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void hostLoadsThisBuildWithRsIds() throws Exception {
        var app = RuntimeEnvironment.getApplication();
        // Flags 0 ask for the basic package info only, which includes the version fields.
        var p = app.getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0);
        assertEquals(BuildConfig.VERSION_NAME, p.versionName);
        assertEquals(BuildConfig.VERSION_CODE, p.versionCode);
        // Each nested R class's simple name serves as the resource type for getIdentifier.
        for (var type : R.class.getClasses())
            for (var f : type.getFields())
                assertEquals(f.getName(), f.getInt(null), app.getResources()
                        .getIdentifier(f.getName(), type.getSimpleName(), BuildConfig.APPLICATION_ID));
    }
}
