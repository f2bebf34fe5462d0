/*
 * Exposes the app's custom C2D_MESSAGE permission name as a compile-time string constant.
 */
package com.calreno.rallydriftrace3d;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.funstudio3d.superfasttruckracing3d.permission.C2D_MESSAGE";
    }
}
