// Stand-in for Android's HTTP client (which sends PATCH) on the JVM, whose HttpURLConnection refuses PATCH.
package autoreply.server;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

/**
 * Installed once per JVM by StandInServer.start(): http:// connections get a wrapper that sends
 * PATCH as POST with "X-HTTP-Method-Override: PATCH" (the stand-in reads it); everything else goes
 * to the JDK's own connection unchanged (the calls AppUtils.sendApiRequest makes are forwarded).
 * https:// is left alone.
 */
final class PatchCapableHttp extends HttpURLConnection {
    private static URL jdkHttp; // made before the factory, so it keeps the JDK's handler

    static synchronized void install() {
        if (jdkHttp != null) return;
        try {
            jdkHttp = new URL("http://localhost/");
            URL.setURLStreamHandlerFactory(protocol -> !"http".equals(protocol) ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL url) throws IOException {
                    return new PatchCapableHttp(url, (HttpURLConnection) new URL(jdkHttp, url.toExternalForm()).openConnection());
                }
            });
        } catch (Error | IOException alreadySet) {
            // Another factory is in place: PATCH stays unsupported in this run.
        }
    }

    private final HttpURLConnection inner;

    private PatchCapableHttp(URL url, HttpURLConnection inner) {
        super(url);
        this.inner = inner;
    }

    @Override
    public void setRequestMethod(String method) throws java.net.ProtocolException {
        this.method = method;
        if ("PATCH".equals(method)) {
            inner.setRequestMethod("POST");
            inner.setRequestProperty("X-HTTP-Method-Override", "PATCH");
        } else {
            inner.setRequestMethod(method);
        }
    }

    @Override public void connect() throws IOException { inner.connect(); }
    @Override public void disconnect() { inner.disconnect(); }
    @Override public boolean usingProxy() { return inner.usingProxy(); }
    @Override public void setConnectTimeout(int timeout) { inner.setConnectTimeout(timeout); }
    @Override public void setReadTimeout(int timeout) { inner.setReadTimeout(timeout); }
    @Override public void setRequestProperty(String key, String value) { inner.setRequestProperty(key, value); }
    @Override public void setDoOutput(boolean doOutput) { inner.setDoOutput(doOutput); }
    @Override public void setFixedLengthStreamingMode(int length) { inner.setFixedLengthStreamingMode(length); }
    @Override public OutputStream getOutputStream() throws IOException { return inner.getOutputStream(); }
    @Override public InputStream getInputStream() throws IOException { return inner.getInputStream(); }
    @Override public InputStream getErrorStream() { return inner.getErrorStream(); }
    @Override public int getResponseCode() throws IOException { return inner.getResponseCode(); }
    @Override public String getHeaderField(String name) { return inner.getHeaderField(name); }
}
