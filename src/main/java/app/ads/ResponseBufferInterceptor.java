package app.ads;

import j.h0;
import j.j0;
import j.m0.h.f_2;
import j.w;
import j.x;

import java.io.IOException;
import java.nio.charset.Charset;

public final class ResponseBufferInterceptor implements w {
    @Override
    public h0 a(w.a_2 chain) throws IOException {
        f_2 realChain = (f_2) chain;

        // Proceed with the request as it came in.
        h0 response = realChain.a(realChain.e);
        j0 responseBody = response.h;
        k.h_2 source = responseBody.P();

        try {
            // A read failure is only printed, and the response is still returned.
            source.l(Long.MAX_VALUE); // Buffer the entire body.
        } catch (IOException e) {
            e.printStackTrace();
        }

        k.f_2 buffer = source.a();

        // UTF-8 is used whenever the body declares no content type.
        Charset charset = Charset.forName("UTF-8");
        x contentType = responseBody.L();
        if (contentType != null) {
            charset = contentType.a(Charset.forName("UTF-8"));
        }

        if (charset != null) {
            buffer.clone().S(charset);
        }

        return response;
    }
}
