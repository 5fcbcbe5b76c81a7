// Stand-in for Glide 3's FileLoader (served as 3.8.0 but clashes with the app's Glide 4): serves File models through a Uri loader.
package model;

public class FileLoader<T> implements ModelLoader<java.io.File, T> {
    public FileLoader(ModelLoader<android.net.Uri, T> uriLoader) {
    }
}
