package com.torvirel.adrenox.wear;

/**
 * The tests that run as the watch app: on its manifest and resource table (pom.xml's second surefire
 * run, target/test-config/wear), where the watch screens' resource numbers name the watch's resources.
 */
public interface OnTheWatch {
}
