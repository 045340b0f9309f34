/*
 * Checked IOException for HTTP failures; the three-argument form builds messages like "Not Found,
 * status code: 404".
 */
package app.net.errors;

import java.io.IOException;

public final class HttpStatusException extends IOException {
  public HttpStatusException(String msg) {
    super(msg);
  }
  
  public HttpStatusException(int statusCode, String statusText, IOException cause) {
    super(statusText + ", status code: " + statusCode, cause);
  }
}
