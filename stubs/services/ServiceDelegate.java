// Stand-in for the push SDK's background intent service (not served): the two calls made on it.
package services;

import android.content.Intent;

public interface ServiceDelegate {
    void handleIntent(Intent intent);

    void finishIntent(Intent intent);
}
