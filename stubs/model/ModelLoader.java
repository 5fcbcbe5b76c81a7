// Stand-in for Glide 3's ModelLoader (com.bumptech.glide.load.model; served as 3.8.0 but clashes with the app's Glide 4, whose own differs):
// turns a model of type T into data of type Y. Nothing here asks it for a fetcher (ImageRequest.into
// hands on to Glide 4), so it declares no member.
package model;

public interface ModelLoader<T, Y> {
}
