// Stand-in for the StartApp measurement (OMID) session registry, not the real library.
// a() returns the one instance; b() returns the live, mutable collection of ad sessions, so a
// caller can add or remove sessions and the screen-state singleton can walk them.
package com.iab.omid.library.startapp.b;

import java.util.ArrayList;
import java.util.Collection;

public final class a {

    private static final a INSTANCE = new a();

    private final Collection<com.iab.omid.library.startapp.adsession.b> sessions = new ArrayList<>();

    private a() {
    }

    public static a a() {
        return INSTANCE;
    }

    public Collection<com.iab.omid.library.startapp.adsession.b> b() {
        return sessions;
    }
}
