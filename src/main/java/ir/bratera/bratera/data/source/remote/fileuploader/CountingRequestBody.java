/*
 * Wraps an OkHttp request body so the bytes it writes are counted and reported. Content type and
 * length come from the wrapped body. writeTo routes the wrapped body's output through a
 * CountingSink, which forwards each chunk downstream and then calls the listener with the running
 * total and the total length.
 */
package ir.bratera.bratera.data.source.remote.fileuploader;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class CountingRequestBody extends RequestBody {
    private Listener listener;
    private RequestBody delegate;

    public CountingRequestBody(RequestBody delegate, Listener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // A fresh counting sink is made per writeTo, so writing the same body a second time
        // restarts the count at zero.
        BufferedSink bufferedSink = Okio.buffer(new CountingSink(sink));
        delegate.writeTo(bufferedSink);
        // Flushing pushes bytes still held in the buffer through the counting sink, so the final
        // chunk is forwarded and counted before writeTo returns.
        bufferedSink.flush();
    }

    private final class CountingSink extends ForwardingSink {
        private long bytesWritten = 0;

        private CountingSink(Sink delegate) {
            super(delegate);
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);
            // The total is counted only after the forward succeeds, so a write that throws adds
            // nothing. For example, chunks of 8192 and 1808 bytes give reports of 8192 and then
            // 10000.
            this.bytesWritten += byteCount;
            listener.onRequestProgress(this.bytesWritten, contentLength());
        }
    }

    public interface Listener {
        public void onRequestProgress(long bytesWritten, long contentLength);
    }
}
