/*
 * Pairs a downloadable font request with its identifier.
 */
package unnamed;

import androidx.core.provider.FontRequest;

/** A downloadable font request and the id its fetched typefaces are cached under. */
public final class FontQuery {
    public final FontRequest request;
    public final String id;

    public FontQuery(FontRequest request) {
        this.request = request;
        // The id is read once here, so it stays as it was when the query was built.
        this.id = request.getIdentifier();
    }
}
