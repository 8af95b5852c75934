package com.yanzhenjie.permission.j;

import android.content.Context;
import android.content.Intent;

/**
 * <p>A source that permission requests start from.</p>
 */
public abstract class b_2 {

    public abstract Context a();

    public abstract boolean b(String permission);

    public abstract void c(Intent intent);

    public abstract void d(Intent intent, int requestCode);
}
