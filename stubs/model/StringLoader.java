// Stand-in for Glide 3's StringLoader (served as 3.8.0 but clashes with the app's Glide 4): serves String models (paths, urls) through a Uri loader.
package model;

public class StringLoader<T> implements ModelLoader<String, T> {
    public StringLoader(ModelLoader<android.net.Uri, T> uriLoader) {
    }
}
