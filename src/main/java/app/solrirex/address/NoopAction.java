package app.solrirex.address;

import o7.v_2;

/**
 * a() returns immediately, so running this action has no effect.
 */
public final class NoopAction implements v_2 {

    @Override
    public void a() {}
}
