/*
 * Builds a string from count literal pieces, each followed by an argument chosen by argTypes, and
 * then the final literals[count], so literals needs count + 1 entries.
 */
package unnamed;

import java.util.Locale;

public final class FormattedTemplate {
    public final String[] literals;
    public final int[] argTypes;
    public final String[] formats;
    public final int count;

    public FormattedTemplate(String[] literals, int[] argTypes, String[] formats, int count) {
        this.literals = literals;
        this.argTypes = argTypes;
        this.formats = formats;
        this.count = count;
    }

    public final String format(long serverTimeMs, long clientTimeMs, String token, int callbackId) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) {
            sb.append(literals[i]);
            // Type 1 appends token as it is; types 2, 3 and 4 format serverTimeMs, callbackId and
            // clientTimeMs with formats[i] under Locale.US; any other type appends only the
            // literal.
            int type = argTypes[i];
            if (type == 1) {
                sb.append(token);
            } else if (type == 2) {
                sb.append(String.format(Locale.US, formats[i], serverTimeMs));
            } else if (type == 3) {
                sb.append(String.format(Locale.US, formats[i], callbackId));
            } else if (type == 4) {
                sb.append(String.format(Locale.US, formats[i], clientTimeMs));
            }
        }
        sb.append(literals[count]);
        return sb.toString();
    }
}
