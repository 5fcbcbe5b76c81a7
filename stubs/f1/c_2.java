// Stand-in for Glide 3's BitmapPool (not served): e() = clearMemory.
package f1;

public interface c_2 {
    void e();
}
