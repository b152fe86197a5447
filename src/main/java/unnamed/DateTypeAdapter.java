/*
 * Converts java.util.Date to and from JSON strings for Gson. FACTORY supplies a new adapter only
 * for the raw Date type. read() tries each stored DateFormat in order and falls back to ISO 8601,
 * while write() always uses the first format. Both paths share the format list and lock it while
 * parsing or formatting, since DateFormat instances keep mutable state.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.JavaVersion;
import com.google.gson.internal.bind.util.ISO8601Utils;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class DateTypeAdapter extends TypeAdapter {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            // Raw-type equality means Date subclasses get null, so Gson moves on to other
            // factories.
            if (typeToken.getRawType() == Date.class) {
                return (TypeAdapter<T>) new DateTypeAdapter();
            }
            return null;
        }
    };
    public final ArrayList formats = new ArrayList<>();

    public DateTypeAdapter() {
        boolean isJava9OrLater;
        // The US-locale format comes first and is the one write() uses, so output does not depend
        // on the device locale.
        this.formats.add(DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.DEFAULT, Locale.US));
        if (!Locale.getDefault().equals(Locale.US)) {
            // Skipped when the default locale is already US, so no duplicate format is tried.
            this.formats.add(DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.DEFAULT));
        }
        isJava9OrLater = JavaVersion.getMajorJavaVersion() >= 9;
        if (isJava9OrLater) {
            this.formats.add(new SimpleDateFormat("MMM d, yyyy h:mm:ss a", Locale.US));
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // Token 9 is a JSON null
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        String readString = jsonReader.nextString();
        synchronized (this.formats) {
            for (DateFormat dateFormat : (ArrayList<DateFormat>) this.formats) {
                try {
                    // The first format that parses wins; a ParseException just moves on to the
                    // next one.
                    return dateFormat.parse(readString);
                } catch (ParseException unused) {
                }
            }
        }
        try {
            // ISO 8601 is tried only after every DateFormat fails; its failure becomes a
            // JsonSyntaxException naming the string and the JSON path.
            return ISO8601Utils.parse(readString, new ParsePosition(0));
        } catch (ParseException e) {
            throw new JsonSyntaxException(FieldBuilder.newBuilder("Failed parsing '", readString, "' as Date; at path ").append(jsonReader.getPreviousPath()).toString(), e);
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        Date date = (Date) value;
        if (date == null) {
            jsonWriter.nullValue();
            return;
        }
        DateFormat dateFormat = (DateFormat) this.formats.get(0);
        String format;
        synchronized (this.formats) {
            format = dateFormat.format(date);
        }
        jsonWriter.value(format);
    }
}
