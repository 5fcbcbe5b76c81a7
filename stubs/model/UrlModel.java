// Stand-in for Glide 3's GlideUrl (served as 3.8.0 but clashes with the app's Glide 4): the model type of remote images; only its class is named here.
package model;

public final class UrlModel {
}
