package app.guide;

import com.brivivel.android.app.fragments.guide.InteractiveMapFragment;

import n.h_2;

import okio.Buffer;
import okio.Source;

/**
 * Source wrapper that reports download progress as a percentage after each read.
 */
public class DownloadProgressSource extends h_2 {
    public final InteractiveMapFragment fragment;
    public final long totalBytes;
    public long bytesRead = 0;

    public DownloadProgressSource(InteractiveMapFragment fragment, Source source, long totalBytes) {
        super(source);
        this.fragment = fragment;
        this.totalBytes = totalBytes;
    }

    @Override
    public long read(Buffer sink, long byteCount) {
        long read = super.read(sink, byteCount);
        bytesRead += read;
        // Percent uses the running total, e.g. 250 of 1000 bytes gives 25; totalBytes of 0 throws
        // on division.
        fragment.mProgress.a((int) (100 * bytesRead / totalBytes));
        return read;
    }
}
