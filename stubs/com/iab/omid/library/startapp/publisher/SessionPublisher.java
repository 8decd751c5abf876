// Stand-in for the publisher of a StartApp measurement (OMID) ad session, not the real library.
// a(boolean) receives the screen-on flag and keeps the last value given.
package com.iab.omid.library.startapp.publisher;

public class SessionPublisher {

    protected boolean screenOn;

    public void a(boolean screenOn) {
        this.screenOn = screenOn;
    }
}
