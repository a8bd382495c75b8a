// Stand-in for the Facebook Audience Network ad service (not rebuilt here): names as the app calls them.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
