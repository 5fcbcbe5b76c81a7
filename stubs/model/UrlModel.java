// Stand-in for Glide 3's GlideUrl (not served): the model type of remote images; only its class is named here.
package model;

public final class UrlModel {
}
