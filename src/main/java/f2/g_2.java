package f2;

import androidx.exifinterface.media.ExifInterface;
import java.io.IOException;

/** androidx ExifInterface under the minified name ImageImporter calls: c(default) reads the orientation tag. */
public class g_2 extends ExifInterface {
    public g_2(String filename) throws IOException {
        super(filename);
    }

    public int c(int defaultValue) {
        return getAttributeInt(TAG_ORIENTATION, defaultValue);
    }
}
