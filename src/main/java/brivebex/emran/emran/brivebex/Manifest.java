/*
 * Holds the package-scoped C2D_MESSAGE permission name as a string constant.
 */
package brivebex.emran.emran.brivebex;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "brivebex.emran.emran.brivebex.permission.C2D_MESSAGE";
    }
}
