/*
 * Loads the native xtbase-lib library once and exposes three native methods that return strings.
 */
package net.sollelio.xtbase;

final public class Private {
    static {
        System.loadLibrary("xtbase-lib");
    }

    public native static String appIDYahoo();

    public native static String consumerYahoo();

    public native static String consumberSecretYahoo();

}
