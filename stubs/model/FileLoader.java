// Stand-in for Glide 3's FileLoader (not served): serves File models through a Uri loader.
package model;

public class FileLoader<T> implements ModelLoader<java.io.File, T> {
    public FileLoader(ModelLoader<android.net.Uri, T> uriLoader) {
    }
}
