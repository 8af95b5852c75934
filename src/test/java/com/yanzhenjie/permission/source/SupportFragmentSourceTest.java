/*
 * Drives SupportFragmentSource with a real fragment attached to a Robolectric activity and checks
 * that context, rationale checks, plain starts and result starts all go through that fragment,
 * with the result coming back to it under the request code it used.
 */
package com.yanzhenjie.permission.source;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SupportFragmentSourceTest {
    private static final String PERMISSION = "android.permission.CAMERA";

    public static class ResultFragment extends Fragment {
        /**
         * -1 means no result has arrived; the test expects it to be replaced by 5.
         */
        int requestCode = -1;
        Intent data;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            this.requestCode = requestCode;
            this.data = data;
        }
    }

    @Test
    public void requestRunsThroughTheFragment() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ResultFragment fragment = new ResultFragment();
        // commitNow attaches the fragment before returning; an unattached fragment has no context
        // and cannot start an activity for a result.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "request").commitNow();
        SupportFragmentSource source = new SupportFragmentSource(fragment);

        assertSame(fragment.getContext(), source.getContext());

        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(PERMISSION, true);
        // The true case holds only on API 23 or higher, since the source reports false below that.
        assertTrue(source.isShowRationalePermission(PERMISSION));
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(PERMISSION, false);
        assertFalse(source.isShowRationalePermission(PERMISSION));

        ShadowActivity shadow = shadowOf(activity);
        Intent settings = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:x"));
        source.startActivity(settings);
        // filterEquals compares action, data, type, component and categories, not extras.
        assertTrue(settings.filterEquals(shadow.getNextStartedActivity()));

        source.startActivityForResult(settings, 5);
        Intent started = shadow.getNextStartedActivityForResult().intent;
        assertTrue(settings.filterEquals(started));
        Intent data = new Intent().putExtra("granted", true);
        // The result goes through the activity, which passes it on to the fragment that started
        // the request, with the code that fragment used.
        shadow.receiveResult(started, Activity.RESULT_OK, data);
        assertEquals(5, fragment.requestCode);
        assertSame(data, fragment.data);
    }
}
