/*
 * States of a network download: not started, in progress, or done.
 */
package eu.dortania.android.smartpark.rest;

public enum NetworkDownloadState {
    DEFAULT,
    DOWNLOADING,
    FINISHED
}
