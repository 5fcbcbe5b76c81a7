// Stand-in for Glide 3's MemoryCache (not served); no member of it is called here.
package g1;

public interface i_2 {
}
