/*
 * Declares four permission name strings as public constants in a nested permission class. Each
 * string embeds this application's package name.
 */
package com.quarefen.app;

public final class Manifest {
    public static final class permission {
        public static final String MIPUSH_RECEIVE="com.quarefen.app.permission.MIPUSH_RECEIVE";
        public static final String app="getui.permission.GetuiService.com.quarefen.app";

        public static final String C2D_MESSAGE = "com.quarefen.app.permission.C2D_MESSAGE";

        public static final String MESSAGE = "com.quarefen.app.push.permission.MESSAGE";

    }
}
