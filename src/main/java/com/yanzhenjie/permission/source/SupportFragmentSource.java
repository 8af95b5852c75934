/*
 * Adapts a support-library Fragment to the permission Source contract by passing context,
 * rationale checks and activity launches on to that fragment.
 */
package com.yanzhenjie.permission.source;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.fragment.app.Fragment;

/**
 * <p>Request for fragment.</p>
 */
public class SupportFragmentSource extends Source {

    private Fragment fragment;

    public SupportFragmentSource(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Context getContext() {
        return fragment.getContext();
    }

    @Override
    public boolean isShowRationalePermission(String permission) {
        // Runtime permission rationale exists only from API 23 (M) on, so earlier versions report
        // no rationale.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return false;
        return fragment.shouldShowRequestPermissionRationale(permission);
    }

    @Override
    public void startActivity(Intent intent) {
        fragment.startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // The result returns to the fragment's onActivityResult.
        fragment.startActivityForResult(intent, requestCode);
    }
}
