// Stand-in for Glide 3's ImageVideoWrapper (not served): a stream or a file descriptor; only its class is named here.
package i1;

public final class f_2 {
}
