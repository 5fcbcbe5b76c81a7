// Stand-in for Glide 3's FileLoader (not served): serves File models through a Uri loader.
package model;

public class FileLoader<T> implements ModelLoader<java.io.File, T> {
    public final ModelLoader<android.net.Uri, T> uriLoader;

    public FileLoader(ModelLoader<android.net.Uri, T> uriLoader) {
        this.uriLoader = uriLoader;
    }
}
