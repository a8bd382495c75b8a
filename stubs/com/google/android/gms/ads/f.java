// Stand-in for the AdMob ad service (not rebuilt here): names as the app calls them.
package com.google.android.gms.ads;

/**
 * An ad request, built with new f.a().c().
 */
public class f {
    public static class a {
        public f c() {
            return new f();
        }
    }
}
