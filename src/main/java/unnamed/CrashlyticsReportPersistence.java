/*
 * Writes each encoded event as a numbered file in its session directory, trims that directory to
 * the configured maximum number of events, and lists the finalized report files. persistEvent
 * encodes through the serializer, names the file from an in-memory counter and writes it as UTF-8.
 * It then sorts the session's event files and deletes from the front of that order.
 * listFinalizedFiles and the static helpers work on the directories of the injected
 * ReportFileStore.
 */
package unnamed;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Persists report events to files and lists the stored report files.
 */
public final class CrashlyticsReportPersistence {
    public static final ReportSerializer REPORT_SERIALIZER = new ReportSerializer();

    public static final int MAX_COMPLETE_SESSIONS = 15;

    public static final FileComparator SESSION_COMPARATOR = new FileComparator(9);

    public static final ReportTransform EVENT_WRAPPER = new ReportTransform();
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * getAndIncrement gives each call a distinct number even across threads, and the count is
     * shared by all sessions of this object.
     */
    public final AtomicInteger sequenceNumber = new AtomicInteger(0);
    public final ReportFileStore fileStore;
    public final SettingsProvider settings;

    public CrashlyticsReportPersistence(ReportFileStore fileStore, SettingsController settings) {
        this.fileStore = fileStore;
        this.settings = settings;
    }

    public static void deleteFiles(List<File> files) {
        for (File file : files) {
            file.delete();
        }
    }

    public static String readFile(File file) throws IOException {
        final byte[] buffer = new byte[8192];
        ByteArrayOutputStream dataStream = new ByteArrayOutputStream();

        try (FileInputStream inputStream = new FileInputStream(file)) {
            int read;
            // Stops on a read of 0 or -1; the whole file is buffered in memory before it is
            // decoded as UTF-8.
            while ((read = inputStream.read(buffer)) > 0) {
                dataStream.write(buffer, 0, read);
            }
        }
        return new String(dataStream.toByteArray(), UTF_8);
    }

    public static void writeFile(File file, String content) throws IOException {
        try (OutputStreamWriter outputStream =
                             new OutputStreamWriter(new FileOutputStream(file), UTF_8)) {
            outputStream.write(content);
        }
    }


    /**
     * Lists the files of the priority and native report folders, sorted together, followed by the
     * sorted files of the report folder.
     */
    public final ArrayList<File> listFinalizedFiles() {
        ArrayList<File> files = new ArrayList<>();
        files.addAll(ReportFileStore.listOf(fileStore.priorityReportsDir.listFiles()));
        files.addAll(ReportFileStore.listOf(fileStore.nativeReportsDir.listFiles()));
        FileComparator comparator = SESSION_COMPARATOR;
        // Priority and native files are sorted as one group, so they interleave by the comparator,
        // and the report folder's own sorted files always follow them.
        Collections.sort(files, comparator);
        List<File> completeSessions = ReportFileStore.listOf(fileStore.reportsDir.listFiles());
        Collections.sort(completeSessions, comparator);
        files.addAll(completeSessions);
        return files;
    }


    public final void persistEvent(
            EventReport report, String sessionId, boolean isHighPriority) {
        int maxEventsToKeep = ((SettingsController) this.settings).getSettings().sessionSettings.maxEvents;
        JsonEncoder encoder = ReportSerializer.ENCODER;
        StringWriter writer = new StringWriter();
        try {
            encoder.encode(report, writer);
        } catch (IOException ignored) {
            // keep whatever was written
        }
        String data = writer.toString();
        int eventNumber = sequenceNumber.getAndIncrement();

        // %010d pads the counter to ten digits, so 42 becomes 0000000042; the high-priority flag
        // adds an underscore as the third piece.
        String fileName =
                LogBuilder.concat(
                        "event", String.format(Locale.US, "%010d", eventNumber), isHighPriority ? "_" : "");
        try {
            writeFile(fileStore.getSessionFile(sessionId, fileName), data);
        } catch (IOException ex) {
            Log.w("FirebaseCrashlytics", "Could not persist event for session " + sessionId, ex);
        }

        // Finally, trim the number of event files for this session.
        ReportFileStore fileStore = this.fileStore;
        EventFileFilter eventFileFilter = new EventFileFilter(1);

        final File sessionDirectory = new File(fileStore.sessionsDir, sessionId);
        // mkdirs creates a missing session directory so the listing below has a directory to read.
        sessionDirectory.mkdirs();
        List<File> events = ReportFileStore.listOf(sessionDirectory.listFiles(eventFileFilter));
        Collections.sort(events, new FileComparator(7));

        int numEvents = events.size();
        for (File eventFile : events) {
            // Deletes from the front of the sorted list until the count reaches maxEventsToKeep:
            // with 12 events and a limit of 8, the first 4 are deleted. The count drops whether or
            // not a delete succeeds.
            if (numEvents <= maxEventsToKeep) {
                break;
            }
            ReportFileStore.delete(eventFile);
            numEvents--;
        }
    }
}
