/*
 * Holds the directories for session and report files, plus two static file helpers. getSessionFile
 * is the only method here that creates folders.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The folders reports and session files are kept in.
 */
public final class ReportFileStore {
    public File sessionsDir;
    public File reportsDir;
    public File priorityReportsDir;
    public File nativeReportsDir;

    // A null listing gives an empty list.
    public static List<File> listOf(File[] files) {
        return files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
    }

    public static boolean delete(File file) {
        return file.delete();
    }

    /**
     * mkdirs returns false when the folder already exists, and that result is not checked, so
     * repeat calls for the same session return a file in the existing folder.
     */
    public File getSessionFile(String sessionId, String fileName) {
        File sessionDir = new File(sessionsDir, sessionId);
        sessionDir.mkdirs();
        return new File(sessionDir, fileName);
    }
}
