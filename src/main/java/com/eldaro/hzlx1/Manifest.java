/*
 * Holds the permission name string constant for this application package.
 */
package com.eldaro.hzlx1;

public final class Manifest {

    public static final class permission {
        public static final String TT_PANGOLIN = "com.xyy.klbbyly.vivo.openadsdk.permission.TT_PANGOLIN";
    }
}
