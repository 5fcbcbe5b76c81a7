// Stand-in for Glide 3's StringLoader (not served): serves String models (paths, urls) through a Uri loader.
package model;

public class StringLoader<T> implements ModelLoader<String, T> {
    public StringLoader(ModelLoader<android.net.Uri, T> uriLoader) {
    }
}
