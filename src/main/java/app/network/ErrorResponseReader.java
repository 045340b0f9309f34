/*
 * Turns a finished HTTP connection into an error description: readErrorBody returns null for a 2xx
 * status, otherwise a message naming the URL and status followed by the error stream's body. The
 * reader owns the connection, and close disconnects it, so readErrorBody must be called before
 * close.
 */
package app.network;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

import com.airbnb.lottie.utils.Logger;

public final class ErrorResponseReader implements Closeable {
    public final HttpURLConnection connection;

    public ErrorResponseReader(HttpURLConnection connection) {
        this.connection = connection;
    }

    @Override
    public final void close() {
        this.connection.disconnect();
    }

    public final String readErrorBody() {
        boolean successful = false;
        try {
            // Integer division keeps only the status class, so 204 gives 2 and counts as success
            // while 404 gives 4. An IOException here leaves the call treated as a failure.
            if (this.connection.getResponseCode() / 100 == 2) {
                successful = true;
            }
        } catch (IOException e) {
        }
        if (successful) {
            return null;
        }
        try {
            StringBuilder sb = new StringBuilder().append("Unable to fetch ").append(this.connection.getURL())
                    .append(". Failed with ").append(this.connection.getResponseCode()).append("\n");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(this.connection.getErrorStream()));
            StringBuilder body = new StringBuilder();
            try {
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    body.append(readLine);
                    body.append('\n');
                }
            } catch (Throwable error) {
                // The reader is closed on a read failure before rethrowing, so the stream is
                // released on both paths.
                try {
                    bufferedReader.close();
                } catch (Exception e) {
                }
                throw error;
            }
            try {
                bufferedReader.close();
            } catch (Exception e) {
            }
            return sb.append(body.toString()).toString();
        } catch (IOException e) {
            // If reading the status or the error stream fails, the failure is logged and its
            // message is returned in place of the body.
            Logger.warning("get error failed ", e);
            return e.getMessage();
        }
    }
}
