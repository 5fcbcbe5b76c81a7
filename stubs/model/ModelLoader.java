// Stand-in for Glide 3's ModelLoader (com.bumptech.glide.load.model; not served, Glide 4's differs):
// turns a model of type T into data of type Y. Nothing here asks it for a fetcher (ImageRequest.into
// hands on to Glide 4), so it declares no member.
package model;

public interface ModelLoader<T, Y> {
}
