// Stand-in for the yk ad SDK's lookup of its resources by name.
package com.yk.e.util;

import android.content.Context;

public class IDUtil {
    public static int getLayoutID(Context context, String name) {
        return id(context, name, "layout");
    }

    public static int getViewID(Context context, String name) {
        return id(context, name, "id");
    }

    public static int getDimen(Context context, String name) {
        return id(context, name, "dimen");
    }

    public static String getString(Context context, String name) {
        return context.getString(id(context, name, "string"));
    }

    private static int id(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
