// Stand-in for Glide 3's DataFetcher (served as 3.8.0 but clashes with the app's Glide 4): fetches one model's data; nothing here runs one
// (ImageRequest.into hands on to Glide 4), so it declares no member.
package data;

public interface DataFetcher<T> {
}
