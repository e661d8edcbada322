// Stand-in for the Chaos JS bridge (com.chaos.library.CallbackContext, vendor, served by no registry):
// only the member the app calls. A result sent here reaches no page script.
package com.chaos.library;

public class CallbackContext {

    public void sendPluginResult(PluginResult result) {
    }
}
