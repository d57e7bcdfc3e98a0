/*
 * Derives a value from an HTTP response's headers, chosen by kind: kind 0 builds it through
 * IconCache.fromHeaders, and any other kind parses the Content-Type header.
 */
package unnamed;

import java.util.regex.Pattern;

public final class ContentTypeProvider implements ComposableFunction {
    public final int kind;
    public final HttpResponse response;

    public ContentTypeProvider(HttpResponse response, int i) {
        this.kind = i;
        this.response = response;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        HttpResponse httpResponse = this.response;
        switch (i) {
            case 0:
                ContentKind companion = ContentKind.DEFAULT;
                return IconCache.fromHeaders(httpResponse.headers);
            default:
                String contentType = httpResponse.headers.get("Content-Type");
                // A missing header, or one that MediaTypes.parse rejects with
                // IllegalArgumentException, yields null.
                if (contentType != null) {
                    Pattern pattern = MediaType.PATTERN;
                    try {
                        return MediaTypes.parse(contentType);
                    } catch (IllegalArgumentException unused) {
                        return null;
                    }
                }
                return null;
        }
    }
}
