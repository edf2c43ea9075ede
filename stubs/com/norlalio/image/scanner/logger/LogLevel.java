// Stand-in for the Norlalio image scanner library (not served by a registry); written from the calls
// of NorlalioLensView.
package com.norlalio.image.scanner.logger;

public enum LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR }
