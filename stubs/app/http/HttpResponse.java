// Stand-in for the Firebase Crashlytics HTTP response (status code and body).
package app.http;

public class HttpResponse {
    public int code;
    public String body;

    public HttpResponse(int code, int kind, String body) { this.code = code; this.body = body; }
}
