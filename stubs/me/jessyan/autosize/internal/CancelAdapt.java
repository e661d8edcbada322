// Stands in for AndroidAutoSize's me.jessyan.autosize.internal.CancelAdapt (me.jessyan:autosize is not
// served by any Maven registry): marks a screen that keeps the system's density.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
