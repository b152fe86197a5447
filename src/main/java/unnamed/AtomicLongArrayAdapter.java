/*
 * Gson adapter that writes an AtomicLongArray as a JSON array and reads one back, delegating each
 * element to elementAdapter.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLongArray;

public final class AtomicLongArrayAdapter extends TypeAdapter {
    /**
     * Serializes each long value on its own; read expects it to return a Number.
     */
    public final TypeAdapter elementAdapter;

    public AtomicLongArrayAdapter(TypeAdapter elementAdapter) {
        this.elementAdapter = elementAdapter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        AtomicLongArray array = (AtomicLongArray) value;
        out.beginArray();
        for (int i = 0, length = array.length(); i < length; i++) {
            // Each slot is read with its own get, so the written array is not one atomic snapshot
            // if other threads write meanwhile.
            elementAdapter.write(out, array.get(i));
        }
        out.endArray();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // The length is unknown until the JSON array ends, so values are gathered in a list and
        // then copied into a fixed-size AtomicLongArray. An empty JSON array yields length 0.
        List<Long> list = new ArrayList<>();
        in.beginArray();
        while (in.hasNext()) {
            long value = ((Number) elementAdapter.read(in)).longValue();
            list.add(value);
        }
        in.endArray();
        int length = list.size();
        AtomicLongArray array = new AtomicLongArray(length);
        for (int i = 0; i < length; ++i) {
            array.set(i, list.get(i));
        }
        return array;
    }
}
