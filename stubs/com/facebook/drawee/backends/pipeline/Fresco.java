// Stand-in for Fresco's image pipeline: initialize does nothing.
package com.facebook.drawee.backends.pipeline;

public class Fresco {
    public static void initialize(android.content.Context context) {
    }
}
