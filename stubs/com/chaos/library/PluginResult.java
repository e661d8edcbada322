// Stand-in for the Chaos JS bridge (com.chaos.library.PluginResult, vendor, served by no registry):
// only the members the app calls.
package com.chaos.library;

public class PluginResult {

    public enum Status {
        OK,
        ERROR
    }

    private final Status status;
    private final String message;

    public PluginResult(Status status, String message) {
        this.status = status;
        this.message = message;
    }

    public Status getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
