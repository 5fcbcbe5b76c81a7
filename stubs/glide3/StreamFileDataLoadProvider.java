// Stand-in for Glide 3's StreamFileDataLoadProvider (served as 3.8.0 but clashes with the app's Glide 4): reads a stream into a file.
package glide3;

import java.io.File;
import java.io.InputStream;

public final class StreamFileDataLoadProvider implements DataLoadProvider<InputStream, File> {
}
