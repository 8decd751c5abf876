// Stand-in for Audience Network's Ad, not the real SDK. The common type of the ads handed to
// listeners.
package com.facebook.ads;

public interface Ad {
}
