// Stand-in for Glide 3's ResourceLoader (served as 3.8.0 but clashes with the app's Glide 4): serves resource ids through a Uri loader.
package model;

import android.content.Context;

public class ResourceLoader<T> implements ModelLoader<Integer, T> {
    public ResourceLoader(Context context, ModelLoader<android.net.Uri, T> uriLoader) {
    }
}
