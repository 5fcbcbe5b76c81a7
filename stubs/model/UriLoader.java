// Stand-in for Glide 3's UriLoader (served as 3.8.0 but clashes with the app's Glide 4): serves Uri models; local ones get the subclass's
// fetchers, the rest go to the UrlModel loader.
package model;

import android.content.Context;
import android.net.Uri;

import data.DataFetcher;

public abstract class UriLoader<T> implements ModelLoader<Uri, T> {
    public UriLoader(Context context, ModelLoader<UrlModel, T> urlLoader) {
    }

    public abstract DataFetcher<T> buildAssetFetcher(Context context, String assetPath);

    public abstract DataFetcher<T> buildUriFetcher(Context context, Uri uri);
}
