// Stand-in for the Alex analytics plug-in of the Chaos JS bridge (org.alex.alexplugin.AlexChaosPlugin, vendor,
// served by no registry): only its class literal is used (JSBuilder.registerChaosPlugIn).
package org.alex.alexplugin;

public class AlexChaosPlugin {
}
