/*
 * OkHttp interceptor that passes the request on, loads the whole response body into memory, reads
 * a copy of it as text, and returns the response unchanged.
 */
package app.ads;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

import java.io.IOException;
import java.nio.charset.Charset;

public final class ResponseBufferInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ResponseBody responseBody = response.body();
        BufferedSource source = responseBody.source();

        try {
            source.request(Long.MAX_VALUE); // Buffer the entire body.
        } catch (IOException e) {
            e.printStackTrace();
        }

        Buffer buffer = source.buffer();

        // The charset defaults to UTF-8, and the content type's charset overrides it when one is
        // declared.
        Charset charset = Charset.forName("UTF-8");
        MediaType contentType = responseBody.contentType();
        if (contentType != null) {
            charset = contentType.charset(Charset.forName("UTF-8"));
        }

        if (charset != null) {
            // Reading from a clone leaves the original buffer unconsumed, so the caller still
            // receives the full body.
            buffer.clone().readString(charset);
        }

        return response;
    }
}
