// Stand-in for a StartApp measurement (OMID) ad session, not the real library. Each session owns
// one SessionPublisher, returned by e(). Both e() and the publisher's a(boolean) can be
// overridden, so a test can subclass them to observe the screen-state updates.
package com.iab.omid.library.startapp.adsession;

import com.iab.omid.library.startapp.publisher.SessionPublisher;

public class b {

    private final SessionPublisher publisher = new SessionPublisher();

    public b() {
    }

    public SessionPublisher e() {
        return publisher;
    }
}
