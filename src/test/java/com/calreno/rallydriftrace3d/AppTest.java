/*
 * Robolectric tests that check the app's packaged resources and manifest through the shared
 * application Context and its PackageManager: each generated resource ID maps back to its name,
 * the label and icon load, and C2D_MESSAGE is declared and requested. The tests share no state and
 * need no call order.
 */
package com.calreno.rallydriftrace3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import java.lang.reflect.Field;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final PackageManager pm = context.getPackageManager();

    @Test
    public void everyIdNamesItsResource() throws Exception {
        // The library's R class is also expected to resolve under the app's package name.
        for (Class<?> r : new Class<?>[] {R.class, com.unity3d.ads.R.class}) {
            for (Class<?> type : r.getClasses()) {
                for (Field f : type.getFields()) {
                    // Each field is a static int ID, so getInt(null) reads it; for example,
                    // drawable field icon must resolve to
                    // "com.calreno.rallydriftrace3d:drawable/icon".
                    assertEquals("com.calreno.rallydriftrace3d:" + type.getSimpleName() + "/" + f.getName(),
                            context.getResources().getResourceName(f.getInt(null)));
                }
            }
        }
    }

    @Test
    public void appLoadsWithLabelAndIcon() {
        ApplicationInfo app = context.getApplicationInfo();
        assertEquals("Rally Drift Race 3D", app.loadLabel(pm).toString());
        assertNotNull(context.getDrawable(app.icon));
    }

    @Test
    public void c2dMessageIsDeclaredSignatureAndRequested() throws Exception {
        String name = Manifest.permission.C2D_MESSAGE;
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, pm.getPermissionInfo(name, 0).getProtection());
        // Declaring the permission is checked separately from the package requesting it through
        // its requested-permissions list.
        String[] requested = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        assertTrue(Arrays.asList(requested).contains(name));
    }
}
