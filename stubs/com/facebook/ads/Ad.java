// Stand-in for Facebook Audience Network's ad (the ad service cannot be had here).
package com.facebook.ads;

public interface Ad {
    void destroy();
}
