// Stand-in for Glide 3's DataFetcher (not served): fetches one model's data; nothing here runs one
// (ImageRequest.into hands on to Glide 4), so it declares no member.
package data;

public interface DataFetcher<T> {
}
