package com.yanzhenjie.permission.j;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.fragment.app.Fragment;

/**
 * <p>Request for fragment.</p>
 */
public class c_2 extends b_2 {

    private Fragment a;

    public c_2(Fragment fragment) {
        this.a = fragment;
    }

    @Override
    public Context a() {
        return a.getContext();
    }

    @Override
    public boolean b(String permission) {
        // Runtime permission prompts begin at API 23, so older versions always report no
        // rationale.
        if (Build.VERSION.SDK_INT < 23) return false;
        return a.shouldShowRequestPermissionRationale(permission);
    }

    @Override
    public void c(Intent intent) {
        a.startActivity(intent);
    }

    @Override
    public void d(Intent intent, int requestCode) {
        // The result is delivered to this fragment's onActivityResult with the same requestCode.
        a.startActivityForResult(intent, requestCode);
    }
}
