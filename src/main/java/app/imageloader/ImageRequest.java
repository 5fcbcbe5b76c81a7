package app.imageloader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.ParcelFileDescriptor;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ViewTarget;

import java.io.InputStream;

import app.io.cache.Util;
import model.ModelLoader;

/**
 * One image load that RequestManager.load starts: the model (a url) and what it is loaded with.
 * into(ImageView) hands the model on to Glide 4, which fetches, decodes and shows it.
 */
public final class ImageRequest<T> {
    public final Context context;
    public T model;
    public boolean modelSet;

    public ImageRequest(ModelLoader<T, InputStream> streamModelLoader, ModelLoader<T, ParcelFileDescriptor> fileDescriptorModelLoader,
                        Context context, ImageLoader loader, glide3.RequestTracker requestTracker, glide3.Lifecycle lifecycle) {
        this.context = context;
    }

    public ViewTarget<ImageView, Drawable> into(ImageView view) {
        Util.assertMainThread();
        if (!modelSet) {
            throw new IllegalArgumentException("You must first set a model (try #load())");
        }
        return Glide.with(context).load(model).into(view);
    }
}
