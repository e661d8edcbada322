// Stand-in for the crash SDK's report sender (platform.report.crash.ErrorReporter, not in the first
// commit and served by no registry): only the member the app calls. There is no upload here, so
// stored reports stay where they are.
package platform.report.crash;

public final class ErrorReporter {

    private ErrorReporter() {
    }

    public static void sendReports() {
    }
}
