/*
 * Shared static slot for the report JSON encoder. It is null until assigned.
 */
package unnamed;

/**
 * Holds the JSON encoder of reports.
 */
public final class ReportSerializer {
    public static JsonEncoder ENCODER;
}
