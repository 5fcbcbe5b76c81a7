// Stand-in for Glide 3's Lifecycle (not served): a = addListener.
package s1;

public interface d_2 {
    void a(e_2 listener);
}
