// Stand-in for Glide 3's DataLoadProvider (not served): the decoders and encoder for one data/resource
// pair; none of its members is called here (ImageRequest.into hands loading on to Glide 4).
package u1;

public interface b_2<T, Z> {
}
