/*
 * Static helpers that send messages to one SLF4J logger named "slabby" at info, debug or error
 * level; the logging backend decides which levels appear.
 */
package com.zalveno.slabby.util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SlabbyLogUtils {
    private static final Logger LOGGER = LoggerFactory.getLogger("slabby");

    public static void log(String message) {
        LOGGER.info(message);
    }

    public static void logDebug(String message) {
        LOGGER.debug(message);
    }

    public static void logError(String message) {
        LOGGER.error(message);
    }
}
