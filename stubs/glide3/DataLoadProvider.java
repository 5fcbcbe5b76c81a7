// Stand-in for Glide 3's DataLoadProvider (served as 3.8.0 but clashes with the app's Glide 4): the decoders and encoder for one data/resource
// pair; none of its members is called here (ImageRequest.into hands loading on to Glide 4).
package glide3;

public interface DataLoadProvider<T, Z> {
}
