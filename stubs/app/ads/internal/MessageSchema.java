// Stand-in for a Google Mobile Ads internal (play-services-ads is not served): the project's copy of the ads code calls it; no screen reaches it.
package app.ads.internal;

/** The schema of one message type. */
public interface MessageSchema<T> {
}
