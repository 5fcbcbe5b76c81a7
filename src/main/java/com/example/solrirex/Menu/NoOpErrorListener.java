package com.example.solrirex.Menu;

import w0.r_2;

/**
 * This listener accepts any error and does nothing, so profile() failures stay silent.
 */
public final class NoOpErrorListener implements r_2.a_2 {
    @Override
    public final void a() {

    }
}
