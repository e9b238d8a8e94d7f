// Stand-in for GPUImage of jp.co.cyberagent.android:gpuimage 2.1.0, put on the test / start class path
// ahead of the real one: the real class renders through OpenGL ES/EGL, which Robolectric lacks.
// The filter is kept but not rendered; the result is a copy of the image given.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class GPUImage {
    private Bitmap image;
    private GPUImageFilter filter;

    /**
     * The real constructor throws without OpenGL ES 2.0; this one checks nothing.
     */
    public GPUImage(Context context) {
    }

    public void setImage(Bitmap bitmap) {
        image = bitmap;
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    public Bitmap getBitmapWithFilterApplied() {
        return image == null ? null : image.copy(Bitmap.Config.ARGB_8888, true);
    }
}
