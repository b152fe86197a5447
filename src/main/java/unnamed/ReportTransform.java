package unnamed;

/**
 * Wraps stored events into a report.
 */
public final class ReportTransform {
}
