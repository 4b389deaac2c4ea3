/*
 * Okio source wrapper that counts the bytes passing through it and publishes download progress to
 * the map fragment's progress subject as a percentage of the expected total.
 */
package app.guide;

import com.brivivel.android.app.fragments.guide.InteractiveMapFragment;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

public class DownloadProgressSource extends ForwardingSource {
    public final InteractiveMapFragment fragment;
    public final long totalBytes;
    public long bytesRead = 0;

    public DownloadProgressSource(InteractiveMapFragment fragment, Source source, long totalBytes) {
        super(source);
        this.fragment = fragment;
        this.totalBytes = totalBytes;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        long read = super.read(sink, byteCount);
        bytesRead += read;
        // The percentage is computed in long before the int cast. For example, 2,500 of 10,000
        // bytes gives 100*2500/10000 = 25.
        fragment.mProgress.onNext((int) (100 * bytesRead / totalBytes));
        return read;
    }
}
